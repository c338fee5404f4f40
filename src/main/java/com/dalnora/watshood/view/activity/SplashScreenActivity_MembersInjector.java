/*
 * Fills SplashScreenActivity's seven package-visible dependency fields from Dagger providers. The
 * constructor or create keeps one provider per dependency. Each injectMembers call asks every
 * provider for a value with get() and passes it to a matching static method that only assigns one
 * field. The fields are assigned directly, so this class has to stay in the activity's package.
 * The static methods also let a caller set a single field with an instance it already has, without
 * any provider.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.PermissionUtils;
import com.quickblox.chat.QBChatService;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Providers are kept for the injector's whole lifetime. get() is called again on every
   * injectMembers, so whether repeated injections share instances depends on each provider's
   * scoping.
   */
  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<QBChatService> qbChatServiceProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<QBChatService> qbChatServiceProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.qbChatServiceProvider = qbChatServiceProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<UserLoginManager> loginManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<QBChatService> qbChatServiceProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider) {
    return new SplashScreenActivity_MembersInjector(loginManagerProvider, userLocationManagerProvider, permissionUtilsProvider, storageManagerProvider, qbChatServiceProvider, qbManagerProvider, qbChatManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Assignments run in this fixed order. If a provider's get() throws, the fields before it are
    // already set and the fields after it stay as they were.
    injectLoginManager(instance, loginManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectQbChatService(instance, qbChatServiceProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
  }

  /**
   * Each static inject method overwrites the field unconditionally, including with null, and does
   * no other work.
   */
  public static void injectLoginManager(SplashScreenActivity instance,
      UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectUserLocationManager(SplashScreenActivity instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectPermissionUtils(SplashScreenActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectStorageManager(SplashScreenActivity instance,
      StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectQbChatService(SplashScreenActivity instance,
      QBChatService qbChatService) {
    instance.qbChatService = qbChatService;
  }

  public static void injectQbManager(SplashScreenActivity instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbChatManager(SplashScreenActivity instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }
}
