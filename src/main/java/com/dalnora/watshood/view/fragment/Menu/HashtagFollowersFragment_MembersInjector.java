/*
 * Fills the two injected fields of a HashtagFollowersFragment from providers. injectMembers takes
 * one value from each provider per call and passes it to the static setters, which can also be
 * used on their own.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.HashtagFollowingFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashtagFollowersFragment_MembersInjector implements MembersInjector<HashtagFollowersFragment> {
  private final Provider<HashtagFollowingFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public HashtagFollowersFragment_MembersInjector(Provider<HashtagFollowingFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<HashtagFollowersFragment> create(Provider<HashtagFollowingFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new HashtagFollowersFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(HashtagFollowersFragment instance) {
    // The presenter is set before the toast helper. Whether each get returns a new instance
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so presenter and toastUtils must stay non-private and reachable
   * from this package.
   */
  public static void injectPresenter(HashtagFollowersFragment instance,
      HashtagFollowingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(HashtagFollowersFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
