/*
 * Forwards the local broadcast with action "user_data_loaded_broadcast" to a
 * UserDetailsUpdateCallback. registerReceiver subscribes this instance through
 * LocalBroadcastManager and unregisterReciever removes it again. Broadcasts with any other action
 * are ignored, and so is a null intent.
 */
package com.dalnora.watshood.view.presenter.messages.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class UserDetailsUpdateBroadcastReceiver(val callback: UserDetailsUpdateCallback) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent makes the safe call yield null, which fails the comparison.
        if (intent?.action == "user_data_loaded_broadcast") {
            callback.onUserDetailsUpdated()
        }
    }

    fun registerReceiver(context: Context) {
        val intentFilter = IntentFilter("user_data_loaded_broadcast")
        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter)
    }

    fun unregisterReciever(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
