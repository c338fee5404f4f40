/*
 * Supplies a ToastUtils by delegating to QBModule.provideToastUtils and rejecting null. The
 * imported ToastUtils is a different class from the one UtilityModule provides, so the two
 * bindings do not clash.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.ToastUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideToastUtilsFactory implements Factory<ToastUtils> {
  private final QBModule module;

  public QBModule_ProvideToastUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public ToastUtils get() {
    return provideInstance(module);
  }

  public static ToastUtils provideInstance(QBModule module) {
    return proxyProvideToastUtils(module);
  }

  public static QBModule_ProvideToastUtilsFactory create(QBModule module) {
    return new QBModule_ProvideToastUtilsFactory(module);
  }

  public static ToastUtils proxyProvideToastUtils(QBModule instance) {
    // A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideToastUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
