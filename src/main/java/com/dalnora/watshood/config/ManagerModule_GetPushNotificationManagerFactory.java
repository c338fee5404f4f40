/*
 * Supplies PushNotificationManager from the static ManagerModule.getPushNotificationManager; since
 * no module instance is needed, create always returns the same stateless INSTANCE. The factory
 * itself keeps no result: get, provideInstance and the proxy call the module method again each
 * time, and a null result throws NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetPushNotificationManagerFactory
        implements Factory<PushNotificationManager> {
    private static final ManagerModule_GetPushNotificationManagerFactory
            INSTANCE = new ManagerModule_GetPushNotificationManagerFactory();

    @Override
    public PushNotificationManager get() {
        return provideInstance();
    }

    public static PushNotificationManager provideInstance() {
        return proxyGetPushNotificationManager();
    }

    public static ManagerModule_GetPushNotificationManagerFactory create() {
        return INSTANCE;
    }

    public static PushNotificationManager proxyGetPushNotificationManager() {
        return Preconditions.checkNotNull(
                ManagerModule.getPushNotificationManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
