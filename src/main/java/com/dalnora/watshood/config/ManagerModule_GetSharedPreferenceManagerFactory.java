/*
 * Dagger factory for SharedPreferenceManager wrapping the static
 * ManagerModule.getSharedPreferenceManager; create returns one shared, stateless INSTANCE because
 * no module is needed. Nothing is cached in this class, so each get builds a new manager through
 * the proxy, which throws NullPointerException if the module returns null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetSharedPreferenceManagerFactory
        implements Factory<SharedPreferenceManager> {
    private static final ManagerModule_GetSharedPreferenceManagerFactory
            INSTANCE = new ManagerModule_GetSharedPreferenceManagerFactory();

    @Override
    public SharedPreferenceManager get() {
        return provideInstance();
    }

    public static SharedPreferenceManager provideInstance() {
        return proxyGetSharedPreferenceManager();
    }

    public static ManagerModule_GetSharedPreferenceManagerFactory create() {
        return INSTANCE;
    }

    public static SharedPreferenceManager proxyGetSharedPreferenceManager() {
        return Preconditions.checkNotNull(
                ManagerModule.getSharedPreferenceManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
