/*
 * Supplies PermissionUtils through the chain from get() to provideInstance to
 * proxyPermissionUtils, which calls permissionUtils() on the held UtilityModule each time.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.PermissionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_PermissionUtilsFactory implements Factory<PermissionUtils> {
  private final UtilityModule module;

  public UtilityModule_PermissionUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public PermissionUtils get() {
    return provideInstance(module);
  }

  public static PermissionUtils provideInstance(UtilityModule module) {
    return proxyPermissionUtils(module);
  }

  public static UtilityModule_PermissionUtilsFactory create(UtilityModule module) {
    return new UtilityModule_PermissionUtilsFactory(module);
  }

  public static PermissionUtils proxyPermissionUtils(UtilityModule instance) {
    // Converts a null from permissionUtils() into a NullPointerException with this message, so a
    // caller of get() never receives null from this path.
    return Preconditions.checkNotNull(instance.permissionUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
