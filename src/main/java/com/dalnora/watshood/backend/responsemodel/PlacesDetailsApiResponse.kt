package com.dalnora.watshood.backend.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Reply of the Places nearby and text searches: the places found and the status of the search.
 */
data class PlacesDetailsApiResponse(
    @SerializedName("results")
    val results: List<PlaceResult>?,
    @SerializedName("status")
    val status: String?
)

/**
 * One place of a Places search: its name, address, id and where it lies.
 */
data class PlaceResult(
    @SerializedName("name")
    val name: String?,
    @SerializedName("formatted_address")
    val formatted_address: String?,
    @SerializedName("place_id")
    val place_id: String?,
    @SerializedName("geometry")
    val geometry: Geometry
)

/**
 * The point of a place and the bounding box that shows it.
 */
data class Geometry(
    @SerializedName("location")
    val location: GeometryLocation?,
    @SerializedName("viewport")
    val viewport: Viewport?
)

/**
 * Maps the "lat" and "lng" keys of a place's point.
 */
data class GeometryLocation(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
