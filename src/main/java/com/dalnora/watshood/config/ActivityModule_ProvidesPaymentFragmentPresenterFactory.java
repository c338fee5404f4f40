/*
 * Hands Dagger a PaymentFragmentPresenter. get() forwards the stored ActivityModule to
 * provideInstance, which forwards it to the static proxy. The proxy calls
 * providesPaymentFragmentPresenter and rejects null. The static methods let callers skip building
 * a factory object.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPaymentFragmentPresenterFactory
    implements Factory<PaymentFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPaymentFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PaymentFragmentPresenter get() {
    return provideInstance(module);
  }

  public static PaymentFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesPaymentFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesPaymentFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesPaymentFragmentPresenterFactory(module);
  }

  public static PaymentFragmentPresenter proxyProvidesPaymentFragmentPresenter(
      ActivityModule instance) {
    // If the module method returns null, checkNotNull throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesPaymentFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
