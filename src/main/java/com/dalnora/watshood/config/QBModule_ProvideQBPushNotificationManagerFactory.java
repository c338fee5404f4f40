/*
 * Supplies a QBPushNotificationManager that QBModule builds from an Android Context and a
 * QBChatManager. get() passes both stored providers to provideInstance. provideInstance resolves
 * them and calls proxyProvideQBPushNotificationManager, which calls the module and rejects null.
 * Resolving the QBChatManager provider can in turn build that manager's own dependencies, so one
 * get() here may set off a chain of other factories.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideQBPushNotificationManagerFactory
    implements Factory<QBPushNotificationManager> {
  private final QBModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  /**
   * The providers are captured without calling them, so constructing this factory creates neither
   * a Context lookup nor a chat manager.
   */
  public QBModule_ProvideQBPushNotificationManagerFactory(
      QBModule module,
      Provider<Context> contextProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
  }

  @Override
  public QBPushNotificationManager get() {
    return provideInstance(module, contextProvider, qbChatManagerProvider);
  }

  public static QBPushNotificationManager provideInstance(
      QBModule module,
      Provider<Context> contextProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    // Arguments are evaluated left to right, so the Context is fetched before the chat manager. If
    // the Context provider throws, the chat manager is never requested.
    return proxyProvideQBPushNotificationManager(
        module, contextProvider.get(), qbChatManagerProvider.get());
  }

  public static QBModule_ProvideQBPushNotificationManagerFactory create(
      QBModule module,
      Provider<Context> contextProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    return new QBModule_ProvideQBPushNotificationManagerFactory(
        module, contextProvider, qbChatManagerProvider);
  }

  /**
   * The parameters are already resolved, which lets a caller pass a specific Context and chat
   * manager directly.
   */
  public static QBPushNotificationManager proxyProvideQBPushNotificationManager(
      QBModule instance, Context context, QBChatManager qbChatManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideQBPushNotificationManager(context, qbChatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
