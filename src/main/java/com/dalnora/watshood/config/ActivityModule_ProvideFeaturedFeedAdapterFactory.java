/*
 * Adapts ActivityModule.provideFeaturedFeedAdapter to Dagger's Factory interface: get calls
 * provideInstance, which calls the proxy, which calls the module method. The factory keeps only
 * the module, so every get asks the module again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFeaturedFeedAdapterFactory
    implements Factory<FeaturedFeedsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFeaturedFeedAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeaturedFeedsAdapter get() {
    return provideInstance(module);
  }

  public static FeaturedFeedsAdapter provideInstance(ActivityModule module) {
    return proxyProvideFeaturedFeedAdapter(module);
  }

  /**
   * Builds a factory around the given module; it is the same as calling the constructor.
   */
  public static ActivityModule_ProvideFeaturedFeedAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFeaturedFeedAdapterFactory(module);
  }

  public static FeaturedFeedsAdapter proxyProvideFeaturedFeedAdapter(ActivityModule instance) {
    // If the module method returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFeaturedFeedAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
