/*
 * Lets Dagger obtain a FeedsAdapter from ActivityModule.providesFeedAdapter. The factory stores
 * the module, and get reaches the module through provideInstance and the proxy method, which
 * together form a single null-checked path.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFeedAdapterFactory implements Factory<FeedsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFeedAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, since this factory keeps no adapter of its own.
   */
  @Override
  public FeedsAdapter get() {
    return provideInstance(module);
  }

  public static FeedsAdapter provideInstance(ActivityModule module) {
    return proxyProvidesFeedAdapter(module);
  }

  public static ActivityModule_ProvidesFeedAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFeedAdapterFactory(module);
  }

  public static FeedsAdapter proxyProvidesFeedAdapter(ActivityModule instance) {
    // If providesFeedAdapter returns null, a NullPointerException is thrown, so no null
    // FeedsAdapter is ever handed out.
    return Preconditions.checkNotNull(
        instance.providesFeedAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
