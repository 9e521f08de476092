package com.galrora.xqmfct.bean

/**
 * 广告点击事件（EventBus）
 */
class EB_ClickEvent(var clickEvent: Boolean = false, var clickFromAdd: Boolean = false)
