/*
 * Fills the two injectable fields of a FollowHashTagFragment, its presenter and its ToastUtils,
 * from Dagger providers. The providers are captured once at construction and asked again on every
 * injectMembers call, so each injection receives whatever instance a provider hands out at that
 * moment. The static inject methods let a component set one field directly without building an
 * injector.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.FollowHashTagFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowHashTagFragment_MembersInjector implements MembersInjector<FollowHashTagFragment> {
  private final Provider<FollowHashTagFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public FollowHashTagFragment_MembersInjector(Provider<FollowHashTagFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<FollowHashTagFragment> create(
      Provider<FollowHashTagFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new FollowHashTagFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(FollowHashTagFragment instance) {
    // The presenter is set before ToastUtils; both fields are written directly, so they must stay
    // visible to classes in this package.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(FollowHashTagFragment instance,
      FollowHashTagFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FollowHashTagFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
