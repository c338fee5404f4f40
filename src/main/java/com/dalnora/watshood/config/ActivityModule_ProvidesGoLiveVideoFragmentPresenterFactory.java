/*
 * Supplies GoLiveVideoFragmentPresenter objects to a Dagger graph by delegating to the
 * ActivityModule given at construction. The chain runs from get through provideInstance to the
 * proxy method, which calls providesGoLiveVideoFragmentPresenter and requires a non-null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesGoLiveVideoFragmentPresenterFactory
    implements Factory<GoLiveVideoFragmentPresenter> {
  /**
   * The module is stored without a null check. A null module shows up as NullPointerException on
   * the first get call.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesGoLiveVideoFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GoLiveVideoFragmentPresenter get() {
    return provideInstance(module);
  }

  public static GoLiveVideoFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesGoLiveVideoFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesGoLiveVideoFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesGoLiveVideoFragmentPresenterFactory(module);
  }

  public static GoLiveVideoFragmentPresenter proxyProvidesGoLiveVideoFragmentPresenter(
      ActivityModule instance) {
    // If the module returns null, NullPointerException is thrown, so get never hands out null.
    return Preconditions.checkNotNull(
        instance.providesGoLiveVideoFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
