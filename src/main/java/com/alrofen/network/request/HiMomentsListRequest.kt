/*
 * Asks for one sorted page of moments; paging values are strings, and isAsc has no default.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HiMomentsListRequest(
    @SerializedName("pageNum") var pageNum: String = "",
    @SerializedName("pageSize") var pageSize: String = "",
    @SerializedName("orderField") var orderField: String = "",
    @SerializedName("isAsc") var isAsc: Boolean
)
