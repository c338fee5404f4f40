// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.model.QBNotificationChannel (the channel of a push subscription).
package com.quickblox.messages.model;

/**
 * Only GCM here; the SDK's enum also has APNS.
 */
public enum QBNotificationChannel {
    GCM
}
