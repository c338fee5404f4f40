/*
 * Supplies MenuListFragmentPresenter for injection, forwarding each get to
 * ActivityModule.providesMenuListFragmentPresenter through the static provideInstance and proxy
 * methods and failing fast on null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMenuListFragmentPresenterFactory
    implements Factory<MenuListFragmentPresenter> {
  /**
   * Final reference read on every get; the factory holds no other state.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesMenuListFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MenuListFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MenuListFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMenuListFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMenuListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMenuListFragmentPresenterFactory(module);
  }

  public static MenuListFragmentPresenter proxyProvidesMenuListFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not declared nullable.
    return Preconditions.checkNotNull(
        instance.providesMenuListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
