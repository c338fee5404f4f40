/*
 * Provides FeedCommentsFragmentPresenter instances for injection by forwarding each request to one
 * stored ActivityModule. create and the constructor both just capture the module. get then calls
 * provideInstance, which calls the proxy method, where the module's presenter is fetched and
 * checked.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.FeedCommentsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedCommentsFragmentPresenterFactory
    implements Factory<FeedCommentsFragmentPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedCommentsFragmentPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedCommentsFragmentPresenter get() {
    return provideInstance(module);
  }

  /**
   * Being static, this can be called with any module, without building a factory.
   */
  public static FeedCommentsFragmentPresenter provideInstance(ActivityModule module) {
    return proxyProvidesFeedCommentsFragmentPresenter(module);
  }

  public static ActivityModule_ProvidesFeedCommentsFragmentPresenterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFeedCommentsFragmentPresenterFactory(module);
  }

  public static FeedCommentsFragmentPresenter proxyProvidesFeedCommentsFragmentPresenter(
      ActivityModule instance) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providesFeedCommentsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
