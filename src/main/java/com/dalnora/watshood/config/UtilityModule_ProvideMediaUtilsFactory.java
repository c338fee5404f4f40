/*
 * Provides MediaUtils for injection. get() and the static provideInstance both reach
 * proxyProvideMediaUtils, which calls provideMediaUtils() on the module and checks the result for
 * null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.MediaUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideMediaUtilsFactory implements Factory<MediaUtils> {
  /**
   * The UtilityModule fixed at construction; every get() calls into this same module.
   */
  private final UtilityModule module;

  public UtilityModule_ProvideMediaUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public MediaUtils get() {
    return provideInstance(module);
  }

  public static MediaUtils provideInstance(UtilityModule module) {
    return proxyProvideMediaUtils(module);
  }

  public static UtilityModule_ProvideMediaUtilsFactory create(UtilityModule module) {
    return new UtilityModule_ProvideMediaUtilsFactory(module);
  }

  public static MediaUtils proxyProvideMediaUtils(UtilityModule instance) {
    return Preconditions.checkNotNull(instance.provideMediaUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
