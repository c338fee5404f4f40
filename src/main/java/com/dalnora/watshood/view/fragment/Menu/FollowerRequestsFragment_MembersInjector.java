/*
 * Fills the presenter and ToastUtils fields of a FollowerRequestsFragment from Dagger providers.
 * The providers are kept from construction and asked on every injectMembers call, so each
 * injection takes the instance a provider returns right then. The static inject methods set a
 * single field directly and can be used by a component without creating an injector.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.FollowerRequestFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerRequestsFragment_MembersInjector implements MembersInjector<FollowerRequestsFragment> {
  private final Provider<FollowerRequestFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public FollowerRequestsFragment_MembersInjector(
      Provider<FollowerRequestFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<FollowerRequestsFragment> create(
      Provider<FollowerRequestFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new FollowerRequestsFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(FollowerRequestsFragment instance) {
    // Fields are assigned in a fixed order, presenter first, and both must be visible to this
    // package.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(FollowerRequestsFragment instance,
      FollowerRequestFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FollowerRequestsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
