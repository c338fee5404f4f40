// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.services.fcm.QBFcmPushListenerService,
// the FCM service that receives the service's push events. While created it is the push listener
// of the in-memory QBLocalServer, which hands each event for a subscribed user to
// onMessageReceived as an FCM message with the event's text under "message".
package com.quickblox.messages.services.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quickblox.core.server.QBLocalServer;

import java.util.Map;

public class QBFcmPushListenerService extends FirebaseMessagingService {

    private static final String TAG = "QBFcmPushListener";

    @Override
    public void onCreate() {
        super.onCreate();
        QBLocalServer.get().addPushListener(this);
    }

    @Override
    public void onDestroy() {
        QBLocalServer.get().removePushListener(this);
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        sendPushMessage(data, remoteMessage.getFrom(), data.get("message"));
    }

    @SuppressWarnings("rawtypes")
    protected void sendPushMessage(Map data, String from, String message) {
        Log.d(TAG, "push from " + from + ": " + message);
    }
}
