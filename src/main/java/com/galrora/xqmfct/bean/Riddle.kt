/*
 * Immutable record of mimian and midi, with tishi defaulting to empty and code to zero.
 */
package com.galrora.xqmfct.bean

data class Riddle(
    val mimian: String,
    val midi: String,
    val tishi: String = "",
    val code: Int = 0,
)
