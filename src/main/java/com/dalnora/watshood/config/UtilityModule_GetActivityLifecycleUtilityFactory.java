/*
 * Supplies ActivityLifecycleUtiility for injection by calling getActivityLifecycleUtility on the
 * held UtilityModule each time get() runs. get(), provideInstance and
 * proxyGetActivityLifecycleUtility form a single chain. The static forms let a caller pass a
 * module without building the factory.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.ActivityLifecycleUtiility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_GetActivityLifecycleUtilityFactory
    implements Factory<ActivityLifecycleUtiility> {
  private final UtilityModule module;

  public UtilityModule_GetActivityLifecycleUtilityFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public ActivityLifecycleUtiility get() {
    return provideInstance(module);
  }

  public static ActivityLifecycleUtiility provideInstance(UtilityModule module) {
    return proxyGetActivityLifecycleUtility(module);
  }

  public static UtilityModule_GetActivityLifecycleUtilityFactory create(UtilityModule module) {
    return new UtilityModule_GetActivityLifecycleUtilityFactory(module);
  }

  public static ActivityLifecycleUtiility proxyGetActivityLifecycleUtility(
      UtilityModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getActivityLifecycleUtility(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
