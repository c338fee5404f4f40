/*
 * Dagger MembersInjector that fills the nine @Inject fields of SwitchAccountFragmentPresenter,
 * each from its own Provider. injectMembers takes one value from each Provider and passes it to a
 * matching static setter that assigns the field directly, so the fields must stay package-private
 * and in this package. The presenter uses these dependencies as soon as init runs, so all fields
 * must be set before init is called.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.UserAccountsAdapter;
import com.ralsazo.quickblox.manager.QBChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountFragmentPresenter_MembersInjector implements MembersInjector<SwitchAccountFragmentPresenter> {
  /**
   * One final Provider per injected dependency; the Providers are fixed for the injector's
   * lifetime, while the values they return are fetched anew on each injectMembers call.
   */
  private final Provider<UserAccountsAdapter> userAccountsAdapterProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<QBManager> qbManagerProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<QBPushNotificationManager> qbPushNotificationManagerProvider;

  /**
   * The constructor only stores the nine Providers; it calls no get, so nothing is built until
   * injection.
   */
  public SwitchAccountFragmentPresenter_MembersInjector(Provider<UserAccountsAdapter> userAccountsAdapterProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<UserLoginManager> userLoginManagerProvider, Provider<StringUtils> stringUtilsProvider, Provider<QBManager> qbManagerProvider, Provider<QBChatManager> qbChatManagerProvider, Provider<StorageManager> storageManagerProvider, Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<QBPushNotificationManager> qbPushNotificationManagerProvider) {
    this.userAccountsAdapterProvider = userAccountsAdapterProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.qbManagerProvider = qbManagerProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.qbPushNotificationManagerProvider = qbPushNotificationManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the argument order must match the
   * constructor's parameter order.
   */
  public static MembersInjector<SwitchAccountFragmentPresenter> create(Provider<UserAccountsAdapter> userAccountsAdapterProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<UserLoginManager> userLoginManagerProvider, Provider<StringUtils> stringUtilsProvider, Provider<QBManager> qbManagerProvider, Provider<QBChatManager> qbChatManagerProvider, Provider<StorageManager> storageManagerProvider, Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<QBPushNotificationManager> qbPushNotificationManagerProvider) {
    return new SwitchAccountFragmentPresenter_MembersInjector(userAccountsAdapterProvider, backendAPIProvider, userLoginManagerProvider, stringUtilsProvider, qbManagerProvider, qbChatManagerProvider, storageManagerProvider, sharedPreferenceManagerProvider, qbPushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(SwitchAccountFragmentPresenter instance) {
    // The adapter set here is the one the presenter attaches to the view in init, so a Provider
    // that returns a new adapter gives each presenter its own.
    injectUserAccountsAdapter(instance, userAccountsAdapterProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    // qbManager is the instance behind the presenter's whole QuickBlox chain (chat logout, signup,
    // sign-in, session, chat service), so every step of a switch goes through the object set here.
    injectQbManager(instance, qbManagerProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    // The SharedPreferenceManager set here is the one the presenter writes the nickname and user
    // id to, and clears in clearSession.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    // After this line all nine fields are assigned, each with whatever its Provider returned.
    injectQbPushNotificationManager(instance, qbPushNotificationManagerProvider.get());
  }

  /**
   * Each static setter replaces a single dependency and leaves the other eight fields as they are.
   */
  public static void injectUserAccountsAdapter(SwitchAccountFragmentPresenter instance, UserAccountsAdapter userAccountsAdapter) {
    instance.userAccountsAdapter = userAccountsAdapter;
  }

  public static void injectBackendAPIProvider(SwitchAccountFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectUserLoginManager(SwitchAccountFragmentPresenter instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringUtils(SwitchAccountFragmentPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * Assigns the QBManager used for logout, signup, sign-in, session creation and the chat service.
   */
  public static void injectQbManager(SwitchAccountFragmentPresenter instance, QBManager qbManager) {
    instance.qbManager = qbManager;
  }

  public static void injectQbChatManager(SwitchAccountFragmentPresenter instance, QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectStorageManager(SwitchAccountFragmentPresenter instance, StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectSharedPreferenceManager(SwitchAccountFragmentPresenter instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  /**
   * Assigns the manager whose unregisterSubscription runs before each QuickBlox logout.
   */
  public static void injectQbPushNotificationManager(SwitchAccountFragmentPresenter instance, QBPushNotificationManager qbPushNotificationManager) {
    instance.qbPushNotificationManager = qbPushNotificationManager;
  }
}
