/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; no served
 * version has this API): a place and how likely the device is there.
 */
package com.google.android.libraries.places.api.model;

public final class PlaceLikelihood {
    private final Place place;
    private final double likelihood;

    /**
     * The library makes these through PlaceLikelihood.newInstance, whereas here the constructor is
     * public.
     */
    public PlaceLikelihood(Place place, double likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }

    public double getLikelihood() {
        return likelihood;
    }
}
