/*
 * Produces FeedsPresenter objects by calling providesFeedFragmentPresenter on the ActivityModule
 * it holds. Callers build it with create or the constructor, then call get. get goes through
 * provideInstance to the null-checked proxy call.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.FeedsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedFragmentPresenterFactory
    implements Factory<FeedsPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The factory stores no presenter, so each call returns whatever the module gives at that
   * moment.
   */
  @Override
  public FeedsPresenter get() {
    return provideInstance(module);
  }

  public static FeedsPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFeedFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFeedFragmentPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeedFragmentPresenterFactory(module);
  }

  public static FeedsPresenter proxyProvidesFeedFragmentPresenter(ActivityModule instance) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFeedFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
