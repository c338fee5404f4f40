/*
 * Yields the DecoderUtils built by UtilityModule.decoderUtils and throws on a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.DecoderUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_DecoderUtilsFactory implements Factory<DecoderUtils> {
  private final UtilityModule module;

  public UtilityModule_DecoderUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public DecoderUtils get() {
    // This class stores no instance, so each get() reaches decoderUtils, which returns new
    // DecoderUtils().
    return provideInstance(module);
  }

  public static DecoderUtils provideInstance(UtilityModule module) {
    return proxyDecoderUtils(module);
  }

  public static UtilityModule_DecoderUtilsFactory create(UtilityModule module) {
    return new UtilityModule_DecoderUtilsFactory(module);
  }

  public static DecoderUtils proxyDecoderUtils(UtilityModule instance) {
    // A NullPointerException with this message replaces any null return.
    return Preconditions.checkNotNull(instance.decoderUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
