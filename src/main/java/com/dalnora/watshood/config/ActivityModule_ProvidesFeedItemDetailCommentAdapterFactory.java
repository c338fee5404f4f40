/*
 * Gives Dagger FeedItemDetailCommentAdapter instances by delegating to the ActivityModule captured
 * at construction. The chain from get through provideInstance to the proxy method ends in one call
 * to providesFeedItemDetailCommentAdapter, whose result must not be null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory
    implements Factory<FeedItemDetailCommentAdapter> {
  /**
   * The module is not null-checked when stored. A null module fails only on the first get call,
   * with NullPointerException.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedItemDetailCommentAdapter get() {
    return provideInstance(module);
  }

  public static FeedItemDetailCommentAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFeedItemDetailCommentAdapter(module);
  }

  public static ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesFeedItemDetailCommentAdapterFactory(module);
  }

  public static FeedItemDetailCommentAdapter proxyProvidesFeedItemDetailCommentAdapter(
      ActivityModule instance) {
    // If the module returns null, this throws NullPointerException, so get never returns null.
    return Preconditions.checkNotNull(
        instance.providesFeedItemDetailCommentAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
