/*
 * Lets Dagger request FollowHashTagFragmentPresenter instances from a held ActivityModule. Every
 * get call runs provideInstance, which runs the proxy method, where
 * providesFollowHashTagFragmentPresenter is called and its result is checked.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowHashTagFragmentPresenterFactory
    implements Factory<FollowHashTagFragmentPresenter> {
  /**
   * This module is set once and shared by every call to get. A null value is not rejected here; it
   * fails only when get runs.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowHashTagFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FollowHashTagFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FollowHashTagFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFollowHashTagFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFollowHashTagFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowHashTagFragmentPresenterFactory(module);
  }

  public static FollowHashTagFragmentPresenter proxyProvidesFollowHashTagFragmentPresenter(
      ActivityModule instance) {
    // A null presenter makes Preconditions.checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesFollowHashTagFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
