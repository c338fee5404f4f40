/*
 * Stores each new Firebase push token in the shared preferences, where the push registration reads
 * it later.
 */
package com.dalnora.watshood.receiver.fcm;

import com.dalnora.watshood.config.WatshoodApplication;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Keeps the app's push registration token: when Firebase issues a new token it is stored in the
 * preferences, where the push registration reads it.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        // The Firebase base class handles the token first, and only then is it stored.
        super.onNewToken(token);
        WatshoodApplication.getInstance().getAppComponent().getSharedPreferenceManager()
                .setPushRegistrationToken(token);
    }
}
