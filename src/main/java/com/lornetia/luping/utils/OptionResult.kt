/*
 * Sealed result base; out T lets OptionResult<Nothing> stand in for any T.
 */
package com.lornetia.luping.utils

sealed class OptionResult<out T>
