/*
 * Assigns LikeFragment's presenter and toastUtils fields from Dagger providers. injectMembers
 * takes one value from each provider per call and passes it to the static setters. The setters
 * write the package-private fields directly and can also be called on their own with ready-made
 * values.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
  private final Provider<LikeFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public LikeFragment_MembersInjector(Provider<LikeFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<LikeFragment> create(
      Provider<LikeFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new LikeFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(LikeFragment instance) {
    // The presenter is set before the toast helper, and each injectMembers call asks both
    // providers again.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(LikeFragment instance, LikeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(LikeFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
