/*
 * Gives Dagger a VerifyNumberPresenter. get() passes the stored ActivityModule to provideInstance,
 * which calls proxyProvidesVerifyNumberPresenter; that method calls the module's
 * providesVerifyNumberPresenter and checks the result for null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.VerifyNumberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVerifyNumberPresenterFactory
    implements Factory<VerifyNumberPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVerifyNumberPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VerifyNumberPresenter get() {
    return provideInstance(module);
  }

  public static VerifyNumberPresenter provideInstance(ActivityModule module) {
    return proxyProvidesVerifyNumberPresenter(module);
  }

  /**
   * Returns a factory bound to the given module. The module is not checked here, so a null one
   * fails only on the first get().
   */
  public static ActivityModule_ProvidesVerifyNumberPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVerifyNumberPresenterFactory(module);
  }

  public static VerifyNumberPresenter proxyProvidesVerifyNumberPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesVerifyNumberPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
