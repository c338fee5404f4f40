/*
 * Provides FeedSharePresenter objects for injection by forwarding to
 * ActivityModule.providesFeedSharePresenter. The module given to create or the constructor is
 * kept, and get reaches it through provideInstance and the proxy method.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedSharePresenterFactory
    implements Factory<FeedSharePresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedSharePresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedSharePresenter get() {
    return provideInstance(module);
  }

  /**
   * Because this method is static, a presenter can be obtained from any module without building a
   * factory first.
   */
  public static FeedSharePresenter provideInstance(ActivityModule module) {
    return proxyProvidesFeedSharePresenter(module);
  }

  public static ActivityModule_ProvidesFeedSharePresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeedSharePresenterFactory(module);
  }

  public static FeedSharePresenter proxyProvidesFeedSharePresenter(ActivityModule instance) {
    // Throws NullPointerException when the module returns null, so no null presenter is passed on.
    return Preconditions.checkNotNull(
        instance.providesFeedSharePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
