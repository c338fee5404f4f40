/*
 * Supplies AppCalenderEventListFragmentPresenter objects. Every get() call goes through
 * provideInstance() and proxyProvidesAppCalenderEventListFragmentPresenter() to the stored
 * ActivityModule, and its providesAppCalenderEventListFragmentPresenter() result is returned after
 * a null check.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.AppCalenderEventListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppCalenderEventListFragmentPresenterFactory
    implements Factory<AppCalenderEventListFragmentPresenter> {
  /**
   * Captured at construction and used by every later get(). It is never swapped.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesAppCalenderEventListFragmentPresenterFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCalenderEventListFragmentPresenter get() {
    // No result is held here, so two get() calls ask the module twice.
    return provideInstance(module);
  }

  public static AppCalenderEventListFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesAppCalenderEventListFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesAppCalenderEventListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesAppCalenderEventListFragmentPresenterFactory(module);
  }

  public static AppCalenderEventListFragmentPresenter proxyProvidesAppCalenderEventListFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesAppCalenderEventListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
