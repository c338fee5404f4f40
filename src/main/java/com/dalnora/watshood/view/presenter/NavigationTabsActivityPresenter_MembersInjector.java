/*
 * Dagger MembersInjector for NavigationTabsActivityPresenter that fills its seven @Inject fields
 * from one Provider each. The constructor and create only store the providers. Each injectMembers
 * call asks every provider for a value and assigns it straight into the presenter's
 * package-private field, which works only because this class is in the same package. The static
 * inject methods set a single field, so they can also be used without an injector instance.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.utils.StringUtils;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationTabsActivityPresenter_MembersInjector
    implements MembersInjector<NavigationTabsActivityPresenter> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<QBPushNotificationManager> qbPushNotificationManagerProvider;

  /**
   * No provider is called here, so dependencies are resolved only when injectMembers runs.
   */
  public NavigationTabsActivityPresenter_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<QBPushNotificationManager> qbPushNotificationManagerProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.qbPushNotificationManagerProvider = qbPushNotificationManagerProvider;
  }

  /**
   * This factory takes the same arguments in the same order as the constructor, and a new
   * parameter has to be added to both.
   */
  public static MembersInjector<NavigationTabsActivityPresenter> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<QBPushNotificationManager> qbPushNotificationManagerProvider) {
    return new NavigationTabsActivityPresenter_MembersInjector(
        pushNotificationManagerProvider,
        sharedPreferenceManagerProvider,
        userLoginManagerProvider,
        qbManagerProvider,
        qbChatManagerProvider,
        stringUtilsProvider,
        qbPushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(NavigationTabsActivityPresenter instance) {
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectQbPushNotificationManager(instance, qbPushNotificationManagerProvider.get());
  }

  /**
   * The assignment is direct, so changing the presenter field to private would break this method.
   */
  public static void injectPushNotificationManager(
      NavigationTabsActivityPresenter instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSharedPreferenceManager(
      NavigationTabsActivityPresenter instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectUserLoginManager(
      NavigationTabsActivityPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectQbManager(NavigationTabsActivityPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbChatManager(
      NavigationTabsActivityPresenter instance, QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectStringUtils(
      NavigationTabsActivityPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectQbPushNotificationManager(
      NavigationTabsActivityPresenter instance,
      QBPushNotificationManager qbPushNotificationManager) {
    instance.qbPushNotificationManager = qbPushNotificationManager;
  }
}
