// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.services.gcm.QBGcmPushListenerService,
// the legacy GCM receiver of push events (its GCM base is not available; a plain Service here). A
// received bundle's "message" is passed to sendPushMessage.
package com.quickblox.messages.services.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class QBGcmPushListenerService extends Service {

    private static final String TAG = "QBGcmPushListener";

    public void onMessageReceived(String from, Bundle data) {
        sendPushMessage(data, from, data == null ? null : data.getString("message"));
    }

    protected void sendPushMessage(Bundle data, String from, String message) {
        Log.d(TAG, "push from " + from + ": " + message);
    }

    public void onMessageSent(String messageId) {
        Log.d(TAG, "sent " + messageId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
