/*
 * Dagger members injector for AboutProfileFragment. It holds one provider each for the presenter
 * and ToastUtils, and injectMembers takes a value from each and writes it into the fragment's
 * fields. The static inject methods assign fields directly, so those fields must stay non-private
 * and in this package.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutProfileFragment_MembersInjector implements MembersInjector<AboutProfileFragment> {
  private final Provider<AboutProfileFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public AboutProfileFragment_MembersInjector(
      Provider<AboutProfileFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<AboutProfileFragment> create(
      Provider<AboutProfileFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new AboutProfileFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(AboutProfileFragment instance) {
    // Each call asks the providers again; whether a fresh or shared instance comes back depends on
    // how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(AboutProfileFragment instance,
      AboutProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(AboutProfileFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
