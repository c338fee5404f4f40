/*
 * Supplies MyEventFragmentPresenter for injection, forwarding each get to
 * ActivityModule.providesMyEventFragmentPresenter through the static chain and refusing a null
 * result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMyEventFragmentPresenterFactory
    implements Factory<MyEventFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMyEventFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyEventFragmentPresenter get() {
    // Each call repeats the module call; results are not kept.
    return provideInstance(module);
  }

  public static MyEventFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesMyEventFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMyEventFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMyEventFragmentPresenterFactory(module);
  }

  public static MyEventFragmentPresenter proxyProvidesMyEventFragmentPresenter(
      ActivityModule instance) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMyEventFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
