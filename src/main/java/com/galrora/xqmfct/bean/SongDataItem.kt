/*
 * Named group with a category string and its own list of SongItem entries.
 */
package com.galrora.xqmfct.bean

data class SongDataItem(
    val name: String,
    val category:String,
    val items: List<SongItem>
)
