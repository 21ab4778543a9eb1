/*
 * Gson request body listing album ids under the JSON key ids.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class AlbumIdRequest(
        @SerializedName("ids")
        var ids: Array<String>
)
