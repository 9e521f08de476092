/*
 * Failure case with optional code and message; typed Nothing so it fits any OptionResult.
 */
package com.lornetia.luping.utils

class OptionError(val code: Int? = null, val message: String? = null) : OptionResult<Nothing>()
