package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesGoLiveVideoActivityPresenterFactory
    implements Factory<GoLiveVideoFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesGoLiveVideoActivityPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GoLiveVideoFragmentPresenter get() {
    return provideInstance(module);
  }

  public static GoLiveVideoFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesGoLiveVideoActivityPresenter(module);
  }

  public static ActivityModule_ProvidesGoLiveVideoActivityPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesGoLiveVideoActivityPresenterFactory(module);
  }

  public static GoLiveVideoFragmentPresenter proxyProvidesGoLiveVideoActivityPresenter(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGoLiveVideoActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
