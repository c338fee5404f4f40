/*
 * Supplies NavigationTabsActivityPresenter for injection. Each get hands the stored ActivityModule
 * to provideInstance, whose proxy call to providesNavigationTabsActivityPresenter is wrapped in a
 * null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.NavigationTabsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesNavigationTabsActivityPresenterFactory
    implements Factory<NavigationTabsActivityPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesNavigationTabsActivityPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigationTabsActivityPresenter get() {
    return provideInstance(module);
  }

  public static NavigationTabsActivityPresenter provideInstance(ActivityModule module) {
    return proxyProvidesNavigationTabsActivityPresenter(module);
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static ActivityModule_ProvidesNavigationTabsActivityPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesNavigationTabsActivityPresenterFactory(module);
  }

  public static NavigationTabsActivityPresenter proxyProvidesNavigationTabsActivityPresenter(
      ActivityModule instance) {
    // A null presenter from the module raises NullPointerException with this message, since the
    // binding is not nullable.
    return Preconditions.checkNotNull(
        instance.providesNavigationTabsActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
