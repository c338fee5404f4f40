/*
 * Produces AppCalenderFragmentPresenter instances on demand. get() hands the held ActivityModule
 * to proxyProvidesAppCalenderFragmentPresenter() through provideInstance(), and that method calls
 * providesAppCalenderFragmentPresenter() and guards against null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppCalenderFragmentPresenterFactory
    implements Factory<AppCalenderFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAppCalenderFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCalenderFragmentPresenter get() {
    return provideInstance(module);
  }

  public static AppCalenderFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesAppCalenderFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesAppCalenderFragmentPresenterFactory create(
      ActivityModule module) {
    // Builds a factory around the given module without invoking it. The module's presenter method
    // first runs on get().
    return new ActivityModule_ProvidesAppCalenderFragmentPresenterFactory(module);
  }

  public static AppCalenderFragmentPresenter proxyProvidesAppCalenderFragmentPresenter(
      ActivityModule instance) {
    // A null becomes a NullPointerException carrying this message rather than a returned value.
    return Preconditions.checkNotNull(
        instance.providesAppCalenderFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
