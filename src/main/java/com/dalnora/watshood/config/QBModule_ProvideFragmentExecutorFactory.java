/*
 * Supplies a FragmentExecutor by calling QBModule's no-argument provider method. get() forwards to
 * provideInstance and then to the proxy. Because only the module is stored, each get() call
 * repeats the module call.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.utils.FragmentExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QBModule_ProvideFragmentExecutorFactory
    implements Factory<FragmentExecutor> {
  private final QBModule module;

  public QBModule_ProvideFragmentExecutorFactory(QBModule module) {
    this.module = module;
  }

  @Override
  public FragmentExecutor get() {
    return provideInstance(module);
  }

  public static FragmentExecutor provideInstance(QBModule module) {
    return proxyProvideFragmentExecutor(module);
  }

  public static QBModule_ProvideFragmentExecutorFactory create(QBModule module) {
    return new QBModule_ProvideFragmentExecutorFactory(module);
  }

  /**
   * The non-null check is the only logic added on top of the module call. A null result throws
   * NullPointerException with the fixed message.
   */
  public static FragmentExecutor proxyProvideFragmentExecutor(QBModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
