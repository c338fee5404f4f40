/*
 * Only writes to the log, under the class's simple name. It takes no other action on failure, so a
 * failed subscription shows only as a log line carrying the result code that QBPushManager passed.
 */
package com.ralsazo.quickblox.callback;

import android.util.Log;

import com.quickblox.messages.services.QBPushManager;

/**
 * Logs the outcome of the push subscription steps that QBPushManager reports.
 */
public class QBPushSubscribeListenerImpl implements QBPushManager.QBSubscribeListener {

    private static final String TAG = QBPushSubscribeListenerImpl.class.getSimpleName();

    @Override
    public void onSubscriptionCreated() {
        Log.d(TAG, "Push subscription created");
    }

    @Override
    public void onSubscriptionError(Exception e, int resultCode) {
        Log.e(TAG, "Push subscription failed, result code " + resultCode, e);
    }

    @Override
    public void onSubscriptionDeleted(boolean success) {
        Log.d(TAG, "Push subscription deleted: " + success);
    }
}
