/*
 * Gives out ToastUtils through get(), provideInstance and then proxyProvideToastUtils, which calls
 * the module's provideToastUtils() and rejects a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.ToastUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideToastUtilsFactory implements Factory<ToastUtils> {
  private final UtilityModule module;

  public UtilityModule_ProvideToastUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public ToastUtils get() {
    return provideInstance(module);
  }

  public static ToastUtils provideInstance(UtilityModule module) {
    return proxyProvideToastUtils(module);
  }

  /**
   * Used where a factory object is needed. The static provideInstance serves callers that already
   * hold a module.
   */
  public static UtilityModule_ProvideToastUtilsFactory create(UtilityModule module) {
    return new UtilityModule_ProvideToastUtilsFactory(module);
  }

  public static ToastUtils proxyProvideToastUtils(UtilityModule instance) {
    return Preconditions.checkNotNull(instance.provideToastUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
