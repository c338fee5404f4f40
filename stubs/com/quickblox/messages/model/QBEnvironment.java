// Stand-in for the QuickBlox Android SDK: com.quickblox.messages.model.QBEnvironment (the environment of a push subscription or event).
package com.quickblox.messages.model;

/**
 * Only DEVELOPMENT here; the SDK's enum also has PRODUCTION.
 */
public enum QBEnvironment {
    DEVELOPMENT
}
