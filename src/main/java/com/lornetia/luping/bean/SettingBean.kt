/*
 * Wraps a single mutable string that defaults to empty.
 */
package com.lornetia.luping.bean

class SettingBean(var str: String = "")
