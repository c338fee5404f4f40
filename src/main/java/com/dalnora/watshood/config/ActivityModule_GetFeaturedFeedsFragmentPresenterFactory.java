/*
 * Dagger factory that obtains a FeaturedFeedsFragmentPresenter from a held ActivityModule; get
 * passes through provideInstance to the proxy, which calls getFeaturedFeedsFragmentPresenter and
 * rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetFeaturedFeedsFragmentPresenterFactory
    implements Factory<FeaturedFeedsFragmentPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so whether one presenter is reused
   * depends on the module.
   */
  private final ActivityModule module;

  public ActivityModule_GetFeaturedFeedsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeaturedFeedsFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FeaturedFeedsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyGetFeaturedFeedsFragmentPresenter(module);
  }

  public static ActivityModule_GetFeaturedFeedsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetFeaturedFeedsFragmentPresenterFactory(module);
  }

  public static FeaturedFeedsFragmentPresenter proxyGetFeaturedFeedsFragmentPresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than being injected.
    return Preconditions.checkNotNull(
        instance.getFeaturedFeedsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
