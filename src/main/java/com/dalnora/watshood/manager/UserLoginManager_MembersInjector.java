/*
 * Assigns six dependencies into the fields of a UserLoginManager that already exists, following
 * Dagger's MembersInjector contract. The injector keeps one Provider per dependency. injectMembers
 * pulls a value from each Provider at call time and passes it to a matching static setter that
 * writes the field directly. Those fields must therefore stay non-private and reachable from this
 * package, or the setters will not compile.
 */
package com.dalnora.watshood.manager;

import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginManager_MembersInjector implements MembersInjector<UserLoginManager> {
  /**
   * Each Provider is held but not resolved, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public UserLoginManager_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.gsonProvider = gsonProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<UserLoginManager> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new UserLoginManager_MembersInjector(
        sharedPreferenceManagerProvider,
        gsonProvider,
        stringUtilsProvider,
        pushNotificationManagerProvider,
        toastUtilsProvider,
        storageManagerProvider);
  }

  @Override
  public void injectMembers(UserLoginManager instance) {
    // get() runs on every call, so an unscoped Provider may give each instance its own object.
    // Fields are set top to bottom, and a Provider that throws stops the sequence, leaving the
    // later fields unset.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
  }

  /**
   * Can be called on its own to set one field without a Provider. It does no null check, so
   * passing null just leaves the field null.
   */
  public static void injectSharedPreferenceManager(
      UserLoginManager instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectGson(UserLoginManager instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectStringUtils(UserLoginManager instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectPushNotificationManager(
      UserLoginManager instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectToastUtils(UserLoginManager instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Like the other setters, it overwrites any value the field already held.
   */
  public static void injectStorageManager(
      UserLoginManager instance, StorageManager storageManager) {
    instance.storageManager = storageManager;
  }
}
