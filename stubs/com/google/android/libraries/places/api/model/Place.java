/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; no served
 * version has this API): a place; any field may be null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<String> attributions;

    /**
     * The library builds places through Place.builder(), whereas this stub has a public
     * constructor instead.
     */
    public Place(String id, String name, String address, LatLng latLng, List<String> attributions) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.attributions = attributions;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public List<String> getAttributions() {
        return attributions;
    }
}
