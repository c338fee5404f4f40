/*
 * Assigns the presenter and ToastUtils fields of a FollowingFragment from Dagger providers. The
 * providers are held from construction and asked afresh on every injectMembers call, so each
 * injection takes whatever a provider returns at that time. The static inject methods set one
 * field each and can be called without an injector instance.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.FollowingFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<FollowingFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public FollowingFragment_MembersInjector(Provider<FollowingFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<FollowingFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new FollowingFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    // Presenter is set first, then ToastUtils; both fields must be reachable from this package for
    // the direct assignments.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(FollowingFragment instance,
      FollowingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FollowingFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
