/*
 * Success case holding optional data, null by default; out T widens its assignability.
 */
package com.lornetia.luping.utils

class OptionSuccess<out T>(val data: T? = null) : OptionResult<T>()
