/*
 * Holds one book's id, name, reading progress, time, path and selection flag, and is Serializable
 * so whole instances can be passed along.
 */
package com.galrora.xqmfct.bean

import java.io.Serializable

class BookBean : Serializable {

    //每本书的id
    var id: Int = 0

    //书名
    var bookName: String = ""

    //阅读进度
    var progress: Float = 0f

    //阅读时间
    var time: Long = 0L
    var path: String = ""
    var isSelect: Boolean = false
}
