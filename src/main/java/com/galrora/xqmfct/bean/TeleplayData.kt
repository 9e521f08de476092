/*
 * Holds one ranked teleplay entry, where platformDesc is the only nullable field.
 */
package com.galrora.xqmfct.bean

data class TeleplayData(
    val top: Int,
    val name: String,
    val releaseInfo: String,
    val currHeat: String,
    val newSeries: String,
    val platformDesc: String?
)
