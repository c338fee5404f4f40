/*
 * Supplies QBMessageUtils from QBModule's no-argument provider method, following the get(),
 * provideInstance, proxy chain. This is the same type that the chat-manager factory asks for
 * through a Provider.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.qb.QBMessageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQBMessageUtilsFactory
    implements Factory<QBMessageUtils> {
  private final QBModule module;

  public QBModule_ProvideQBMessageUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QBMessageUtils get() {
    return provideInstance(module);
  }

  public static QBMessageUtils provideInstance(QBModule module) {
    return proxyProvideQBMessageUtils(module);
  }

  public static QBModule_ProvideQBMessageUtilsFactory create(QBModule module) {
    return new QBModule_ProvideQBMessageUtilsFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException and this message.
   */
  public static QBMessageUtils proxyProvideQBMessageUtils(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQBMessageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
