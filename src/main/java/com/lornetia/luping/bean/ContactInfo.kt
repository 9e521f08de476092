/*
 * Holds an id, a Long contactInfo value and a package name as an immutable data class.
 */
package com.lornetia.luping.bean

data class ContactInfo(val id:Int,val contactInfo:Long,val packageName:String)
