/*
 * Supplies FeedDetailItemAdapter objects to a Dagger graph from
 * ActivityModule.providesFeedDetailItemAdapter. The stored module is passed from get to
 * provideInstance and then to the proxy method, the only place the module is actually called.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedDetailItemAdapterFactory
    implements Factory<FeedDetailItemAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedDetailItemAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * There is no caching in this factory, so repeated calls ask the module each time.
   */
  @Override
  public FeedDetailItemAdapter get() {
    return provideInstance(module);
  }

  public static FeedDetailItemAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFeedDetailItemAdapter(module);
  }

  public static ActivityModule_ProvidesFeedDetailItemAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeedDetailItemAdapterFactory(module);
  }

  public static FeedDetailItemAdapter proxyProvidesFeedDetailItemAdapter(ActivityModule instance) {
    // A null adapter from the module fails here with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.providesFeedDetailItemAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
