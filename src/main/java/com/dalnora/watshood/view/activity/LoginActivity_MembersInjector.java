/*
 * Fills LoginActivity's four injected fields from providers: presenter, toast helper, permission
 * helper and shared preference manager. injectMembers calls get on each provider once per call and
 * assigns the values in that order. It uses static setters, which can also be called one at a
 * time. It must run before those fields are read, which is why LoginActivity.onCreate injects
 * first.
 */
package com.dalnora.watshood.view.activity;

import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for the values again.
   * Whether that gives new objects depends on each provider.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider, sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, so those fields in LoginActivity
   * cannot be private.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(LoginActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(LoginActivity instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectSharedPreferenceManager(LoginActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
