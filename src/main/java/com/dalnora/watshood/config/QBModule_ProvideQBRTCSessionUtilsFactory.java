/*
 * Supplies QBRTCSessionUtils from QBModule's no-argument provider method. get() forwards through
 * provideInstance to the proxy. The factory stores only the module and caches nothing, so every
 * call reaches the module method.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.qb.QBRTCSessionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQBRTCSessionUtilsFactory
    implements Factory<QBRTCSessionUtils> {
  private final QBModule module;

  public QBModule_ProvideQBRTCSessionUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QBRTCSessionUtils get() {
    return provideInstance(module);
  }

  public static QBRTCSessionUtils provideInstance(QBModule module) {
    return proxyProvideQBRTCSessionUtils(module);
  }

  public static QBModule_ProvideQBRTCSessionUtilsFactory create(QBModule module) {
    return new QBModule_ProvideQBRTCSessionUtilsFactory(module);
  }

  /**
   * The proxy adds only a null check around the module call. A null result throws
   * NullPointerException.
   */
  public static QBRTCSessionUtils proxyProvideQBRTCSessionUtils(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQBRTCSessionUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
