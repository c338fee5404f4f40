/*
 * Supplies a QBRequestGetBuilder by calling QBModule's no-argument provider method. The path runs
 * get(), then provideInstance, then the proxy, then the module. Because no instance is kept here,
 * what callers receive on repeated calls is whatever the module returns each time.
 */
package com.dalnora.watshood.config;

import com.quickblox.core.request.QBRequestGetBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQBRequestGetBuilderFactory
    implements Factory<QBRequestGetBuilder> {
  private final QBModule module;

  public QBModule_ProvideQBRequestGetBuilderFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QBRequestGetBuilder get() {
    return provideInstance(module);
  }

  public static QBRequestGetBuilder provideInstance(QBModule module) {
    return proxyProvideQBRequestGetBuilder(module);
  }

  public static QBModule_ProvideQBRequestGetBuilderFactory create(QBModule module) {
    return new QBModule_ProvideQBRequestGetBuilderFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static QBRequestGetBuilder proxyProvideQBRequestGetBuilder(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQBRequestGetBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
