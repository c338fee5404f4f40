/*
 * Dagger factory for PaymentManager that calls the static ManagerModule.getPaymentManager, so
 * create returns one stateless shared INSTANCE. Every get reaches the module through
 * provideInstance and the proxy, building a new manager, and a null result throws
 * NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetPaymentManagerFactory
        implements Factory<PaymentManager> {
    private static final ManagerModule_GetPaymentManagerFactory INSTANCE =
            new ManagerModule_GetPaymentManagerFactory();

    @Override
    public PaymentManager get() {
        return provideInstance();
    }

    public static PaymentManager provideInstance() {
        return proxyGetPaymentManager();
    }

    public static ManagerModule_GetPaymentManagerFactory create() {
        return INSTANCE;
    }

    public static PaymentManager proxyGetPaymentManager() {
        return Preconditions.checkNotNull(
                ManagerModule.getPaymentManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
