/*
 * Supplies MainMenuFragmentPresenter for injection by forwarding every get through provideInstance
 * to ActivityModule.providesMainMenuFragmentPresenter, wrapping the call in a null check and
 * keeping no cache.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.MainMenuFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainMenuFragmentPresenterFactory
    implements Factory<MainMenuFragmentPresenter> {
  private final ActivityModule module;

  /**
   * Accepts the module without checking it, so a null module fails only when get is first called.
   */
  public ActivityModule_ProvidesMainMenuFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainMenuFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MainMenuFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMainMenuFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMainMenuFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMainMenuFragmentPresenterFactory(module);
  }

  public static MainMenuFragmentPresenter proxyProvidesMainMenuFragmentPresenter(
      ActivityModule instance) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMainMenuFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
