/*
 * Mutable holder for an image resource id, a title and a setting string, all defaulting to zero or
 * empty.
 */
package com.lornetia.luping.bean

class RecordBean(var imgRes: Int = 0, var title: String = "", var setStr: String = "")
