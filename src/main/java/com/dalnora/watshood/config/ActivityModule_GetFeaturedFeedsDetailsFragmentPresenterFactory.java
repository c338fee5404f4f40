/*
 * Dagger factory that obtains a FeaturedFeedsDetailsFragmentPresenter from a held ActivityModule;
 * get passes through provideInstance to the proxy, which calls
 * getFeaturedFeedsDetailsFragmentPresenter and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.FeaturedFeedsDetailsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetFeaturedFeedsDetailsFragmentPresenterFactory
    implements Factory<FeaturedFeedsDetailsFragmentPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so whether one presenter is reused
   * depends on the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetFeaturedFeedsDetailsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeaturedFeedsDetailsFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FeaturedFeedsDetailsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyGetFeaturedFeedsDetailsFragmentPresenter(module);
  }

  public static ActivityModule_GetFeaturedFeedsDetailsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetFeaturedFeedsDetailsFragmentPresenterFactory(module);
  }

  public static FeaturedFeedsDetailsFragmentPresenter proxyGetFeaturedFeedsDetailsFragmentPresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than reaching the injected
    // fragment.
    return Preconditions.checkNotNull(
        instance.getFeaturedFeedsDetailsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
