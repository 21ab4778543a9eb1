package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * One page of the spark list.
 */
data class SparkRequest(
    @SerializedName("pageNum")
    var page: Int = 1,
    @SerializedName("pageSize")
    var size: Int = 18
)
