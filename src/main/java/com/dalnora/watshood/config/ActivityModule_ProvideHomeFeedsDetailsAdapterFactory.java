/*
 * Hands out a HomeFeedsDetailsAdapter whenever get() is called. It asks the stored ActivityModule
 * for one through provideInstance() and then proxyProvideHomeFeedsDetailsAdapter(). Nothing is
 * cached, so every get() reaches the module method again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHomeFeedsDetailsAdapterFactory
    implements Factory<HomeFeedsDetailsAdapter> {
  /**
   * Holds the module for all get() calls. A null module fails only when get() calls through it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideHomeFeedsDetailsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeFeedsDetailsAdapter get() {
    return provideInstance(module);
  }

  public static HomeFeedsDetailsAdapter provideInstance(ActivityModule module) {
    return proxyProvideHomeFeedsDetailsAdapter(module);
  }

  public static ActivityModule_ProvideHomeFeedsDetailsAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideHomeFeedsDetailsAdapterFactory(module);
  }

  public static HomeFeedsDetailsAdapter proxyProvideHomeFeedsDetailsAdapter(
      ActivityModule instance) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideHomeFeedsDetailsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
