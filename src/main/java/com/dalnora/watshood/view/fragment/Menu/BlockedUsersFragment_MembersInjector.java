/*
 * Fills the blocked-users fragment's two injected fields from providers. injectMembers takes one
 * presenter and one toast helper and writes them into the package-visible fields through the
 * static helpers. Those direct assignments need the fields to stay non-private and in this
 * package. The fragment's constructor triggers this through the application component.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersFragment_MembersInjector implements MembersInjector<BlockedUsersFragment> {
  private final Provider<BlockedUsersFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public BlockedUsersFragment_MembersInjector(
      Provider<BlockedUsersFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<BlockedUsersFragment> create(
      Provider<BlockedUsersFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new BlockedUsersFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(BlockedUsersFragment instance) {
    // Each call asks the providers again, so whether instances are shared between fragments
    // depends on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(
      BlockedUsersFragment instance, BlockedUsersFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      BlockedUsersFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
