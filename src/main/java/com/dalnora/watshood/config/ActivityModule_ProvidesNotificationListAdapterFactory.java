/*
 * Supplies NotificationListAdapter for injection, forwarding each get to
 * ActivityModule.providesNotificationListAdapter through provideInstance and the proxy method and
 * rejecting a null adapter.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesNotificationListAdapterFactory
    implements Factory<NotificationListAdapter> {
  /**
   * Final, unchecked, and the factory's only state.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesNotificationListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NotificationListAdapter get() {
    return provideInstance(module);
  }

  public static NotificationListAdapter provideInstance(ActivityModule module) {
    return proxyProvidesNotificationListAdapter(module);
  }

  public static ActivityModule_ProvidesNotificationListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesNotificationListAdapterFactory(module);
  }

  public static NotificationListAdapter proxyProvidesNotificationListAdapter(
      ActivityModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesNotificationListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
