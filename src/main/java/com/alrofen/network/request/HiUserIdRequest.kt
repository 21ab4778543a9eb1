/*
 * Request body that Gson serializes to a JSON object holding userId.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HiUserIdRequest(@SerializedName("userId")
                       var userId: String = "")
