package com.lornetia.luping.bean

import com.lornetia.luping.base.recyclerviewbase.entity.MultiItemEntity

/**
 * time defaults to the creation moment in epoch milliseconds; every item reports view type 0.
 */
class VideoItem(var path: String, var time: Long = System.currentTimeMillis()) :
    MultiItemEntity {
    override fun getItemType(): Int = 0
}
