/*
 * Pairs a product's display name with its image resource id.
 */
package com.galrora.xqmfct.bean

data class ActGoodBean(
    val name: String, // 商品名称
    val resId: Int // 商品图片

)
