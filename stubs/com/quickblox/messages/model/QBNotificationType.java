// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.model.QBNotificationType (the kind of an event).
package com.quickblox.messages.model;

public enum QBNotificationType {
    PUSH
}
