/*
 * Handles the result of a system share chooser. When the user picked a component in this app's own
 * package, it re-announces that choice inside the process as an
 * ESTABLISHMENT_EVENT_SHARE_BROADCAST local broadcast, which carries no extras.
 */
package com.dalnora.watshood.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnora.watshood.config.WatshoodApplication;

public class EventShareBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("INFORMATION", "Received intent after selection: " + intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT));
        // EXTRA_CHOSEN_COMPONENT holds the ComponentName the user picked; when the key is absent
        // the value is null and nothing is sent.
        ComponentName componentName = (ComponentName) intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);
        if (componentName != null) {
            if (componentName.getPackageName().equals("com.dalnora.watshood")) {
                Intent eventShareIntent = new Intent("ESTABLISHMENT_EVENT_SHARE_BROADCAST");
                // The application context is taken from the app singleton rather than the
                // receiver's context, so the broadcast goes through the same LocalBroadcastManager
                // instance that in-app listeners registered with.
                LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(eventShareIntent);
            }
        }
    }
}
