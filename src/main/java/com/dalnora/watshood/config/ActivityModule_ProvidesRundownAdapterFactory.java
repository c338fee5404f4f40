/*
 * Obtains a RundownAdapter from ActivityModule.providesRundownAdapter on every get().
 * provideInstance and proxyProvidesRundownAdapter are the static steps in between.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.feed.RundownAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRundownAdapterFactory
    implements Factory<RundownAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRundownAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RundownAdapter get() {
    return provideInstance(module);
  }

  public static RundownAdapter provideInstance(ActivityModule module) {
    return proxyProvidesRundownAdapter(module);
  }

  public static ActivityModule_ProvidesRundownAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRundownAdapterFactory(module);
  }

  public static RundownAdapter proxyProvidesRundownAdapter(ActivityModule instance) {
    // Throws NullPointerException with the message below if the module returns null, so injection
    // fails at once instead of leaving a null adapter.
    return Preconditions.checkNotNull(
        instance.providesRundownAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
