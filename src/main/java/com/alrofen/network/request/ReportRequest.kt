/*
 * Gson body for a report, where only pictureList lacks a default, so each constructor call must
 * pass it, possibly as null.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("beReportUserId") var beReportUserId: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("pictureList") var pictureList: List<String>?
)
