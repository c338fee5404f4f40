/*
 * Supplies a QbDialogHolder by delegating to QBModule.provideQbDialogHolder and rejecting a null
 * result.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.holder.QbDialogHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQbDialogHolderFactory implements Factory<QbDialogHolder> {
  private final QBModule module;

  public QBModule_ProvideQbDialogHolderFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QbDialogHolder get() {
    // No instance is cached here, so each get() calls the module method again.
    return provideInstance(module);
  }

  public static QbDialogHolder provideInstance(QBModule module) {
    return proxyProvideQbDialogHolder(module);
  }

  public static QBModule_ProvideQbDialogHolderFactory create(QBModule module) {
    return new QBModule_ProvideQbDialogHolderFactory(module);
  }

  public static QbDialogHolder proxyProvideQbDialogHolder(QBModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideQbDialogHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
