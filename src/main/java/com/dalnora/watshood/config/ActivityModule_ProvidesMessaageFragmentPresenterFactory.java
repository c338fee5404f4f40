/*
 * Supplies MainMessageFragmentPresenter for injection by calling
 * ActivityModule.providesMessaageFragmentPresenter on every get, through provideInstance and the
 * proxy method. The name here must match the module method exactly, spelling included.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.MainMessageFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessaageFragmentPresenterFactory
    implements Factory<MainMessageFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMessaageFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainMessageFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MainMessageFragmentPresenter provideInstance(ActivityModule module) {
    // Static path used by get; callers that hold a module can use it without creating a factory.
    return proxyProvidesMessaageFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesMessaageFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMessaageFragmentPresenterFactory(module);
  }

  public static MainMessageFragmentPresenter proxyProvidesMessaageFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMessaageFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
