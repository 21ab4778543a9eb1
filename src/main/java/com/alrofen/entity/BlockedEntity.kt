/*
 * Holds one page of a paged result: position and count fields, navigation flags, and a nullable
 * list of BlockedUserEntity items.
 */
package com.alrofen.entity

class BlockedEntity(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val pages: Int,
    val total: Int,
    val prePage: Int,
    val nextPage: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val list: List<BlockedUserEntity>?,
    val firstPage: Boolean,
    val lastPage: Boolean
)
