/*
 * Pairs a video's name with its url string.
 */
package com.galrora.xqmfct.bean

data class ActVideoBean(
    val name: String,
    val url: String
)
