/*
 * Carries a moment's text, images, video, audio and tag; imgs has no default and must be passed.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HiMometsRequest(
    @SerializedName("content") var content: String = "",
    @SerializedName("imgs") var imgs: ArrayList<String>,
    @SerializedName("video") var video: String = "",
    @SerializedName("audio") var audio: String = "",
    @SerializedName("tag") var tag: String = ""
)
