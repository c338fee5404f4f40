/*
 * Supplies MainFragmentPresenter for injection. Each get reaches
 * ActivityModule.providesMainFragmentPresenter through provideInstance and the proxy method, and a
 * null result stops with an exception.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.MainFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainFragmentPresenterFactory
    implements Factory<MainFragmentPresenter> {
  /**
   * The factory's only state: final, shared by all get calls and never replaced.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesMainFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MainFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMainFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMainFragmentPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMainFragmentPresenterFactory(module);
  }

  public static MainFragmentPresenter proxyProvidesMainFragmentPresenter(ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMainFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
