/*
 * Stand-in for the old Places API Place Picker (com.google.android.gms:play-services-places, not
 * served here). There is no picker screen or places service behind it: the picked place is the
 * location the device reports (LocationManager's most recent last known fix), named by its
 * coordinates, with the street address from android.location.Geocoder where the device has one.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class PlacePicker {

    static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    static final String EXTRA_BOUNDS = "com.google.android.gms.location.places.ui.BOUNDS";

    private PlacePicker() {
    }

    /** The place for a picker result: where the device last reported itself, or null if unknown. */
    public static Place getPlace(Intent data, Context context) {
        // The result intent is ignored, whereas the library reads the picked place out of it, so
        // here each call looks the location up again and two calls can return different places.
        Location location = lastKnownLocation(context);
        if (location == null) {
            return null;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        String name = coordinatesName(latLng);
        // The id is the coordinates to six decimals, for example 40.446111,-79.982222 for the
        // point in the comment below, not the place ID the library hands back.
        return new PickedPlace(String.format(Locale.US, "%.6f,%.6f", latLng.latitude, latLng.longitude),
                name, addressOf(context, latLng, name), latLng);
    }

    private static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** A dropped pin is named by its coordinates, e.g. 40°26'46"N 79°58'56"W. */
    private static String coordinatesName(LatLng latLng) {
        return dms(latLng.latitude, 'N', 'S') + " " + dms(latLng.longitude, 'E', 'W');
    }

    private static String dms(double value, char positive, char negative) {
        double abs = Math.abs(value);
        int degrees = (int) abs;
        double minutesFull = (abs - degrees) * 60;
        int minutes = (int) minutesFull;
        int seconds = (int) Math.round((minutesFull - minutes) * 60);
        if (seconds == 60) {
            seconds = 0;
            minutes++;
        }
        if (minutes == 60) {
            minutes = 0;
            degrees++;
        }
        return String.format(Locale.US, "%d°%02d'%02d\"%c", degrees, minutes, seconds,
                value < 0 ? negative : positive);
    }

    private static String addressOf(Context context, LatLng latLng, String fallback) {
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        if (text.length() > 0) {
                            text.append(", ");
                        }
                        text.append(address.getAddressLine(i));
                    }
                    if (text.length() > 0) {
                        return text.toString();
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address for this point; the coordinates stand for it
            }
        }
        return fallback;
    }

    public static class IntentBuilder {
        private LatLngBounds bounds;

        public IntentBuilder() {
        }

        public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
            this.bounds = bounds;
            return this;
        }

        /**
         * Never throws and ignores the activity, whereas the library throws these when Google Play
         * services is missing or needs repair; getPlace here never reads this intent, so the
         * bounds restrict nothing.
         */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION_PICK_PLACE);
            if (bounds != null) {
                intent.putExtra(EXTRA_BOUNDS, bounds);
            }
            return intent;
        }
    }

    private static final class PickedPlace implements Place {
        private final String id;
        private final String name;
        private final String address;
        private final LatLng latLng;

        PickedPlace(String id, String name, String address, LatLng latLng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = latLng;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public CharSequence getName() {
            return name;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }
    }
}
