/*
 * Supplies QBNotificationUtils by calling QBModule's no-argument provider method. get() forwards
 * through provideInstance to the proxy. The factory stores only the module, so each call invokes
 * the module method again.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.qb.utils.QBNotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQBNotificationUtilsFactory
    implements Factory<QBNotificationUtils> {
  private final QBModule module;

  public QBModule_ProvideQBNotificationUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QBNotificationUtils get() {
    return provideInstance(module);
  }

  public static QBNotificationUtils provideInstance(QBModule module) {
    return proxyProvideQBNotificationUtils(module);
  }

  /**
   * Static construction path equivalent to the constructor, capturing nothing but the module.
   */
  public static QBModule_ProvideQBNotificationUtilsFactory create(QBModule module) {
    return new QBModule_ProvideQBNotificationUtilsFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException rather than an injected null.
   */
  public static QBNotificationUtils proxyProvideQBNotificationUtils(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQBNotificationUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
