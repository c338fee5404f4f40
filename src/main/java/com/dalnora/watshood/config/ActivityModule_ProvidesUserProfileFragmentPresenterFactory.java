/*
 * Builds a UserProfileFragmentPresenter for injection by calling
 * providesUserProfileFragmentPresenter on the ActivityModule kept since construction. Each get()
 * repeats that call, so any reuse or scoping of the presenter is up to the module or the
 * component, not this class.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesUserProfileFragmentPresenterFactory
    implements Factory<UserProfileFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesUserProfileFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UserProfileFragmentPresenter get() {
    return provideInstance(module);
  }

  public static UserProfileFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesUserProfileFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesUserProfileFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesUserProfileFragmentPresenterFactory(module);
  }

  public static UserProfileFragmentPresenter proxyProvidesUserProfileFragmentPresenter(
      ActivityModule instance) {
    // Turns a null from the module into an immediate NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesUserProfileFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
