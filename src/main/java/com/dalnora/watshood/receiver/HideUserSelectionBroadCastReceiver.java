/*
 * Relays the in-process "hide_user_selection_screen" local broadcast to the Callback given at
 * construction. The owner must call registerReceiver before any broadcast can arrive and
 * unRegisterReceiver when done. Both calls go through LocalBroadcastManager, and hideFragment runs
 * once for each matching broadcast.
 */
package com.dalnora.watshood.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HideUserSelectionBroadCastReceiver extends BroadcastReceiver {

    private Callback callback;

    public HideUserSelectionBroadCastReceiver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter already admits only this action, so this check just guards hideFragment
        // against any other intent delivered here.
        if (intent.getAction().equals("hide_user_selection_screen")) {
            callback.hideFragment();
        }
    }

    public void registerReceiver(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this,
                new IntentFilter("hide_user_selection_screen"));
    }

    public void unRegisterReceiver(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    public interface Callback {
        void hideFragment();
    }
}
