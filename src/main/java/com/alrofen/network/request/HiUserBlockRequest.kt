/*
 * Carries the id of the user to block, which may be null.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HiUserBlockRequest(@SerializedName("beBlockUserId") var beBlockUserId: String? = "")
