/*
 * Supplies a QBDialogsManager that QBModule builds from a QBChatManager. get() passes the stored
 * chat-manager provider to provideInstance, which resolves it and calls the proxy. Whether dialog
 * managers share one chat manager depends on what that provider returns on repeated calls, not on
 * this factory.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideQBDialogsManagerFactory
    implements Factory<QBDialogsManager> {
  private final QBModule module;

  private final Provider<QBChatManager> qbChatManagerProvider;

  public QBModule_ProvideQBDialogsManagerFactory(
      QBModule module, Provider<QBChatManager> qbChatManagerProvider) {
    this.module = module;
    this.qbChatManagerProvider = qbChatManagerProvider;
  }

  @Override
  public QBDialogsManager get() {
    return provideInstance(module, qbChatManagerProvider);
  }

  public static QBDialogsManager provideInstance(
      QBModule module, Provider<QBChatManager> qbChatManagerProvider) {
    // Each call resolves the chat manager anew through the provider.
    return proxyProvideQBDialogsManager(module, qbChatManagerProvider.get());
  }

  public static QBModule_ProvideQBDialogsManagerFactory create(
      QBModule module, Provider<QBChatManager> qbChatManagerProvider) {
    return new QBModule_ProvideQBDialogsManagerFactory(module, qbChatManagerProvider);
  }

  public static QBDialogsManager proxyProvideQBDialogsManager(
      QBModule instance, QBChatManager qbChatManager) {
    // Throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNull(
        instance.provideQBDialogsManager(qbChatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
