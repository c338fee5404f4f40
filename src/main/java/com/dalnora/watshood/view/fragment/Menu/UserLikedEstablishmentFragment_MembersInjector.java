/*
 * Fills the presenter and toast helper fields of a UserLikedEstablishmentFragment through Dagger's
 * MembersInjector contract. create wraps two providers, and injectMembers takes one value from
 * each and hands it to the matching static setter. The static setters can also be called on their
 * own with values already in hand.
 */
package com.dalnora.watshood.view.fragment.Menu;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLikedEstablishmentFragment_MembersInjector implements MembersInjector<UserLikedEstablishmentFragment> {
  private final Provider<UserLikedEstablishmentFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public UserLikedEstablishmentFragment_MembersInjector(
      Provider<UserLikedEstablishmentFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<UserLikedEstablishmentFragment> create(
      Provider<UserLikedEstablishmentFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new UserLikedEstablishmentFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(UserLikedEstablishmentFragment instance) {
    // Each get() call asks the provider for a value at injection time. Whether the fragment shares
    // that instance with other objects depends on how the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(UserLikedEstablishmentFragment instance,
      UserLikedEstablishmentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(UserLikedEstablishmentFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
