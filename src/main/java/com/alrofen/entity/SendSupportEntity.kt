/*
 * Gson-mapped payload pairing a list of target strings with content text.
 */
package com.alrofen.entity

import com.google.gson.annotations.SerializedName

data class SendSupportEntity(
    @SerializedName(value = "targets")
    var targets: List<String>? = null,
    @SerializedName(value = "content")
    var content: String? = null,
)
