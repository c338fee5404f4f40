/*
 * Watches for the share chooser's result. When the picked target is a component in this app's
 * package, it emits a FEED_LOCATION_SHARE_BROADCAST local broadcast with no extras, so in-app
 * listeners learn that the location share went to this app.
 */
package com.dalnora.watshood.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnora.watshood.config.WatshoodApplication;

public class LocationShareBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("INFORMATION", "Received intent after selection: " + intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT));
        // A chooser result without a chosen component casts to null and is ignored.
        ComponentName componentName = (ComponentName) intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);
        if (componentName != null) {
            if (componentName.getPackageName().equals("com.dalnora.watshood")) {
                Intent shareLocationIntent = new Intent("FEED_LOCATION_SHARE_BROADCAST");
                // Uses the application-wide LocalBroadcastManager, so any in-app listener
                // registered with it gets the location share event.
                LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(shareLocationIntent);
            }
        }
    }
}
