/*
 * Supplies a ChatPingAlarmManager by calling QBModule's no-argument provider method; no other
 * dependency is involved. get() goes through provideInstance to the proxy, so every call reaches
 * the module again, because the factory keeps no instance of its own.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideChatPingAlarmManagerFactory
    implements Factory<ChatPingAlarmManager> {
  private final QBModule module;

  public QBModule_ProvideChatPingAlarmManagerFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public ChatPingAlarmManager get() {
    return provideInstance(module);
  }

  public static ChatPingAlarmManager provideInstance(QBModule module) {
    return proxyProvideChatPingAlarmManager(module);
  }

  /**
   * Static construction path that other wiring code can use instead of the constructor; both only
   * capture the module.
   */
  public static QBModule_ProvideChatPingAlarmManagerFactory create(QBModule module) {
    return new QBModule_ProvideChatPingAlarmManagerFactory(module);
  }

  public static ChatPingAlarmManager proxyProvideChatPingAlarmManager(QBModule instance) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideChatPingAlarmManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
