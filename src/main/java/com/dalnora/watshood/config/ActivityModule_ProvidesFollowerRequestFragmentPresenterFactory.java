/*
 * Provides FollowerRequestFragmentPresenter instances to a Dagger graph from the ActivityModule
 * held here. A get call goes to provideInstance and then to the proxy method. Only the proxy
 * method calls providesFollowerRequestFragmentPresenter, and it rejects a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFollowerRequestFragmentPresenterFactory
    implements Factory<FollowerRequestFragmentPresenter> {
  /**
   * The module is stored as given, with no null check. A null module produces NullPointerException
   * only when get is called.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesFollowerRequestFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FollowerRequestFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FollowerRequestFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFollowerRequestFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFollowerRequestFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFollowerRequestFragmentPresenterFactory(module);
  }

  public static FollowerRequestFragmentPresenter proxyProvidesFollowerRequestFragmentPresenter(
      ActivityModule instance) {
    // If the module returns null, this throws NullPointerException, so get never yields null.
    return Preconditions.checkNotNull(
        instance.providesFollowerRequestFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
