/*
 * Provides a VideoAdapter to injection sites by calling the held ActivityModule's
 * providesVideoAdapter on every get() and refusing a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.menu.VideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVideoAdapterFactory implements Factory<VideoAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVideoAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VideoAdapter get() {
    return provideInstance(module);
  }

  public static VideoAdapter provideInstance(ActivityModule module) {
    return proxyProvidesVideoAdapter(module);
  }

  public static ActivityModule_ProvidesVideoAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVideoAdapterFactory(module);
  }

  public static VideoAdapter proxyProvidesVideoAdapter(ActivityModule instance) {
    // Throws a NullPointerException with the message below when the module returns null, so this
    // path never leaves an injected adapter field null.
    return Preconditions.checkNotNull(
        instance.providesVideoAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
