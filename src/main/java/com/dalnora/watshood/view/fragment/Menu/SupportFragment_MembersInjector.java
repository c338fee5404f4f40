/*
 * Assigns SupportFragment's two injected fields from Dagger providers. injectMembers pulls the
 * presenter, then the toast helper, and writes each directly into the fragment's package-visible
 * field. The static helpers let a caller set one field with an instance it already holds.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SupportFragment_MembersInjector(
      Provider<SupportFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SupportFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  /**
   * get() is called on every injection, so whether the fragment receives a shared or a fresh
   * instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(SupportFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(
      SupportFragment instance, SupportFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      SupportFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
