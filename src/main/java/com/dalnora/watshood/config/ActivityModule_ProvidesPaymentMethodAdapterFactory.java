/*
 * Wraps ActivityModule.providesPaymentMethodAdapter as a Dagger Factory so a PaymentMethodAdapter
 * can be fetched through get(). The module is the only source of the adapter; this class adds only
 * a non-null check on the way out.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPaymentMethodAdapterFactory
    implements Factory<PaymentMethodAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPaymentMethodAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodAdapter get() {
    return provideInstance(module);
  }

  public static PaymentMethodAdapter provideInstance(ActivityModule module) {
    return proxyProvidesPaymentMethodAdapter(module);
  }

  public static ActivityModule_ProvidesPaymentMethodAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPaymentMethodAdapterFactory(module);
  }

  public static PaymentMethodAdapter proxyProvidesPaymentMethodAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(
        instance.providesPaymentMethodAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
