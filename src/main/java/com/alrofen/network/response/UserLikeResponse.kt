package com.alrofen.network.response

/**
 * The reply to a like; data is "match" when the other user already liked back.
 */
data class UserLikeResponse(
    val code: Int,
    val msg: String,
    val data: String?
)
