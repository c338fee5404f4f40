/*
 * Supplies RatingCommentsFragmentPresenter objects for injection, taking each one from
 * providesRatingCommentsFragmentPresenter on the stored ActivityModule. The static provideInstance
 * and proxy methods let code that has a module but no factory reach the same result. All paths
 * share one null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory
    implements Factory<RatingCommentsFragmentPresenter> {
  /**
   * Set once in the constructor and read by every get().
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RatingCommentsFragmentPresenter get() {
    return provideInstance(module);
  }

  public static RatingCommentsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesRatingCommentsFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory(module);
  }

  public static RatingCommentsFragmentPresenter proxyProvidesRatingCommentsFragmentPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRatingCommentsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
