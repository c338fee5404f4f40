/*
 * get() asks the held ActivityModule for a RundownStoryDetailPresenter through provideInstance()
 * and proxyProvideRundownStoryDetailPresenter(). It returns the presenter after a null check and
 * builds nothing itself.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.RundownStoryDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRundownStoryDetailPresenterFactory
    implements Factory<RundownStoryDetailPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideRundownStoryDetailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownStoryDetailPresenter get() {
    return provideInstance(module);
  }

  /**
   * Static form of get() for callers that already hold a module, so they need not create this
   * factory.
   */
  public static RundownStoryDetailPresenter provideInstance(ActivityModule module) {
    return proxyProvideRundownStoryDetailPresenter(module);
  }

  public static ActivityModule_ProvideRundownStoryDetailPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideRundownStoryDetailPresenterFactory(module);
  }

  public static RundownStoryDetailPresenter proxyProvideRundownStoryDetailPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message if provideRundownStoryDetailPresenter()
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideRundownStoryDetailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
