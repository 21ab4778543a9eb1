package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/*
* 添加认证图片
* */
data class AddCertificationRequest(
        @SerializedName("url")
        var urls: String //图片url
)
