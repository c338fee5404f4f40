/*
 * Fills the six @Inject fields of MyFirebaseMessagingService from Dagger providers. The
 * constructor, or create(), stores one provider per field. injectMembers then calls each provider
 * once and assigns the result through the matching static setter. Those setters write the
 * package-private fields directly, which is why this class lives in the service's package and why
 * the fields cannot be private.
 */
package com.dalnora.watshood.receiver.fcm;

import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.utils.ActivityLifecycleUtiility;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks every provider
   * afresh. Whether that yields a shared or a new object depends on the binding behind the
   * provider.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ActivityLifecycleUtiility> activityLifecycleUtiilityProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<QBNotificationUtils> notificationUtilsProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<UserLoginManager> userLoginManagerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ActivityLifecycleUtiility> activityLifecycleUtiilityProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<QBNotificationUtils> notificationUtilsProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.activityLifecycleUtiilityProvider = activityLifecycleUtiilityProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  /**
   * Returns a new injector over the same six providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<UserLoginManager> userLoginManagerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ActivityLifecycleUtiility> activityLifecycleUtiilityProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<QBNotificationUtils> notificationUtilsProvider) {
    return new MyFirebaseMessagingService_MembersInjector(pushNotificationManagerProvider, userLoginManagerProvider, stringUtilsProvider, activityLifecycleUtiilityProvider, storageManagerProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The setters only store references and none reads another field, so the order of these
    // assignments has no effect.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectActivityLifecycleUtiility(instance, activityLifecycleUtiilityProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field from a value already obtained, so a single field can be
   * set without going through a Provider.
   */
  public static void injectPushNotificationManager(MyFirebaseMessagingService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectUserLoginManager(MyFirebaseMessagingService instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(MyFirebaseMessagingService instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectActivityLifecycleUtiility(MyFirebaseMessagingService instance,
      ActivityLifecycleUtiility activityLifecycleUtiility) {
    instance.activityLifecycleUtiility = activityLifecycleUtiility;
  }

  public static void injectStorageManager(MyFirebaseMessagingService instance,
      StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectNotificationUtils(MyFirebaseMessagingService instance,
      QBNotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
