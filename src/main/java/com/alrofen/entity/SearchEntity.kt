/*
 * Immutable result page with paging numbers and flags, plus a nullable list of HiUserProfileEntity
 * items.
 */
package com.alrofen.entity

data class SearchEntity(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val pages: Int,
    val total: Int,
    val prePage: Int,
    val nextPage: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val list: List<HiUserProfileEntity>?
)
