/*
 * Supplies FileUtils by calling getFileUtils on the held UtilityModule on every get(), with no
 * caching, and turns a null result into a NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_GetFileUtilsFactory implements Factory<FileUtils> {
  private final UtilityModule module;

  public UtilityModule_GetFileUtilsFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public FileUtils get() {
    return provideInstance(module);
  }

  public static FileUtils provideInstance(UtilityModule module) {
    return proxyGetFileUtils(module);
  }

  /**
   * Each call returns a separate factory object; every later get() on it uses the module passed
   * here.
   */
  public static UtilityModule_GetFileUtilsFactory create(UtilityModule module) {
    return new UtilityModule_GetFileUtilsFactory(module);
  }

  public static FileUtils proxyGetFileUtils(UtilityModule instance) {
    return Preconditions.checkNotNull(instance.getFileUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
