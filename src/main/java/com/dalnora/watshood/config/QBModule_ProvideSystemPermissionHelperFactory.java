/*
 * Returns a SystemPermissionHelper obtained from QBModule.provideSystemPermissionHelper and turns
 * a null result into an exception.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.SystemPermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideSystemPermissionHelperFactory implements Factory<SystemPermissionHelper> {
  private final QBModule module;

  public QBModule_ProvideSystemPermissionHelperFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public SystemPermissionHelper get() {
    // Every call goes back to the module; no instance is remembered between calls.
    return provideInstance(module);
  }

  public static SystemPermissionHelper provideInstance(QBModule module) {
    return proxyProvideSystemPermissionHelper(module);
  }

  /**
   * Equivalent to calling the constructor; offered as a static entry point for building the
   * factory.
   */
  public static QBModule_ProvideSystemPermissionHelperFactory create(QBModule module) {
    return new QBModule_ProvideSystemPermissionHelperFactory(module);
  }

  public static SystemPermissionHelper proxyProvideSystemPermissionHelper(QBModule instance) {
    return Preconditions.checkNotNull(instance.provideSystemPermissionHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
