/*
 * Sets the four injected fields of SelectLocationActivity from Dagger providers. The constructor
 * or create stores one Provider per dependency. injectMembers then asks each provider for a value
 * and hands it to the matching static inject method, which writes the activity's field directly.
 * The static methods can also be called on their own to set a single field. Fields are written in
 * the order presenter, permission utils, location manager, toast utils.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.SelectLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<SelectLocationPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SelectLocationActivity_MembersInjector(Provider<SelectLocationPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(
      Provider<SelectLocationPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SelectLocationActivity_MembersInjector(presenterProvider, permissionUtilsProvider, userLocationManagerProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // Each get() runs when injectMembers is called, so which instance arrives depends on how the
    // provider itself is scoped. Injection must finish before the activity reads any of these
    // fields.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The field is assigned directly from another class, so it cannot be private in
   * SelectLocationActivity, or this would not compile.
   */
  public static void injectPresenter(SelectLocationActivity instance,
      SelectLocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(SelectLocationActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectUserLocationManager(SelectLocationActivity instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectToastUtils(SelectLocationActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
