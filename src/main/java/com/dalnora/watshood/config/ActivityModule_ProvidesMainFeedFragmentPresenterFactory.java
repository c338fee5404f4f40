/*
 * Supplies MainFeedFragmentPresenter for injection by delegating each get to
 * ActivityModule.providesMainFeedFragmentPresenter through the static provideInstance and proxy
 * methods, so the module decides whether instances are shared.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.MainFeedFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainFeedFragmentPresenterFactory
    implements Factory<MainFeedFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMainFeedFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainFeedFragmentPresenter get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that needs no factory object; it makes the same call as get.
   */
  public static MainFeedFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMainFeedFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMainFeedFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMainFeedFragmentPresenterFactory(module);
  }

  public static MainFeedFragmentPresenter proxyProvidesMainFeedFragmentPresenter(
      ActivityModule instance) {
    // A null result is rejected with NullPointerException, since the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(
        instance.providesMainFeedFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
