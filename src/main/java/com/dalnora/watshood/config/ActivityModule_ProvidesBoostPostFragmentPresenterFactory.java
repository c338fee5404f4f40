/*
 * Returns BoostPostFragmentPresenter objects from get() by calling
 * providesBoostPostFragmentPresenter() on the held ActivityModule. The call runs through
 * provideInstance() and proxyProvidesBoostPostFragmentPresenter(), and its result is null-checked
 * and not kept.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.BoostPostFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBoostPostFragmentPresenterFactory
    implements Factory<BoostPostFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesBoostPostFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BoostPostFragmentPresenter get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that gives the same checked presenter as get() to a caller holding only the
   * module.
   */
  public static BoostPostFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesBoostPostFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesBoostPostFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesBoostPostFragmentPresenterFactory(module);
  }

  public static BoostPostFragmentPresenter proxyProvidesBoostPostFragmentPresenter(
      ActivityModule instance) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesBoostPostFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
