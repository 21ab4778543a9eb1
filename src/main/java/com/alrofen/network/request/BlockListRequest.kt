package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/*
* 分页请求
* */
data class BlockListRequest(
        @SerializedName("pageNum")
        var pageNum: Int = 1,
        @SerializedName("pageSize")
        var pageSize: Int = 10
)
