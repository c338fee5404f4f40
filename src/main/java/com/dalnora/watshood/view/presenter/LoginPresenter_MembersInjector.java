/*
 * Fills all nine @Inject fields of LoginPresenter to meet Dagger's MembersInjector contract. The
 * providers are stored at construction and read only when injectMembers runs, so each injection
 * receives whatever each provider returns at that moment. The static inject methods write the
 * presenter's package-private fields directly, which is why those fields are not private. Each of
 * them can also be called alone to set a single field.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Holds a Provider of BackendAPIProvider, not the BackendAPIProvider itself, even though it
   * shares the presenter field's name. Its get() yields the object that is injected.
   */
  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> loginManagerProvider;

  private final Provider<ValidationUtils> validateUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<QBPushNotificationManager> qbPushNotificationManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public LoginPresenter_MembersInjector(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<ValidationUtils> validateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBPushNotificationManager> qbPushNotificationManagerProvider) {
    this.backendAPIProvider = backendAPIProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.validateUtilsProvider = validateUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.qbPushNotificationManagerProvider = qbPushNotificationManagerProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Every parameter has a distinct type, so
   * misordered arguments fail to compile.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<UserLoginManager> loginManagerProvider,
      Provider<ValidationUtils> validateUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<QBManager> qbManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<QBPushNotificationManager> qbPushNotificationManagerProvider) {
    return new LoginPresenter_MembersInjector(
        backendAPIProvider,
        loginManagerProvider,
        validateUtilsProvider,
        stringUtilsProvider,
        sharedPreferenceManagerProvider,
        qbManagerProvider,
        storageManagerProvider,
        qbChatManagerProvider,
        qbPushNotificationManagerProvider);
  }

  /**
   * Calls get() once per field on every injection and assigns the fields one after another. No
   * field is read here, so the order does not change the result.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectValidateUtils(instance, validateUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectQbManager(instance, qbManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectQbPushNotificationManager(instance, qbPushNotificationManagerProvider.get());
  }

  public static void injectBackendAPIProvider(
      LoginPresenter instance, BackendAPIProvider backendAPIProvider) {
    // Plain assignment with no null check, so a null argument surfaces only when the presenter
    // first uses the field.
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectLoginManager(
      LoginPresenter instance, UserLoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * The field keeps the name validateUtils here and in LoginPresenter; renaming it in one place
   * requires the same change in the other.
   */
  public static void injectValidateUtils(
      LoginPresenter instance, ValidationUtils validateUtils) {
    instance.validateUtils = validateUtils;
  }

  public static void injectStringUtils(
      LoginPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectSharedPreferenceManager(
      LoginPresenter instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectQbManager(LoginPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectStorageManager(
      LoginPresenter instance, StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectQbChatManager(
      LoginPresenter instance, QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectQbPushNotificationManager(
      LoginPresenter instance,
      QBPushNotificationManager qbPushNotificationManager) {
    instance.qbPushNotificationManager = qbPushNotificationManager;
  }
}
