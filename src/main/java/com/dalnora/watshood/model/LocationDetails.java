/*
 * Gson maps a geocoding result's snake_case keys onto camel-case fields and keeps geometry as a
 * nested object. The two coordinate getters reach through that object instead of storing numbers
 * here.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.backend.responsemodel.Geometry;
import com.google.gson.annotations.SerializedName;

/**
 * One geocoder result: the formatted address, the place id and the point, read from
 * geometry.location.
 */
public class LocationDetails {

    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("geometry")
    private Geometry geometry;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * 0 when the result has no point.
     */
    public double getLatitude() {
        // Checks geometry and then its location before reading, because either may be absent. For
        // example, a result with geometry but no location returns 0. Since 0 is also a real
        // latitude, this value alone cannot show that the point is missing.
        return geometry != null && geometry.getLocation() != null ? geometry.getLocation().getLat() : 0;
    }

    /**
     * Uses the same two null checks as getLatitude and returns 0 when there is no point.
     */
    public double getLongitude() {
        return geometry != null && geometry.getLocation() != null ? geometry.getLocation().getLng() : 0;
    }
}
