/*
 * Request body carrying one user id under the JSON key beUnlikedUserId.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HiUserPassRequest(@SerializedName("beUnlikedUserId")
                          var beUnlikedUserId: String = "")
