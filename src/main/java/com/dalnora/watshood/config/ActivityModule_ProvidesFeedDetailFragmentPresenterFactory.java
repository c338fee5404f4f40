/*
 * Wraps ActivityModule so that FeedDetailFragmentPresenter can be requested through a Dagger
 * Factory. Every get call passes through provideInstance to the proxy method, which calls
 * providesFeedDetailFragmentPresenter and throws if the result is null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.FeedDetailFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedDetailFragmentPresenterFactory
    implements Factory<FeedDetailFragmentPresenter> {
  /**
   * This module, fixed at construction, is the only state shared across get calls. It is not
   * checked for null when it is stored.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedDetailFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedDetailFragmentPresenter get() {
    return provideInstance(module);
  }

  public static FeedDetailFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFeedDetailFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFeedDetailFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFeedDetailFragmentPresenterFactory(module);
  }

  public static FeedDetailFragmentPresenter proxyProvidesFeedDetailFragmentPresenter(
      ActivityModule instance) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesFeedDetailFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
