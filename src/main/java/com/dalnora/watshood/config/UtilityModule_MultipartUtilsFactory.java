/*
 * Hands out MultipartUtils by calling multipartUtils() on the UtilityModule stored at
 * construction. Each get() makes that call again, and a null result throws a NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.MultipartUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_MultipartUtilsFactory implements Factory<MultipartUtils> {
  private final UtilityModule module;

  public UtilityModule_MultipartUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public MultipartUtils get() {
    return provideInstance(module);
  }

  public static MultipartUtils provideInstance(UtilityModule module) {
    return proxyMultipartUtils(module);
  }

  /**
   * The module passed to this static factory method is the one that every later get() on the
   * returned factory uses.
   */
  public static UtilityModule_MultipartUtilsFactory create(UtilityModule module) {
    return new UtilityModule_MultipartUtilsFactory(module);
  }

  public static MultipartUtils proxyMultipartUtils(UtilityModule instance) {
    return Preconditions.checkNotNull(instance.multipartUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
