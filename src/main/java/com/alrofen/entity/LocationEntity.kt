/*
 * Longitude and latitude pair for Gson mapping, with both defaulting to zero.
 */
package com.alrofen.entity

import com.google.gson.annotations.SerializedName

data class LocationEntity(
    @SerializedName("lng")
    var lng: Double = 0.0,

    @SerializedName("lat")
    var lat: Double = 0.0,
)
