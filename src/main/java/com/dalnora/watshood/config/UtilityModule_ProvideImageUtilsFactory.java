/*
 * Supplies ImageUtils by calling provideImageUtils() on the UtilityModule kept in this factory on
 * every get(). Nothing is stored between calls.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideImageUtilsFactory implements Factory<ImageUtils> {
  private final UtilityModule module;

  public UtilityModule_ProvideImageUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public ImageUtils get() {
    return provideInstance(module);
  }

  public static ImageUtils provideInstance(UtilityModule module) {
    return proxyProvideImageUtils(module);
  }

  public static UtilityModule_ProvideImageUtilsFactory create(UtilityModule module) {
    return new UtilityModule_ProvideImageUtilsFactory(module);
  }

  public static ImageUtils proxyProvideImageUtils(UtilityModule instance) {
    // This is the only check made: a null from the module throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
