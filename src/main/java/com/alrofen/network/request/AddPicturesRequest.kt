package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/*
* 添加图片
* */
data class AddPicturesRequest(
        @SerializedName("urls")
        var urls: List<String> //图片url
)
