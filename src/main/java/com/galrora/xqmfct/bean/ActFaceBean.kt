/*
 * Pairs an expression's display name with its image resource id.
 */
package com.galrora.xqmfct.bean

data class ActFaceBean(
    val name: String, // 表情名称
    val resId: Int // 表情图片
)
