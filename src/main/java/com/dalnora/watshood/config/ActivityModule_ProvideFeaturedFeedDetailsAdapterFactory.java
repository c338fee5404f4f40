/*
 * Adapts ActivityModule.provideFeaturedFeedDetailsAdapter to Dagger's Factory interface. get goes
 * through provideInstance to the proxy, which calls the module method and checks the result for
 * null. Nothing is stored but the module, so each get calls the module method again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFeaturedFeedDetailsAdapterFactory
    implements Factory<FeaturedFeedsDetailsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFeaturedFeedDetailsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeaturedFeedsDetailsAdapter get() {
    return provideInstance(module);
  }

  /**
   * Static, so the adapter can be obtained from a module without creating a factory object.
   */
  public static FeaturedFeedsDetailsAdapter provideInstance(ActivityModule module) {
    return proxyProvideFeaturedFeedDetailsAdapter(module);
  }

  public static ActivityModule_ProvideFeaturedFeedDetailsAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideFeaturedFeedDetailsAdapterFactory(module);
  }

  public static FeaturedFeedsDetailsAdapter proxyProvideFeaturedFeedDetailsAdapter(
      ActivityModule instance) {
    // A null result from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFeaturedFeedDetailsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
