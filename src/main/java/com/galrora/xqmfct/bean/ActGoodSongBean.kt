/*
 * Describes a song entry. isCollection, time and duration sit outside the constructor, so equals
 * and copy ignore them.
 */
package com.galrora.xqmfct.bean

import java.io.Serializable

data class ActGoodSongBean(
    val typeName: String, // 歌曲分类
    val songName: String, // 歌曲名称
    val songUrl: String // 歌曲地址
) : Serializable {

    var isCollection = false // 是否收藏
    var time = 0L
    var duration = "" // 歌曲时长
}
