/*
 * Carries the liked user's id, which Gson writes under beLikedUserId.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HIUserLikeRequest(@SerializedName("beLikedUserId") var beLikedUserId: String = "")
