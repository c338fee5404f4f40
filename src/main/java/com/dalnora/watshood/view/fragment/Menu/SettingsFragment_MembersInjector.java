/*
 * Assigns SettingsFragment's presenter, toastUtils and permissionUtils fields from three Dagger
 * providers. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers. Each injectMembers call takes one value from each provider and passes it to the
 * matching static setter. The setters write the package-private fields directly and can also be
 * called on their own.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new SettingsFragment_MembersInjector(
        presenterProvider, toastUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The three assignments are independent of one another. Each get() returns whatever the
    // provider's scope yields, so repeated injection may or may not reuse instances.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectPresenter(
      SettingsFragment instance, SettingsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(SettingsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Like the other setters, this only assigns the field and does no checking, so a null argument
   * is stored as is.
   */
  public static void injectPermissionUtils(
      SettingsFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
