/*
 * Supplies the StringUtils type by calling QBModule's provideQBStringUtils method, with no other
 * inputs. The chat-manager factory takes this same type through a Provider.
 */
package com.dalnora.watshood.config;

import com.ralsazo.utils.stringutils.StringUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQBStringUtilsFactory
    implements Factory<StringUtils> {
  private final QBModule module;

  public QBModule_ProvideQBStringUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public StringUtils get() {
    return provideInstance(module);
  }

  public static StringUtils provideInstance(QBModule module) {
    return proxyProvideQBStringUtils(module);
  }

  public static QBModule_ProvideQBStringUtilsFactory create(QBModule module) {
    return new QBModule_ProvideQBStringUtilsFactory(module);
  }

  /**
   * Any null from the module is replaced by a NullPointerException before it can be injected.
   */
  public static StringUtils proxyProvideQBStringUtils(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQBStringUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
