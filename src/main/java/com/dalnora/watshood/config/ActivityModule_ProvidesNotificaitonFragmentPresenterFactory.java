/*
 * Supplies MainNotificationFragmentPresenter for injection by calling
 * ActivityModule.providesNotificaitonFragmentPresenter on each get, through provideInstance and
 * the proxy method. The name here must match the module method exactly, spelling included.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.MainNotificationFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesNotificaitonFragmentPresenterFactory
    implements Factory<MainNotificationFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesNotificaitonFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainNotificationFragmentPresenter get() {
    return provideInstance(module);
  }

  public static MainNotificationFragmentPresenter provideInstance(ActivityModule module) {
    // Shared path for get and for static callers that hold only a module.
    return proxyProvidesNotificaitonFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesNotificaitonFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesNotificaitonFragmentPresenterFactory(module);
  }

  public static MainNotificationFragmentPresenter proxyProvidesNotificaitonFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesNotificaitonFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
