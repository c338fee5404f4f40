/*
 * Produces a SystemMessagesListener by passing a QBDialogsManager, taken from its provider on each
 * call, to QBModule.provideSystemMessagesListener. The listener is built around whichever
 * QBDialogsManager the provider returns at that time. A null listener is rejected with an
 * exception.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.listenerImpl.SystemMessagesListener;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideSystemMessagesListenerFactory implements Factory<SystemMessagesListener> {
  private final QBModule module;

  /**
   * Queried once per get(). Holding the Provider rather than the manager lets the factory be
   * constructed before any QBDialogsManager is resolved.
   */
  private final Provider<QBDialogsManager> qbDialogsManagerProvider;

  public QBModule_ProvideSystemMessagesListenerFactory(QBModule module,
      Provider<QBDialogsManager> qbDialogsManagerProvider) {
    this.module = module;
    this.qbDialogsManagerProvider = qbDialogsManagerProvider;
  }

  @Override
  public SystemMessagesListener get() {
    return provideInstance(module, qbDialogsManagerProvider);
  }

  public static SystemMessagesListener provideInstance(QBModule module,
      Provider<QBDialogsManager> qbDialogsManagerProvider) {
    return proxyProvideSystemMessagesListener(module, qbDialogsManagerProvider.get());
  }

  public static QBModule_ProvideSystemMessagesListenerFactory create(QBModule module,
      Provider<QBDialogsManager> qbDialogsManagerProvider) {
    return new QBModule_ProvideSystemMessagesListenerFactory(module, qbDialogsManagerProvider);
  }

  public static SystemMessagesListener proxyProvideSystemMessagesListener(QBModule instance,
      QBDialogsManager qbDialogsManager) {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSystemMessagesListener(qbDialogsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
