/*
 * Dagger factory that supplies the application Context from a ManagerModule instance. get,
 * provideInstance and proxyGetApplicationContext all end in module.getApplicationContext, and a
 * null result throws NullPointerException with the message shown. The factory stores nothing but
 * the module.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetApplicationContextFactory
        implements Factory<Context> {
    /**
     * Required because getApplicationContext is an instance method.
     */
    private final ManagerModule module;

    public ManagerModule_GetApplicationContextFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }

    public static Context provideInstance(ManagerModule module) {
        return proxyGetApplicationContext(module);
    }

    public static ManagerModule_GetApplicationContextFactory create(
            ManagerModule module) {
        return new ManagerModule_GetApplicationContextFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when the module
     * returns null.
     */
    public static Context proxyGetApplicationContext(ManagerModule instance) {
        return Preconditions.checkNotNull(
                instance.getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
