// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.services.QBPushManager. Its
// listeners hear when a push subscription of this device is created, refused or deleted.
package com.quickblox.messages.services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only keeps the listener list; the SDK's manager also subscribes and unsubscribes the device for
 * pushes itself.
 */
public class QBPushManager {

    private static final QBPushManager INSTANCE = new QBPushManager();

    private final List<QBSubscribeListener> listeners = new CopyOnWriteArrayList<>();

    public static QBPushManager getInstance() {
        return INSTANCE;
    }

    public interface QBSubscribeListener {

        void onSubscriptionCreated();

        void onSubscriptionError(Exception e, int resultCode);

        void onSubscriptionDeleted(boolean success);
    }

    public void addListener(QBSubscribeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public List<QBSubscribeListener> getListeners() {
        return listeners;
    }
}
