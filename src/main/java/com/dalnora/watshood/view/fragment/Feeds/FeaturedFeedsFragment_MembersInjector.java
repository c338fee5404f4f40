/*
 * Sets the four injected fields of a FeaturedFeedsFragment from Dagger providers: presenter,
 * toastUtils, imageUtils and adapter. create wraps the providers in an injector. injectMembers
 * takes one value from each provider and assigns it through the matching static helper. The
 * helpers are in the fragment's package, so they can write its package-private fields directly.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;
import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFeedsFragment_MembersInjector implements MembersInjector<FeaturedFeedsFragment> {
  private final Provider<FeaturedFeedsFragmentPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<FeaturedFeedsAdapter> adapterProvider;

  /**
   * Only the providers are kept, so no presenter, utility or adapter instance is obtained until
   * injectMembers runs.
   */
  public FeaturedFeedsFragment_MembersInjector(Provider<FeaturedFeedsFragmentPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<FeaturedFeedsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FeaturedFeedsFragment> create(
      Provider<FeaturedFeedsFragmentPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider, Provider<FeaturedFeedsAdapter> adapterProvider) {
    return new FeaturedFeedsFragment_MembersInjector(presenterProvider, toastUtilsProvider, imageUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeaturedFeedsFragment instance) {
    // Each provider's get() is called once per injectMembers call, and the fields are set in the
    // order they are declared.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(FeaturedFeedsFragment instance,
      FeaturedFeedsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(FeaturedFeedsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectImageUtils(FeaturedFeedsFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * This adapter is the one that setupFeedsRecyclerView configures and wraps; injecting again
   * after that would replace the field while the grid keeps the earlier instance.
   */
  public static void injectAdapter(FeaturedFeedsFragment instance, FeaturedFeedsAdapter adapter) {
    instance.adapter = adapter;
  }
}
