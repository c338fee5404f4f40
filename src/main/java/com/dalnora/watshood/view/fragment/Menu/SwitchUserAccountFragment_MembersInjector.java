/*
 * Fills the three injected fields of SwitchUserAccountFragment: the presenter, the toast helper
 * and the permission helper. injectMembers asks each provider for an instance in that order and
 * assigns it directly to the fragment's package-visible field. The static inject methods each set
 * a single field from an instance the caller already holds. create is a static factory equivalent
 * to calling the constructor.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchUserAccountFragment_MembersInjector
    implements MembersInjector<SwitchUserAccountFragment> {
  /**
   * Providers are stored, not resolved, at construction. get() runs only inside injectMembers,
   * once per injected fragment.
   */
  private final Provider<SwitchAccountFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public SwitchUserAccountFragment_MembersInjector(
      Provider<SwitchAccountFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<SwitchUserAccountFragment> create(
      Provider<SwitchAccountFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new SwitchUserAccountFragment_MembersInjector(
        presenterProvider, toastUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(SwitchUserAccountFragment instance) {
    // Assignments run one by one, so if a provider's get() throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectPresenter(
      SwitchUserAccountFragment instance,
      SwitchAccountFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      SwitchUserAccountFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPermissionUtils(
      SwitchUserAccountFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
