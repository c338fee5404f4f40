// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.model.QBPushType (the push service an event goes through).
package com.quickblox.messages.model;

/**
 * Only GCM here; the SDK's enum also has APNS.
 */
public enum QBPushType {
    GCM
}
