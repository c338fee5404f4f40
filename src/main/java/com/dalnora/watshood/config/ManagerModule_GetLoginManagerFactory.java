/*
 * Dagger factory for UserLoginManager built on the static ManagerModule.getLoginManager, so it
 * needs no module instance and create always returns the one shared INSTANCE. Each get calls the
 * module method again, yielding a new manager, and a null result throws NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.UserLoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetLoginManagerFactory
        implements Factory<UserLoginManager> {
    private static final ManagerModule_GetLoginManagerFactory INSTANCE =
            new ManagerModule_GetLoginManagerFactory();

    @Override
    public UserLoginManager get() {
        return provideInstance();
    }

    public static UserLoginManager provideInstance() {
        return proxyGetLoginManager();
    }

    public static ManagerModule_GetLoginManagerFactory create() {
        return INSTANCE;
    }

    public static UserLoginManager proxyGetLoginManager() {
        return Preconditions.checkNotNull(
                ManagerModule.getLoginManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
