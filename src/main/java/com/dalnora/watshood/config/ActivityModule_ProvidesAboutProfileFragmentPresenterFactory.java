/*
 * Supplies AboutProfileFragmentPresenter objects by routing get() through provideInstance() to
 * proxyProvidesAboutProfileFragmentPresenter(). That method calls
 * providesAboutProfileFragmentPresenter() on the stored ActivityModule and null-checks the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAboutProfileFragmentPresenterFactory
    implements Factory<AboutProfileFragmentPresenter> {
  /**
   * The factory's only state. It is shared by every get() call and never reassigned.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesAboutProfileFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AboutProfileFragmentPresenter get() {
    return provideInstance(module);
  }

  public static AboutProfileFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesAboutProfileFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesAboutProfileFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesAboutProfileFragmentPresenterFactory(module);
  }

  public static AboutProfileFragmentPresenter proxyProvidesAboutProfileFragmentPresenter(
      ActivityModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown and no
    // presenter is returned.
    return Preconditions.checkNotNull(
        instance.providesAboutProfileFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
