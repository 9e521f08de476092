/*
 * Single entry that pairs a title string with a url string.
 */
package com.galrora.xqmfct.bean

data class SongItem(
    val title: String,
    val url: String
)
