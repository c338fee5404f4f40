/*
 * Supplies NotificationListPresenter for injection from
 * ActivityModule.providesNotificationListFragmentPresenter. On every request, get, provideInstance
 * and the proxy method run in turn, with no caching and a null check at the end.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.notification.NotificationListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesNotificationListFragmentPresenterFactory
    implements Factory<NotificationListPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesNotificationListFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Two calls mean two module calls, so reuse of one presenter depends on the module method.
   */
  @Override
  public NotificationListPresenter get() {
    return provideInstance(module);
  }

  public static NotificationListPresenter provideInstance(ActivityModule module) {
    return proxyProvidesNotificationListFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesNotificationListFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesNotificationListFragmentPresenterFactory(module);
  }

  public static NotificationListPresenter proxyProvidesNotificationListFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null, as the binding
    // is not nullable.
    return Preconditions.checkNotNull(
        instance.providesNotificationListFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
