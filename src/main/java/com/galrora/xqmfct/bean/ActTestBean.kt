/*
 * Holds one quiz question: the subject text, four answer labels and an integer answer.
 */
package com.galrora.xqmfct.bean

data class ActTestBean(
    val subject: String,
    val answerName1: String,
    val answerName2: String,
    val answerName3: String,
    val answerName4: String,
    val answer: Int
)
