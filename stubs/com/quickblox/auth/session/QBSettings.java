// Stand-in for the QuickBlox Android SDK: com.quickblox.auth.session.QBSettings. init() gives the
// SDK the application context (uploaded files are kept under its files dir) and the application
// credentials.
package com.quickblox.auth.session;

import android.content.Context;

public class QBSettings {

    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authorizationKey;
    private String authorizationSecret;
    private String accountKey;
    private boolean enablePushNotification;

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    public QBSettings init(Context context, String applicationId, String authorizationKey, String authorizationSecret) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.applicationId = applicationId;
        // The key and secret are only stored and can't be read back. The SDK signs its session
        // requests with them, but sessions here are opened without them.
        this.authorizationKey = authorizationKey;
        this.authorizationSecret = authorizationSecret;
        return this;
    }

    public QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
    }

    public boolean isEnablePushNotification() {
        return enablePushNotification;
    }
}
