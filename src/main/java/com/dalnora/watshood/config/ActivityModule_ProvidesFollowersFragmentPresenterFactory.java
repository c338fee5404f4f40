/*
 * Supplies FollowersFragmentPresenter instances by forwarding each request to the ActivityModule
 * captured by create or the constructor. get, provideInstance and the proxy method run in
 * sequence, and the last calls providesFollowersFragmentPresenter and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowersFragmentPresenterFactory
    implements Factory<FollowersFragmentPresenter> {
  /**
   * This module is shared by every get call. A null module is not caught here and fails only when
   * get runs.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowersFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FollowersFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FollowersFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFollowersFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFollowersFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowersFragmentPresenterFactory(module);
  }

  public static FollowersFragmentPresenter proxyProvidesFollowersFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesFollowersFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
