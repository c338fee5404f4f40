/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; no served
 * version has this API). There is no places service behind it: initialize keeps the key, and a
 * client is made only after it.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(context.getApplicationContext(), apiKey);
    }
}
