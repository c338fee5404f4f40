/*
 * Provides AddPaymentMethodFragmentPresenter instances. get() passes the held ActivityModule to
 * proxyProvidesAddPaymentMethodFragmentPresenter(), which asks the module for a presenter and
 * refuses null. No result is kept, so the module method runs again on every get().
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory
    implements Factory<AddPaymentMethodFragmentPresenter> {
  private final ActivityModule module;

  /**
   * Takes the module as given. No check or call happens until get().
   */
  public ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AddPaymentMethodFragmentPresenter get() {
    return provideInstance(module);
  }

  public static AddPaymentMethodFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesAddPaymentMethodFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory(module);
  }

  public static AddPaymentMethodFragmentPresenter proxyProvidesAddPaymentMethodFragmentPresenter(
      ActivityModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesAddPaymentMethodFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
