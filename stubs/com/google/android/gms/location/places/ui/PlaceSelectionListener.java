/*
 * Stand-in for the old Places API (com.google.android.gms:play-services-places, not served here):
 * the listener for a chosen place.
 */
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
