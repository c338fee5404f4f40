/*
 * Produces a QbUsersHolder through QBModule.provideQbUsersHolder and guards against a null return.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.holder.QbUsersHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideQbUsersHolderFactory implements Factory<QbUsersHolder> {
  private final QBModule module;

  public QBModule_ProvideQbUsersHolderFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public QbUsersHolder get() {
    return provideInstance(module);
  }

  public static QbUsersHolder provideInstance(QBModule module) {
    return proxyProvideQbUsersHolder(module);
  }

  /**
   * Static equivalent of the constructor; the module reference is kept and used on every get().
   */
  public static QBModule_ProvideQbUsersHolderFactory create(QBModule module) {
    return new QBModule_ProvideQbUsersHolderFactory(module);
  }

  public static QbUsersHolder proxyProvideQbUsersHolder(QBModule instance) {
    // If provideQbUsersHolder returns null, checkNotNull throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideQbUsersHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
