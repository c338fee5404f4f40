/*
 * Bridges ActivityModule.providesRundownCreatePostFragmentPresenter to Dagger as a Factory of
 * CreateRundownPostFragmentPresenter. get() forwards the held module through provideInstance to
 * the static proxy. The proxy alone calls the module and refuses a null result, and no instance is
 * kept between calls.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.CreateRundownPostFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownCreatePostFragmentPresenterFactory
    implements Factory<CreateRundownPostFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownCreatePostFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateRundownPostFragmentPresenter get() {
    return provideInstance(module);
  }

  public static CreateRundownPostFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesRundownCreatePostFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesRundownCreatePostFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesRundownCreatePostFragmentPresenterFactory(module);
  }

  public static CreateRundownPostFragmentPresenter proxyProvidesRundownCreatePostFragmentPresenter(
      ActivityModule instance) {
    // A null return surfaces here as a NullPointerException carrying the message below, before any
    // caller sees it.
    return Preconditions.checkNotNull(
        instance.providesRundownCreatePostFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
