/*
 * Mutable holder for a nullable recording status and extra string, both defaulting to empty.
 */
package com.lornetia.luping.bean

class RecordNotifyBean(var recordStatus: String? = "", var extra: String? = "")
