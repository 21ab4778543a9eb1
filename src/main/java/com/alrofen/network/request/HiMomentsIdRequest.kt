/*
 * Carries one moment id, which Gson writes under the key momentId.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class HiMomentsIdRequest(@SerializedName("momentId") var momentId: String = "")
