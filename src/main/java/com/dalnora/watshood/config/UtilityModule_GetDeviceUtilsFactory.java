/*
 * Supplies DeviceUtils, which the UtilityModule builds from a Context. The Context comes from a
 * Provider that is asked again on every get(), and the module method is then called with it. Both
 * lookups therefore repeat for each injection.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.ralsazo.quickblox.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_GetDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final UtilityModule module;

  /**
   * Source of the Context handed to getDeviceUtils; it is read only inside provideInstance, never
   * at construction.
   */
  private final Provider<Context> contextProvider;

  public UtilityModule_GetDeviceUtilsFactory(
      UtilityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    return provideInstance(module, contextProvider);
  }

  public static DeviceUtils provideInstance(
      UtilityModule module, Provider<Context> contextProvider) {
    // contextProvider.get() runs first, so if the Context lookup fails the chain stops before
    // getDeviceUtils is reached.
    return proxyGetDeviceUtils(module, contextProvider.get());
  }

  public static UtilityModule_GetDeviceUtilsFactory create(
      UtilityModule module, Provider<Context> contextProvider) {
    return new UtilityModule_GetDeviceUtilsFactory(module, contextProvider);
  }

  public static DeviceUtils proxyGetDeviceUtils(UtilityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getDeviceUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
