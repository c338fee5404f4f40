/*
 * Turns ActivityModule.providesHashtagFollowingFragmentPresenter into a Dagger Factory for
 * HashtagFollowingFragmentPresenter. Callers build it with create or the constructor, and each get
 * call passes the stored module to provideInstance and then to the proxy method, where the
 * presenter is fetched and checked.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory
    implements Factory<HashtagFollowingFragmentPresenter> {
  /**
   * The module is kept as given and shared by all get calls. It is not null-checked until get is
   * called.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HashtagFollowingFragmentPresenter get() {
    return provideInstance(module);
  }

  public static HashtagFollowingFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesHashtagFollowingFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesHashtagFollowingFragmentPresenterFactory(module);
  }

  public static HashtagFollowingFragmentPresenter proxyProvidesHashtagFollowingFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with the message below if the module returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNull(
        instance.providesHashtagFollowingFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
