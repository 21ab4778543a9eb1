/*
 * One page of HiUserProfileEntity results with its paging counters.
 */
package com.alrofen.entity

/**
 * Readers must handle a null list.
 */
data class NearbyEntity(     val pageNum: Int,     val pageSize: Int,     val size: Int,     val pages: Int,     val total: Int,     val prePage: Int,     val nextPage: Int,     val hasPreviousPage: Boolean,     val hasNextPage: Boolean,     val list: MutableList<HiUserProfileEntity>?
 )
