package com.galrora.xqmfct.bean

/**
 * 用于更新音视频的播放进度数据
 */
class UpdateMusicTime(var progress: Int = 0, var duration: Int = 0)
