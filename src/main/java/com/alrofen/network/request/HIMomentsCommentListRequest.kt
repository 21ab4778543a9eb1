/*
 * Holds one comment on a moment with its author's details.
 */
package com.alrofen.network.request

import com.alrofen.entity.MomentsUserEntity

/**
 * Without SerializedName, Gson by default uses each property name as the JSON key.
 */
data class HIMomentsCommentListRequest(
        val id: String,//评论id
        val userId: String,//用户id
        val momentId: String,//moment的id
        val content: String,//评论内容
        val del: String,
        val parentId:Int,
        val createTime: String,
        val auditResult: String,
        val userinfo: MomentsUserEntity,//用户信息
)
