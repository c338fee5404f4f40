/*
 * Fills the presenter, toastUtils and imageUtils fields of a UserProfileFragment from three
 * javax.inject Providers that are fixed at construction or through create. injectMembers asks each
 * provider for one value in a fixed order (presenter, toast utilities, image utilities) and passes
 * it to a static setter that writes the fragment field directly. The static setters can also be
 * called alone to set one field, for example in tests.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.UserProfileFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UserProfileFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public UserProfileFragment_MembersInjector(
      Provider<UserProfileFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    // The providers are kept, not their values, so each injectMembers call asks again and may
    // receive a fresh or shared instance, depending on how each provider is bound.
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UserProfileFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new UserProfileFragment_MembersInjector(presenterProvider, toastUtilsProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Nothing here checks for null, so a provider that returns null leaves that field null on the
    // fragment.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectPresenter(UserProfileFragment instance,
      UserProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(UserProfileFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(UserProfileFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
