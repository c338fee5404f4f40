/*
 * Supplies UserLocationManager by calling the static ManagerModule.getUserLocationManager; no
 * module instance is held, so create always returns the one shared INSTANCE. Each get goes through
 * provideInstance to the proxy and builds a new manager, and a null result throws
 * NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.UserLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetUserLocationManagerFactory
        implements Factory<UserLocationManager> {
    private static final ManagerModule_GetUserLocationManagerFactory INSTANCE =
            new ManagerModule_GetUserLocationManagerFactory();

    @Override
    public UserLocationManager get() {
        return provideInstance();
    }

    public static UserLocationManager provideInstance() {
        return proxyGetUserLocationManager();
    }

    public static ManagerModule_GetUserLocationManagerFactory create() {
        return INSTANCE;
    }

    public static UserLocationManager proxyGetUserLocationManager() {
        return Preconditions.checkNotNull(
                ManagerModule.getUserLocationManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
