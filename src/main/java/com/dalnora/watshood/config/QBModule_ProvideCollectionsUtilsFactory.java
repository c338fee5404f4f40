/*
 * Supplies CollectionsUtils by delegating to QBModule's no-argument provider method. The call
 * chain runs get(), then provideInstance, then proxyProvideCollectionsUtils, then the module. The
 * factory holds only the module, so each get() asks the module afresh.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.CollectionsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideCollectionsUtilsFactory
    implements Factory<CollectionsUtils> {
  private final QBModule module;

  public QBModule_ProvideCollectionsUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public CollectionsUtils get() {
    return provideInstance(module);
  }

  public static CollectionsUtils provideInstance(QBModule module) {
    return proxyProvideCollectionsUtils(module);
  }

  public static QBModule_ProvideCollectionsUtilsFactory create(QBModule module) {
    return new QBModule_ProvideCollectionsUtilsFactory(module);
  }

  /**
   * The static proxy lets callers that already hold a module get the checked result without a
   * factory. A null return throws NullPointerException.
   */
  public static CollectionsUtils proxyProvideCollectionsUtils(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCollectionsUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
