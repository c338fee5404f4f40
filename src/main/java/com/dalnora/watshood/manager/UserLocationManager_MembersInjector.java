/*
 * Fills the injected fields of a UserLocationManager from five providers. injectMembers calls
 * get() on each provider and assigns the result to the matching field in a fixed order: context,
 * permissionUtils, stringUtils, locationAPIProvider, then sharedPreferenceManager. create is a
 * static factory that does the same as the constructor. Each static inject method sets exactly one
 * field and needs no injector instance, which lets a single dependency be set on its own.
 */
package com.dalnora.watshood.manager;

import android.content.Context;

import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLocationManager_MembersInjector implements MembersInjector<UserLocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<LocationAPIProvider> locationAPIProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public UserLocationManager_MembersInjector(
      Provider<Context> contextProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.locationAPIProvider = locationAPIProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<UserLocationManager> create(
      Provider<Context> contextProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<LocationAPIProvider> locationAPIProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new UserLocationManager_MembersInjector(
        contextProvider,
        permissionUtilsProvider,
        stringUtilsProvider,
        locationAPIProvider,
        sharedPreferenceManagerProvider);
  }

  /**
   * A value is fetched from its provider on each call, so whether two instances share it depends
   * on how that provider is bound.
   */
  @Override
  public void injectMembers(UserLocationManager instance) {
    injectContext(instance, contextProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectLocationAPIProvider(instance, locationAPIProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  /**
   * Direct assignment works because the target fields have package access and both classes sit in
   * the same package.
   */
  public static void injectContext(UserLocationManager instance, Context context) {
    instance.context = context;
  }

  public static void injectPermissionUtils(
      UserLocationManager instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectStringUtils(UserLocationManager instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectLocationAPIProvider(
      UserLocationManager instance, LocationAPIProvider locationAPIProvider) {
    instance.locationAPIProvider = locationAPIProvider;
  }

  public static void injectSharedPreferenceManager(
      UserLocationManager instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
