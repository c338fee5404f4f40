/*
 * Hands out RundownDetailFragmentPresenter instances by asking
 * ActivityModule.providesRundownDetailPresenter each time get() runs. provideInstance and
 * proxyProvidesRundownDetailPresenter are the static halves of that route. The proxy is the only
 * place the module is called and the result null-checked.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.RundownDetailFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownDetailPresenterFactory
    implements Factory<RundownDetailFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownDetailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownDetailFragmentPresenter get() {
    return provideInstance(module);
  }

  public static RundownDetailFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesRundownDetailPresenter(module);
  }

  /**
   * Builds a factory bound to the given module. No check is made here that the module is non-null.
   */
  public static ActivityModule_ProvidesRundownDetailPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesRundownDetailPresenterFactory(module);
  }

  public static RundownDetailFragmentPresenter proxyProvidesRundownDetailPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRundownDetailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
