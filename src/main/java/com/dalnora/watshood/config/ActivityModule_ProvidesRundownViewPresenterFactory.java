/*
 * Supplies RundownViewFragmentPresenter to injection sites by calling providesRundownViewPresenter
 * on the ActivityModule given at construction. get() defers to the static provideInstance, which
 * defers to the proxy. Only the proxy calls the module and checks the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.RundownViewFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownViewPresenterFactory
    implements Factory<RundownViewFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownViewPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownViewFragmentPresenter get() {
    return provideInstance(module);
  }

  public static RundownViewFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesRundownViewPresenter(module);
  }

  /**
   * Static shortcut for the constructor, for use when only a module is at hand.
   */
  public static ActivityModule_ProvidesRundownViewPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRundownViewPresenterFactory(module);
  }

  public static RundownViewFragmentPresenter proxyProvidesRundownViewPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRundownViewPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
