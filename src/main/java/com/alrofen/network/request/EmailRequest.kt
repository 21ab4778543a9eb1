package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * 发送邮箱
 * */
data class EmailRequest(
        @SerializedName("email")
        var email: String = "",
)
