/*
 * Immutable record that pairs an id and a Long contactInfo with a packageName.
 */
package com.galrora.xqmfct.bean

data class  ContactInfo(
    val id: Int,
    val contactInfo: Long,
    val packageName: String
)
