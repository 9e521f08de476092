package com.galrora.xqmfct.bean

/**
 * 播放状态或当前歌曲变了，列表和播放页据此刷新（EventBus 事件，不带数据）
 */
class UpdateList
