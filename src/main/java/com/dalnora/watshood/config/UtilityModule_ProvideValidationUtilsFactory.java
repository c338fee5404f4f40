/*
 * Supplies ValidationUtils by calling provideValidationUtils() on the UtilityModule held since
 * construction. Every get() repeats the call, so whether one instance is reused depends on the
 * module.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideValidationUtilsFactory
    implements Factory<ValidationUtils> {
  private final UtilityModule module;

  public UtilityModule_ProvideValidationUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public ValidationUtils get() {
    return provideInstance(module);
  }

  public static ValidationUtils provideInstance(UtilityModule module) {
    return proxyProvideValidationUtils(module);
  }

  public static UtilityModule_ProvideValidationUtilsFactory create(UtilityModule module) {
    return new UtilityModule_ProvideValidationUtilsFactory(module);
  }

  public static ValidationUtils proxyProvideValidationUtils(UtilityModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideValidationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
