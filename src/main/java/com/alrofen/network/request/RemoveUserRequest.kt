/*
 * Gson body that pairs a suggest text with a password, both empty by default.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class RemoveUserRequest(
    @SerializedName("suggest") var suggest: String = "",
    @SerializedName("password") var password: String = ""
)
