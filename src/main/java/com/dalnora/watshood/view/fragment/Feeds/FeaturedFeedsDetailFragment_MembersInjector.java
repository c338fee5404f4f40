/*
 * Sets the presenter and toastUtils fields of a FeaturedFeedsDetailFragment from Dagger providers.
 * create wraps the two providers in an injector. injectMembers asks each provider for a value and
 * assigns it through a static helper, which can also be called on its own.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFeedsDetailFragment_MembersInjector implements MembersInjector<FeaturedFeedsDetailFragment> {
  private final Provider<FeaturedFeedsDetailsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public FeaturedFeedsDetailFragment_MembersInjector(
      Provider<FeaturedFeedsDetailsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    // Only the providers are stored here, so no presenter or ToastUtils is obtained until
    // injectMembers runs.
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<FeaturedFeedsDetailFragment> create(
      Provider<FeaturedFeedsDetailsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new FeaturedFeedsDetailFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(FeaturedFeedsDetailFragment instance) {
    // Each provider's get() is called once per injectMembers call, presenter first and then
    // toastUtils.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(FeaturedFeedsDetailFragment instance,
      FeaturedFeedsDetailsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FeaturedFeedsDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
