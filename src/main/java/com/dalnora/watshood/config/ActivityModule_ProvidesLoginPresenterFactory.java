/*
 * Supplies LoginPresenter for injection: get passes the stored ActivityModule to the static chain,
 * which calls providesLoginPresenter each time and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoginPresenterFactory
    implements Factory<LoginPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLoginPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module);
  }

  public static LoginPresenter provideInstance(ActivityModule module) {
    return proxyProvidesLoginPresenter(module);
  }

  /**
   * Static factory method with the same effect as the constructor; it adds no checks of its own.
   */
  public static ActivityModule_ProvidesLoginPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLoginPresenterFactory(module);
  }

  public static LoginPresenter proxyProvidesLoginPresenter(ActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesLoginPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
