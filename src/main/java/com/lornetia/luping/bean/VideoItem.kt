/*
 * List item pairing a file path with a time that defaults to creation in epoch milliseconds,
 * always reporting item type 0.
 */
package com.lornetia.luping.bean

import adapter.base.type.ItemTypeProvider

class VideoItem(var path: String, var time: Long = System.currentTimeMillis()) :
    ItemTypeProvider {
    override fun getItemType(): Int = 0
}
