package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * Resets the password of email with the code mailed to it.
 */
data class ResetPasswordCodeRequest(
        @SerializedName("email")
        var email: String = "",
        @SerializedName("code")
        var code: String = "",
        @SerializedName("password")
        var password: String = ""
)
