/*
 * Dagger factory that obtains a HomeFeedsDetailsFragmentPresenter from a held ActivityModule; get
 * passes through provideInstance to the proxy, which calls getHomeFeedsDetailsFragmentPresenter
 * and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.HomeFeedsDetailsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetHomeFeedsDetailsFragmentPresenterFactory
    implements Factory<HomeFeedsDetailsFragmentPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so whether one presenter is reused
   * depends on the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetHomeFeedsDetailsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeFeedsDetailsFragmentPresenter get() {
    return provideInstance(module);
  }

  public static HomeFeedsDetailsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyGetHomeFeedsDetailsFragmentPresenter(module);
  }

  public static ActivityModule_GetHomeFeedsDetailsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetHomeFeedsDetailsFragmentPresenterFactory(module);
  }

  public static HomeFeedsDetailsFragmentPresenter proxyGetHomeFeedsDetailsFragmentPresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than being injected.
    return Preconditions.checkNotNull(
        instance.getHomeFeedsDetailsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
