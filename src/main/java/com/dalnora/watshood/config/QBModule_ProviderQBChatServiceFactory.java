/*
 * Returns the QBChatService that QBModule.providerQBChatService yields and throws if it is null.
 */
package com.dalnora.watshood.config;

import com.quickblox.chat.QBChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProviderQBChatServiceFactory implements Factory<QBChatService> {
  private final QBModule module;

  public QBModule_ProviderQBChatServiceFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QBChatService get() {
    // Delegates through the static provideInstance, so the lookup can also be done without a
    // factory instance.
    return provideInstance(module);
  }

  public static QBChatService provideInstance(QBModule module) {
    return proxyProviderQBChatService(module);
  }

  public static QBModule_ProviderQBChatServiceFactory create(QBModule module) {
    return new QBModule_ProviderQBChatServiceFactory(module);
  }

  public static QBChatService proxyProviderQBChatService(QBModule instance) {
    // The module method is named providerQBChatService, unlike its provide-prefixed siblings; the
    // null check applies all the same.
    return Preconditions.checkNotNull(instance.providerQBChatService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
