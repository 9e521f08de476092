/*
 * Generic response envelope that carries a code, a msg and a list of T items.
 */
package com.galrora.xqmfct.bean

data class ResponseData<T>(
    val code: Int,
    val msg: String,
    val `data`: List<T>
)
