/*
 * Supplies DateTimeUtils from QBModule's no-argument provider method. get() chains through
 * provideInstance and the proxy, with no caching in between. The same type is one of the inputs
 * the chat-manager factory requests through a Provider.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideDateTimeUtilsFactory
    implements Factory<DateTimeUtils> {
  private final QBModule module;

  public QBModule_ProvideDateTimeUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtils get() {
    return provideInstance(module);
  }

  public static DateTimeUtils provideInstance(QBModule module) {
    return proxyProvideDateTimeUtils(module);
  }

  public static QBModule_ProvideDateTimeUtilsFactory create(QBModule module) {
    return new QBModule_ProvideDateTimeUtilsFactory(module);
  }

  /**
   * Any null from the module is turned into a NullPointerException here rather than being
   * injected.
   */
  public static DateTimeUtils proxyProvideDateTimeUtils(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDateTimeUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
