/*
 * Provides FollowingFragmentPresenter instances for injection from one stored ActivityModule. get
 * goes through provideInstance to the proxy method, the only place
 * providesFollowingFragmentPresenter is called and its result checked for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowingFragmentPresenterFactory
    implements Factory<FollowingFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowingFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * No result is cached, so every call asks the module again. Any reuse is up to the module.
   */
  @Override
  public FollowingFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FollowingFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFollowingFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFollowingFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowingFragmentPresenterFactory(module);
  }

  public static FollowingFragmentPresenter proxyProvidesFollowingFragmentPresenter(
      ActivityModule instance) {
    // A null presenter makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFollowingFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
