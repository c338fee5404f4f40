/*
 * Sets the presenter and ToastUtils fields of a FollowersFragment from two Dagger providers. The
 * providers are stored at construction and queried on each injectMembers call, so every injection
 * gets the instance a provider currently returns. The static inject methods assign one field each
 * without needing an injector object.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.FollowersFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersFragment_MembersInjector implements MembersInjector<FollowersFragment> {
  private final Provider<FollowersFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public FollowersFragment_MembersInjector(Provider<FollowersFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<FollowersFragment> create(
      Provider<FollowersFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new FollowersFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(FollowersFragment instance) {
    // Each call asks both providers again; whether that yields shared or new instances depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(FollowersFragment instance,
      FollowersFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FollowersFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
