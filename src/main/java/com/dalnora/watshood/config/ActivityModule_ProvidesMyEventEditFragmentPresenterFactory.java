/*
 * Supplies MyEventEditFragmentPresenter for injection. Every get calls
 * ActivityModule.providesMyEventEditFragmentPresenter via provideInstance and the proxy method, so
 * whether the instance is new or shared depends only on the module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMyEventEditFragmentPresenterFactory
    implements Factory<MyEventEditFragmentPresenter> {
  /**
   * Set once in the constructor and read on each get.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesMyEventEditFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyEventEditFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MyEventEditFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMyEventEditFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMyEventEditFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMyEventEditFragmentPresenterFactory(module);
  }

  public static MyEventEditFragmentPresenter proxyProvidesMyEventEditFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMyEventEditFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
