/*
 * Fills the fragment's two @Inject fields, presenter and toastUtils, from the providers it was
 * built with. injectMembers asks each provider for a value on every call and assigns it straight
 * to the field, which works only because those fields are non-private and in this package. The
 * static inject methods set one field each for a value already in hand.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFeedsDetailFragment_MembersInjector implements MembersInjector<HomeFeedsDetailFragment> {
  private final Provider<HomeFeedsDetailsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public HomeFeedsDetailFragment_MembersInjector(
      Provider<HomeFeedsDetailsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<HomeFeedsDetailFragment> create(
      Provider<HomeFeedsDetailsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new HomeFeedsDetailFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFeedsDetailFragment instance) {
    // Presenter is set before toastUtils; whether get returns a new or shared instance depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(
      HomeFeedsDetailFragment instance, HomeFeedsDetailsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(HomeFeedsDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
