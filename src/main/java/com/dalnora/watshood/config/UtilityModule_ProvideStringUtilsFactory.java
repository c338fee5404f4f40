/*
 * Supplies StringUtils by calling provideStringUtils() on the held UtilityModule each time get()
 * runs, and returns whatever that call builds.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.StringUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideStringUtilsFactory implements Factory<StringUtils> {
  private final UtilityModule module;

  public UtilityModule_ProvideStringUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public StringUtils get() {
    return provideInstance(module);
  }

  public static StringUtils provideInstance(UtilityModule module) {
    return proxyProvideStringUtils(module);
  }

  public static UtilityModule_ProvideStringUtilsFactory create(UtilityModule module) {
    return new UtilityModule_ProvideStringUtilsFactory(module);
  }

  public static StringUtils proxyProvideStringUtils(UtilityModule instance) {
    // A null from the module fails here with a NullPointerException and this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideStringUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
