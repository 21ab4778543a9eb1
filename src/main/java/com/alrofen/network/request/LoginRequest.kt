/*
 * Gson maps both fields to the JSON keys email and password, each defaulting to empty.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class LoginRequest (
        @SerializedName("email")
        var email: String = "",
        @SerializedName("password")
        var password: String = ""
)
