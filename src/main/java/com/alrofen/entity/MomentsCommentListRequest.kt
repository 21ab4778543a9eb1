/*
 * One comment on a moment, with its parent id, audit result, creation time and author details.
 */
package com.alrofen.entity

data class MomentsCommentListRequest(
    val id:String,
    val userId:String,
    val momentId:String,
    val content:String,
    val del:String,
    val parentId:String,
    val createTime:String,
    val auditResult:String,
    val userinfo: MomentsUserEntity
)
