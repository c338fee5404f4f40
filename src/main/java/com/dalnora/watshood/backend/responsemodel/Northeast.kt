package com.dalnora.watshood.backend.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Maps the "lat" and "lng" keys of a JSON object whose name matches that of this class.
 */
data class Northeast(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
