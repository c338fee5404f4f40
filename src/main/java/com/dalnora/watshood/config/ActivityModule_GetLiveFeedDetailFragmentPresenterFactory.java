/*
 * Dagger factory that obtains a LiveFeedDetailFragmentPresenter from a held ActivityModule; get
 * passes through provideInstance to the proxy, which calls getLiveFeedDetailFragmentPresenter and
 * rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.LiveFeedDetailFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetLiveFeedDetailFragmentPresenterFactory
    implements Factory<LiveFeedDetailFragmentPresenter> {
  /**
   * Module queried on every get; this factory caches nothing, so whether one presenter is reused
   * depends on the module alone.
   */
  private final ActivityModule module;

  public ActivityModule_GetLiveFeedDetailFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LiveFeedDetailFragmentPresenter get() {
    return provideInstance(module);
  }

  public static LiveFeedDetailFragmentPresenter provideInstance(ActivityModule module) {
    return proxyGetLiveFeedDetailFragmentPresenter(module);
  }

  public static ActivityModule_GetLiveFeedDetailFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_GetLiveFeedDetailFragmentPresenterFactory(module);
  }

  public static LiveFeedDetailFragmentPresenter proxyGetLiveFeedDetailFragmentPresenter(
      ActivityModule instance) {
    // A null from the module fails here with the message below rather than being injected.
    return Preconditions.checkNotNull(
        instance.getLiveFeedDetailFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
