/*
 * Yields a QBSettingsUtil from QBModule.provideSettingsUtil and fails fast if the module returns
 * null.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.qb.QBSettingsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideSettingsUtilFactory implements Factory<QBSettingsUtil> {
  private final QBModule module;

  public QBModule_ProvideSettingsUtilFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QBSettingsUtil get() {
    // get() forwards to the static provideInstance, so the same logic can also run without a
    // factory object.
    return provideInstance(module);
  }

  public static QBSettingsUtil provideInstance(QBModule module) {
    return proxyProvideSettingsUtil(module);
  }

  public static QBModule_ProvideSettingsUtilFactory create(QBModule module) {
    return new QBModule_ProvideSettingsUtilFactory(module);
  }

  public static QBSettingsUtil proxyProvideSettingsUtil(QBModule instance) {
    // A null result is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSettingsUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
