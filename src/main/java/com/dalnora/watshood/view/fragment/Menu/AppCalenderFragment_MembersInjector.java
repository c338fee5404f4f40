/*
 * Fills the calendar fragment's two injected fields from providers. injectMembers takes one
 * presenter and one toast helper and writes them into the package-visible fields through the
 * static helpers. Those direct assignments need the fields to stay non-private and in this
 * package. The fragment's constructor triggers this through the application component.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.AppCalenderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCalenderFragment_MembersInjector implements MembersInjector<AppCalenderFragment> {
  private final Provider<AppCalenderFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public AppCalenderFragment_MembersInjector(
      Provider<AppCalenderFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<AppCalenderFragment> create(
      Provider<AppCalenderFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new AppCalenderFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(AppCalenderFragment instance) {
    // Each call asks the providers again, so whether instances are shared between fragments
    // depends on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(
      AppCalenderFragment instance, AppCalenderFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(
      AppCalenderFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
