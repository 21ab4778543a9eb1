/*
 * Holds the sign-up fields as a mutable body for Gson, with each JSON key taken from its
 * @SerializedName value.
 */
package com.alrofen.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so RegisterRequest() builds a complete object and callers set only
 * the fields they collect. Unset strings are sent as empty text, age as 25, ageRange as "18-99"
 * and registerType as "ANDROID", while headline and aboutMyMatch share one fixed default string.
 */
data class RegisterRequest(
    @SerializedName("email") var email: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("nickName") var nickName: String = "",
    @SerializedName("age") var age: Int = 25,
    @SerializedName("sex") var sex: String = "",
    @SerializedName("seeking") var seeking: String = "",
    @SerializedName("birthday") var birthday: String = "",
    @SerializedName("ageRange") var ageRange: String = "18-99",
    @SerializedName("headline") var headline: String = "curvy_wfx_01",
    @SerializedName("aboutMyMatch") var aboutMyMatch: String = "curvy_wfx_01",
    @SerializedName("height") var height: String = "",
    @SerializedName("registerType") var registerType: String = "ANDROID",
    @SerializedName("topics") var topics: String = "",
    @SerializedName("role") var role: String = "",
    @SerializedName("aboutMe") var aboutMe: String = "",
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("country") var country: String = "",
    @SerializedName("area1") var area1: String = "",
    @SerializedName("area2") var area2: String = ""
)
