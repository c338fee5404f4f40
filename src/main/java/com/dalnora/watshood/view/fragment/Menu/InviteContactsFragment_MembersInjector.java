/*
 * Fills the three injected fields of an InviteContactsFragment from providers. injectMembers takes
 * one value from each provider per call and passes it to a static setter. The setters are public
 * and static, so each can also be applied on its own.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.InviteContactsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteContactsFragment_MembersInjector implements MembersInjector<InviteContactsFragment> {
  private final Provider<InviteContactsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public InviteContactsFragment_MembersInjector(Provider<InviteContactsFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * Returns a new injector for the given providers and keeps no shared state.
   */
  public static MembersInjector<InviteContactsFragment> create(Provider<InviteContactsFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<PermissionUtils> permissionUtilsProvider) {
    return new InviteContactsFragment_MembersInjector(presenterProvider, toastUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(InviteContactsFragment instance) {
    // Fields are set in the order presenter, toast helper, permission helper, and none of these
    // assignments reads another field.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectPresenter(InviteContactsFragment instance,
      InviteContactsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(InviteContactsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Writes the field directly, so permissionUtils must stay non-private and visible from this
   * package.
   */
  public static void injectPermissionUtils(InviteContactsFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
