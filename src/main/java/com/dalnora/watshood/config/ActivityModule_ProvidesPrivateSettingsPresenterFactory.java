/*
 * Provides PrivateSettingsPresenter to the dependency graph through the ActivityModule passed at
 * construction. get() forwards to provideInstance, which forwards to
 * proxyProvidesPrivateSettingsPresenter. That last method calls the module and enforces a non-null
 * result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.PrivateSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPrivateSettingsPresenterFactory
    implements Factory<PrivateSettingsPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPrivateSettingsPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PrivateSettingsPresenter get() {
    return provideInstance(module);
  }

  public static PrivateSettingsPresenter provideInstance(ActivityModule module) {
    return proxyProvidesPrivateSettingsPresenter(module);
  }

  /**
   * Same effect as new. It is static, so a caller holding only the module can build the factory.
   */
  public static ActivityModule_ProvidesPrivateSettingsPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesPrivateSettingsPresenterFactory(module);
  }

  public static PrivateSettingsPresenter proxyProvidesPrivateSettingsPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPrivateSettingsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
