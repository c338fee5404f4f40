/*
 * Implements Dagger's MembersInjector for GoLiveVideoFragment. It keeps one Provider for each of
 * the fragment's three injected fields, and injectMembers takes a value from each provider and
 * writes it straight into the matching field. The static inject methods each set one field and can
 * be called alone. create is a factory that does the same as the constructor.
 */
package com.dalnora.watshood.view.fragment;

import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.GoLiveVideoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLiveVideoFragment_MembersInjector implements MembersInjector<GoLiveVideoFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GoLiveVideoFragmentPresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public GoLiveVideoFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<GoLiveVideoFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * Only forwards the three providers to the constructor.
   */
  public static MembersInjector<GoLiveVideoFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GoLiveVideoFragmentPresenter> presenterProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new GoLiveVideoFragment_MembersInjector(toastUtilsProvider, presenterProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(GoLiveVideoFragment instance) {
    // Every call asks each provider again, so whether the fragment gets a shared instance depends
    // on how that provider is scoped; the three writes do not depend on one another.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectToastUtils(GoLiveVideoFragment instance, ToastUtils toastUtils) {
    // Writes the field directly, which needs the fragment's field to be non-private and this class
    // to sit in the same package.
    instance.toastUtils = toastUtils;
  }

  public static void injectPresenter(GoLiveVideoFragment instance,
      GoLiveVideoFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtils(GoLiveVideoFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
