/*
 * Supplies IOUtils to Dagger. get() passes the held UtilityModule through provideInstance to
 * proxyIoUtils, which calls ioUtils() and rejects a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.IOUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_IoUtilsFactory implements Factory<IOUtils> {
  private final UtilityModule module;

  public UtilityModule_IoUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public IOUtils get() {
    return provideInstance(module);
  }

  public static IOUtils provideInstance(UtilityModule module) {
    return proxyIoUtils(module);
  }

  public static UtilityModule_IoUtilsFactory create(UtilityModule module) {
    return new UtilityModule_IoUtilsFactory(module);
  }

  public static IOUtils proxyIoUtils(UtilityModule instance) {
    // A null from ioUtils() throws here with this message rather than reaching an injected field.
    return Preconditions.checkNotNull(instance.ioUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
