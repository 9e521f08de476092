/*
 * Shared ready-made results with no data, code or message, reachable from Java through
 * OptionResultKt.
 */
@file:JvmName("OptionResultKt")

package com.lornetia.luping.utils

val OPTION_SUCCESS = OptionSuccess<Any>()
val OPTION_ERROR = OptionError()
