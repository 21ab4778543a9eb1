/*
 * Request body with productName, ticket and num, all strings defaulting to empty, so num is sent
 * as text.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class OrderRequest(
        @SerializedName("productName")
        var productName: String = "",
        @SerializedName("ticket")
        var ticket: String = "",
        @SerializedName("num")
        var num: String = ""
)
