/*
 * Supplies MyProfileFragmentPresenter for injection by calling
 * ActivityModule.providesMyProfileFragmentPresenter through provideInstance and the proxy method
 * on every get, and throwing if that returns null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.MyProfileFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMyProfileFragmentPresenterFactory
    implements Factory<MyProfileFragmentPresenter> {
  private final ActivityModule module;

  /**
   * Stores the module without a null check, so a null one fails at the first get.
   */
  public ActivityModule_ProvidesMyProfileFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyProfileFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MyProfileFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMyProfileFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMyProfileFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMyProfileFragmentPresenterFactory(module);
  }

  public static MyProfileFragmentPresenter proxyProvidesMyProfileFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message for a null presenter.
    return Preconditions.checkNotNull(
        instance.providesMyProfileFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
