/*
 * Supplies DateUtils by calling UtilityModule.dateUtils and rejecting a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_DateUtilsFactory implements Factory<DateUtils> {
  private final UtilityModule module;

  public UtilityModule_DateUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public DateUtils get() {
    // No caching happens in this class, so each get() invokes dateUtils, which constructs a new
    // DateUtils.
    return provideInstance(module);
  }

  public static DateUtils provideInstance(UtilityModule module) {
    return proxyDateUtils(module);
  }

  public static UtilityModule_DateUtilsFactory create(UtilityModule module) {
    return new UtilityModule_DateUtilsFactory(module);
  }

  public static DateUtils proxyDateUtils(UtilityModule instance) {
    // A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.dateUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
