/*
 * Assembles a WebRtcSessionManager by handing six dependencies to
 * QBModule.provideWebRtcSessionManager: Context, QBChatManager, QBNotificationUtils,
 * CollectionsUtils, RingtonePlayer and SharedPreferenceManager. The constructor only stores
 * providers. Nothing is resolved until get(), which pulls each dependency from its provider and
 * then calls the module once. The factory holds no instance, so every get() resolves all six
 * providers again and asks the module for a new manager.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.CollectionsUtils;
import com.ralsazo.quickblox.utils.RingtonePlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideWebRtcSessionManagerFactory implements Factory<WebRtcSessionManager> {
  private final QBModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<QBNotificationUtils> notificationUtilsProvider;

  private final Provider<CollectionsUtils> collectionUtilsProvider;

  /**
   * Yields the RingtonePlayer passed to the module; like the other providers, it is consulted once
   * per get().
   */
  private final Provider<RingtonePlayer> ringtonePlayerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  /**
   * Each provider has a distinct type, so a misordered argument is caught at compile time rather
   * than injecting the wrong dependency.
   */
  public QBModule_ProvideWebRtcSessionManagerFactory(QBModule module,
      Provider<Context> contextProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBNotificationUtils> notificationUtilsProvider,
      Provider<CollectionsUtils> collectionUtilsProvider,
      Provider<RingtonePlayer> ringtonePlayerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.collectionUtilsProvider = collectionUtilsProvider;
    this.ringtonePlayerProvider = ringtonePlayerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public WebRtcSessionManager get() {
    return provideInstance(module, contextProvider, qbChatManagerProvider, notificationUtilsProvider, collectionUtilsProvider, ringtonePlayerProvider, sharedPreferenceManagerProvider);
  }

  public static WebRtcSessionManager provideInstance(QBModule module,
      Provider<Context> contextProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBNotificationUtils> notificationUtilsProvider,
      Provider<CollectionsUtils> collectionUtilsProvider,
      Provider<RingtonePlayer> ringtonePlayerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Providers are resolved left to right: Context, chat manager, notification utils, collections
    // utils, ringtone player, then preferences. If any provider throws, the ones after it are not
    // queried and the module method is never reached.
    return proxyProvideWebRtcSessionManager(module, contextProvider.get(), qbChatManagerProvider.get(), notificationUtilsProvider.get(), collectionUtilsProvider.get(), ringtonePlayerProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static QBModule_ProvideWebRtcSessionManagerFactory create(QBModule module,
      Provider<Context> contextProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBNotificationUtils> notificationUtilsProvider,
      Provider<CollectionsUtils> collectionUtilsProvider,
      Provider<RingtonePlayer> ringtonePlayerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new QBModule_ProvideWebRtcSessionManagerFactory(module, contextProvider, qbChatManagerProvider, notificationUtilsProvider, collectionUtilsProvider, ringtonePlayerProvider, sharedPreferenceManagerProvider);
  }

  /**
   * Public static entry that accepts already resolved dependencies, so a caller can skip the
   * providers and still get the null check.
   */
  public static WebRtcSessionManager proxyProvideWebRtcSessionManager(QBModule instance,
      Context context, QBChatManager qbChatManager, QBNotificationUtils notificationUtils,
      CollectionsUtils collectionsUtils, RingtonePlayer ringtonePlayer,
      SharedPreferenceManager sharedPreferenceManager) {
    // A null WebRtcSessionManager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebRtcSessionManager(context, qbChatManager, notificationUtils, collectionsUtils, ringtonePlayer, sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
