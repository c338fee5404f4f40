/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; no served
 * version has this API): the client, holding the application context and API key it was made with.
 */
package com.google.android.libraries.places.api.net;

import android.content.Context;

/**
 * The library's client is an interface with request methods such as findCurrentPlace, but this
 * class has none, so no response is ever produced.
 */
public final class PlacesClient {
    private final Context context;
    private final String apiKey;

    public PlacesClient(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
