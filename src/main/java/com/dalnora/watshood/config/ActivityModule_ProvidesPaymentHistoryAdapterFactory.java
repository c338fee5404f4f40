/*
 * Produces a PaymentHistoryAdapter for injection by asking the ActivityModule it was built with.
 * Each get() runs the full chain of get, provideInstance and proxyProvidesPaymentHistoryAdapter,
 * with no caching in between.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPaymentHistoryAdapterFactory
    implements Factory<PaymentHistoryAdapter> {
  /**
   * Held from construction. The constructor and create take it as given, so a null module only
   * fails later, when get() dereferences it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesPaymentHistoryAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PaymentHistoryAdapter get() {
    return provideInstance(module);
  }

  public static PaymentHistoryAdapter provideInstance(ActivityModule module) {
    return proxyProvidesPaymentHistoryAdapter(module);
  }

  public static ActivityModule_ProvidesPaymentHistoryAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPaymentHistoryAdapterFactory(module);
  }

  public static PaymentHistoryAdapter proxyProvidesPaymentHistoryAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPaymentHistoryAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
