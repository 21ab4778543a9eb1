package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

//反馈
data class FeedBackRequest(
        @SerializedName("type")
        var type: String = "QUESTIONS",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("pictureList")
        var pictureList: ArrayList<String>,
)
