/*
 * Makes RundownFragmentPresenter injectable by wrapping ActivityModule.providesRundownPresenter in
 * a Factory. get(), provideInstance and proxyProvidesRundownPresenter form a straight pass-through
 * chain that ends in a null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.RundownFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownPresenterFactory
    implements Factory<RundownFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownFragmentPresenter get() {
    // Every call reaches the module; this class keeps no cached presenter.
    return provideInstance(module);
  }

  public static RundownFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesRundownPresenter(module);
  }

  public static ActivityModule_ProvidesRundownPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRundownPresenterFactory(module);
  }

  public static RundownFragmentPresenter proxyProvidesRundownPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRundownPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
