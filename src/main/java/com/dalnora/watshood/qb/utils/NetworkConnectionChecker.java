/*
 * Answers from the active network that ConnectivityManager reports; the manager is looked up once,
 * in the constructor.
 */
package com.dalnora.watshood.qb.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Tells whether the device is connected to a network, for the call screen.
 */
public class NetworkConnectionChecker {

    private final ConnectivityManager connectivityManager;

    @Inject
    public NetworkConnectionChecker(Context context) {
        // Taken from the application context, so holding the manager keeps no shorter-lived
        // context alive.
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * True when a network is connected or connecting now.
     */
    public boolean isConnectedNow() {
        // A missing connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as connected; no active network gives false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
