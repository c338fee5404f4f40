/*
 * Wraps ActivityModule.providesRundownStoryAdapter so Dagger can request a RundownStoryAdapter
 * through get(). The two static methods let the same lookup run from a bare module, and the proxy
 * applies the non-null rule.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownStoryAdapterFactory
    implements Factory<RundownStoryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownStoryAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownStoryAdapter get() {
    return provideInstance(module);
  }

  public static RundownStoryAdapter provideInstance(ActivityModule module) {
    return proxyProvidesRundownStoryAdapter(module);
  }

  public static ActivityModule_ProvidesRundownStoryAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRundownStoryAdapterFactory(module);
  }

  public static RundownStoryAdapter proxyProvidesRundownStoryAdapter(ActivityModule instance) {
    // A null adapter from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        instance.providesRundownStoryAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
