/*
 * Top-level wrapper that holds the list of SongDataItem groups.
 */
package com.galrora.xqmfct.bean

data class SongData(
    val data: List<SongDataItem>
)
