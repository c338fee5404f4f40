// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.model.QBDevice, the device a push
// subscription belongs to (its id is the device udid given at subscribing).
package com.quickblox.messages.model;

import java.io.Serializable;

public class QBDevice implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    public QBDevice(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
