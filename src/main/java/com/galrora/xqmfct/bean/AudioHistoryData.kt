package com.galrora.xqmfct.bean

/**
 * 保存的播放列表，PlayerPrefs 以 JSON 存取
 */
class AudioHistoryData {
    @JvmField
    var list: List<ActGoodSongBean>? = null
}
