/*
 * Gson request body sending one file name, empty by default.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class FileNameRequest(
        @SerializedName("fileName")
        var fileName: String = "",
)
