/*
 * One moment in a feed: author info, a nullable image list, text, video and audio fields, counts,
 * audit result and whether it is liked.
 */
package com.alrofen.entity

data class MomentsListEntity(
    val id: String,
    val userId: String,
    val userinfo: MomentsUserEntity,
    val imgs: MutableList<String>?,
    val content: String,
    val video: String,
    val audio: String,
    val commentCount: Int,
    val auditResult: String,
    val createTime: String,
    val followNum: Int,
    val isLiked:Boolean,
    val tag:String,
)
