/*
 * Provides UiUtils through QBModule.provideUiUtils and throws instead of returning null.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.UiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideUiUtilsFactory implements Factory<UiUtils> {
  private final QBModule module;

  public QBModule_ProvideUiUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public UiUtils get() {
    // Nothing is cached, so each call may yield a new UiUtils, depending on the module method.
    return provideInstance(module);
  }

  public static UiUtils provideInstance(QBModule module) {
    return proxyProvideUiUtils(module);
  }

  /**
   * Static creator matching the constructor; it takes the module whose method is called on each
   * get().
   */
  public static QBModule_ProvideUiUtilsFactory create(QBModule module) {
    return new QBModule_ProvideUiUtilsFactory(module);
  }

  public static UiUtils proxyProvideUiUtils(QBModule instance) {
    return Preconditions.checkNotNull(instance.provideUiUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
