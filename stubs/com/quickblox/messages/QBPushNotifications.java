// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.QBPushNotifications (push
// subscriptions and events), served by the in-memory QBLocalServer: an event for a subscribed user
// is handed to the app's push listener service (QBFcmPushListenerService) running in the process.
package com.quickblox.messages;

import com.quickblox.core.QBRequest;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;

import java.util.ArrayList;

/**
 * Each request here wraps an in-process QBLocalServer call, where the SDK sends it to the
 * QuickBlox REST API.
 */
public class QBPushNotifications {

    public static QBRequest<ArrayList<QBSubscription>> createSubscription(final QBSubscription subscription) {
        return new QBRequest<>(() -> QBLocalServer.get().createSubscription(subscription));
    }

    public static QBRequest<ArrayList<QBSubscription>> getSubscriptions() {
        return new QBRequest<>(() -> QBLocalServer.get().getSubscriptions());
    }

    public static QBRequest<Void> deleteSubscription(final int subscriptionId) {
        return new QBRequest<>(() -> {
            QBLocalServer.get().deleteSubscription(subscriptionId);
            return null;
        });
    }

    public static QBRequest<QBEvent> createEvent(final QBEvent event) {
        return new QBRequest<>(() -> QBLocalServer.get().createEvent(event));
    }
}
