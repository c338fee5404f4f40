/*
 * Holds a place's title, address, id and coordinates. Gson fills it from JSON, or the
 * four-argument constructor builds it from a point and an address. The coordinates are primitive
 * doubles, so an absent key reads as 0 rather than null.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * A place a post, an establishment or a check-in refers to: its title, address, place id and
 * point.
 */
public class LocationItem {

    @SerializedName("title")
    private String title;
    @SerializedName("address")
    private String address;
    /**
     * Gson accepts either locationId or placeId for this field, so places from both payload shapes
     * share one getter. When Gson writes the object out it uses locationId.
     */
    @SerializedName(value = "locationId", alternate = "placeId")
    private String locationId;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    /**
     * Gson calls this constructor before it sets fields. Until setters run, the strings are null
     * and the coordinates are 0.
     */
    public LocationItem() {
    }

    /**
     * A place found by its point or its place id. The address is also its title.
     */
    public LocationItem(double latitude, double longitude, String address, String locationId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        // The title is the same address string. A later setTitle changes only the title and leaves
        // the address as it was.
        this.title = address;
        this.locationId = locationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
