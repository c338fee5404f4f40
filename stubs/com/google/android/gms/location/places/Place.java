/*
 * Stand-in for the old Places API (com.google.android.gms:play-services-places, not served here):
 * a place handed back by the Place Picker stand-in.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    String getId();

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
