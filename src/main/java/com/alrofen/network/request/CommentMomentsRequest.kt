package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * 评论Moments
 * */
data class CommentMomentsRequest(
        @SerializedName("momentId")
        var urls: String, //momentId
        @SerializedName("content")
        var content: String, //评论内容
)
