/*
 * Request body carrying password alongside oldPassword, both defaulting to empty strings under
 * their Gson keys.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
        @SerializedName("password")
        var password: String = "",
        @SerializedName("oldPassword")
        var oldPassword: String = ""
)
