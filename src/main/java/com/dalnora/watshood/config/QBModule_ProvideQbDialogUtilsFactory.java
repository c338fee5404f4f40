/*
 * Hands out QbDialogUtils by calling QBModule.provideQbDialogUtils and checking that the result is
 * not null.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.qb.QbDialogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQbDialogUtilsFactory implements Factory<QbDialogUtils> {
  private final QBModule module;

  public QBModule_ProvideQbDialogUtilsFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QbDialogUtils get() {
    // Nothing is stored between calls, so whether callers share one object depends on what the
    // module method returns each time.
    return provideInstance(module);
  }

  public static QbDialogUtils provideInstance(QBModule module) {
    return proxyProvideQbDialogUtils(module);
  }

  public static QBModule_ProvideQbDialogUtilsFactory create(QBModule module) {
    return new QBModule_ProvideQbDialogUtilsFactory(module);
  }

  public static QbDialogUtils proxyProvideQbDialogUtils(QBModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.provideQbDialogUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
