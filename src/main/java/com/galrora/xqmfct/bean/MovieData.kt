/*
 * Immutable row of movie figures: rank top, name, release info, and box-office and showing
 * statistics, all as strings except top.
 */
package com.galrora.xqmfct.bean

data class MovieData(
    val top: Int,
    val movieName: String,
    val releaseInfo: String,
    val avgSeatView: String,
    val avgShowView: String,
    val boxRate: String,
    val showCount: String,
    val showCountRate: String,
    val splitBoxRate: String,
    val sumBoxDesc: String,
    val sumSplitBoxDesc: String
)
