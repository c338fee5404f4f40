/*
 * Builds NetworkConnectionChecker objects for Dagger. get() asks the stored provider for a Context
 * on each call and passes it to the constructor, so every call yields a new checker rather than a
 * shared one. The static helpers create the factory, or build a checker straight from a Context.
 */
package com.dalnora.watshood.qb.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionChecker_Factory implements Factory<NetworkConnectionChecker> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionChecker get() {
    return provideInstance(contextProvider);
  }

  public static NetworkConnectionChecker provideInstance(Provider<Context> contextProvider) {
    return new NetworkConnectionChecker(contextProvider.get());
  }

  public static NetworkConnectionChecker_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionChecker_Factory(contextProvider);
  }

  /**
   * Skips the provider entirely and uses the given Context, so callers with a Context at hand need
   * no Provider.
   */
  public static NetworkConnectionChecker newNetworkConnectionChecker(Context context) {
    return new NetworkConnectionChecker(context);
  }
}
