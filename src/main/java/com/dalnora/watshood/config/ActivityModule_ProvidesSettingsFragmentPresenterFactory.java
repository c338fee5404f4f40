/*
 * Produces SettingsFragmentPresenter instances for injection from
 * providesSettingsFragmentPresenter on the stored ActivityModule. The constructor and create both
 * bind a module. get() then runs provideInstance and proxyProvidesSettingsFragmentPresenter in
 * turn; the latter calls the module and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSettingsFragmentPresenterFactory
    implements Factory<SettingsFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSettingsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SettingsFragmentPresenter get() {
    return provideInstance(module);
  }

  public static SettingsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesSettingsFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesSettingsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSettingsFragmentPresenterFactory(module);
  }

  public static SettingsFragmentPresenter proxyProvidesSettingsFragmentPresenter(
      ActivityModule instance) {
    // A null return is not passed on: checkNotNull throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.providesSettingsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
