/*
 * Supplies a NetworkConnectionChecker built by QBModule from an Android Context. get() forwards
 * its stored providers to the static provideInstance, which resolves the Context right then and
 * passes it to the proxy. The proxy calls the module and enforces a non-null result.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideNetworkConnectionCheckerFactory
    implements Factory<NetworkConnectionChecker> {
  private final QBModule module;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the Context as a Provider, so a fresh lookup happens on each get() instead of once at
   * construction.
   */
  public QBModule_ProvideNetworkConnectionCheckerFactory(
      QBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkConnectionChecker provideInstance(
      QBModule module, Provider<Context> contextProvider) {
    // The Context provider is queried on every call, so a provider that returns different contexts
    // would yield checkers built on different contexts.
    return proxyProvideNetworkConnectionChecker(module, contextProvider.get());
  }

  public static QBModule_ProvideNetworkConnectionCheckerFactory create(
      QBModule module, Provider<Context> contextProvider) {
    return new QBModule_ProvideNetworkConnectionCheckerFactory(module, contextProvider);
  }

  public static NetworkConnectionChecker proxyProvideNetworkConnectionChecker(
      QBModule instance, Context context) {
    // Throws NullPointerException instead of letting a null checker be injected.
    return Preconditions.checkNotNull(
        instance.provideNetworkConnectionChecker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
