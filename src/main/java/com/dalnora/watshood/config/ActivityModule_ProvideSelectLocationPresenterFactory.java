/*
 * Supplies SelectLocationPresenter instances. get() forwards the stored ActivityModule to
 * proxyProvideSelectLocationPresenter(), which calls provideSelectLocationPresenter() and checks
 * the result for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.SelectLocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSelectLocationPresenterFactory
    implements Factory<SelectLocationPresenter> {
  /**
   * Final and not checked for null. A null module would only fail once get() dereferences it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideSelectLocationPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SelectLocationPresenter get() {
    return provideInstance(module);
  }

  public static SelectLocationPresenter provideInstance(ActivityModule module) {
    return proxyProvideSelectLocationPresenter(module);
  }

  public static ActivityModule_ProvideSelectLocationPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideSelectLocationPresenterFactory(module);
  }

  public static SelectLocationPresenter proxyProvideSelectLocationPresenter(
      ActivityModule instance) {
    // Turns a null return into a NullPointerException with this message, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideSelectLocationPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
