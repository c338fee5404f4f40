/*
 * Supplies a SwitchAccountFragmentPresenter to Dagger. Both get() and the static provideInstance
 * end in proxyProvidesSwitchAccountFragmentPresenter, which calls the held ActivityModule's
 * providesSwitchAccountFragmentPresenter and refuses a null result. Nothing is cached here, so
 * every get() repeats the module call.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory
    implements Factory<SwitchAccountFragmentPresenter> {
  /**
   * The module whose providesSwitchAccountFragmentPresenter runs on every get(); it is set once in
   * the constructor and never changed.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SwitchAccountFragmentPresenter get() {
    return provideInstance(module);
  }

  public static SwitchAccountFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSwitchAccountFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory(module);
  }

  public static SwitchAccountFragmentPresenter proxyProvidesSwitchAccountFragmentPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSwitchAccountFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
