/*
 * Paged list request body for Gson, where pageNum and pageSize travel as strings rather than
 * numbers.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * isAsc has no default, so every constructor call must pass it; Gson's default settings leave sex
 * and userId out of the JSON when they are null.
 */
data class MomentsListRequest(
        @SerializedName("pageNum")
        var pageNum: String = "",
        @SerializedName("pageSize")
        var pageSize: String = "",
        @SerializedName("orderField")
        var orderField: String = "",
        @SerializedName("isAsc")
        var isAsc: Boolean,
        @SerializedName("sex")
        var sex: String? = null,
        @SerializedName("userId")
        var userId: String? = null
)
