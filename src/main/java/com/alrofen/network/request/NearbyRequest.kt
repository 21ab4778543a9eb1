/*
 * Filter and paging request body whose paging fields are Int, unlike the string paging of
 * MomentsListRequest.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * With no arguments it sends pageNum 0, pageSize 10, isAsc true and orderField lastSigninTime;
 * filters left null are omitted under Gson's default settings.
 */
data class NearbyRequest(
    @SerializedName("seeking")
    var seeking: String? = null,
    @SerializedName("ageRange")
    var ageRange: String? = null,
    @SerializedName("distance")
    var distance: String? = null,
    @SerializedName("isAsc")
    var isAsc: Boolean? = true,
    @SerializedName("pageNum")
    var pageNum: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 10,
    @SerializedName("orderField")
    var orderField: String? = "lastSigninTime"
)
