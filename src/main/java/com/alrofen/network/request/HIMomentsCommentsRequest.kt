/*
 * Holds one page of moment comments with its paging counters and first/last flags; the comment
 * list may be null.
 */
package com.alrofen.network.request

data class HIMomentsCommentsRequest(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val pages: Int,
    val total: Int,
    val prePage: Int,
    val nextPage: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val list: List<HIMomentsCommentListRequest>?,
    val firstPage: Boolean,
    val lastPage: Boolean
)
