/*
 * Sets the location dialog's three injected fields from providers. create and the constructor only
 * store the providers. injectMembers pulls one value from each provider every time it is called,
 * so whether those values are shared is up to the providers, not this class. The static inject
 * methods let a caller set a single field directly without going through the providers.
 */
package com.dalnora.watshood.view.dialog;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedLocationDialog_MembersInjector
    implements MembersInjector<FeedLocationDialog> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public FeedLocationDialog_MembersInjector(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<FeedLocationDialog> create(
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new FeedLocationDialog_MembersInjector(
        permissionUtilsProvider, userLocationManagerProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(FeedLocationDialog instance) {
    // Fields are written in declaration order, so a provider that throws leaves the later fields
    // unset.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPermissionUtils(
      FeedLocationDialog instance, PermissionUtils permissionUtils) {
    // Assigns the package-private field directly, which only compiles because this class shares
    // the dialog's package.
    instance.permissionUtils = permissionUtils;
  }

  public static void injectUserLocationManager(
      FeedLocationDialog instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectToastUtils(FeedLocationDialog instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
