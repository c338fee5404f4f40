/*
 * Supplies ExifUtils from UtilityModule.exifUtils, with a null check on the result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.ExifUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ExifUtilsFactory implements Factory<ExifUtils> {
  private final UtilityModule module;

  public UtilityModule_ExifUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public ExifUtils get() {
    // Each call constructs a new ExifUtils through the module; sharing one instance has to be
    // arranged outside this factory.
    return provideInstance(module);
  }

  public static ExifUtils provideInstance(UtilityModule module) {
    return proxyExifUtils(module);
  }

  public static UtilityModule_ExifUtilsFactory create(UtilityModule module) {
    return new UtilityModule_ExifUtilsFactory(module);
  }

  public static ExifUtils proxyExifUtils(UtilityModule instance) {
    // Throws NullPointerException with this message if exifUtils returns null.
    return Preconditions.checkNotNull(instance.exifUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
