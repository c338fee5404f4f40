/*
 * Provides a MainSearchFragmentPresenter by calling providesSearchFragmentPresenter on the held
 * ActivityModule. get() passes through provideInstance to the proxy. The proxy is the single call
 * site of the module method and the single null check, and nothing is cached.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.MainSearchFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSearchFragmentPresenterFactory
    implements Factory<MainSearchFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSearchFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainSearchFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MainSearchFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSearchFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesSearchFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSearchFragmentPresenterFactory(module);
  }

  public static MainSearchFragmentPresenter proxyProvidesSearchFragmentPresenter(
      ActivityModule instance) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesSearchFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
