/*
 * Holds one page of like records with paging counters and flags; the item list may be null.
 */
package com.alrofen.entity

data class LikeEntity(
    val pageNum:Int,
    val pageSize:Int,
    val size:Int,
    val pages:Int,
    val total:Int,
    val prePage:Int,
    val nextPage:Int,
    val hasPreviousPage:Boolean,
    val hasNextPage:Boolean,
    val list:List<HiUserProfileLikeEntity>?
)
