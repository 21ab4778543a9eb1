package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * One page of a user list; the filters are omitted when null.
 */
data class SearchRequest(
    @SerializedName("pageNum")
    var pageNum: Int? = 1,
    @SerializedName("pageSize")
    var pageSize: Int = 18,
    @SerializedName("seeking")
    var seeking: String? = null,
    @SerializedName("ageRange")
    var ageRange: String? = null,
    @SerializedName("distance")
    var distance: String? = null
)
