/*
 * Dagger factory that yields a BackendAPIProvider by delegating to a held APIModule; get passes
 * through provideInstance to the proxy, which calls the module and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.BackendAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProviderBackendAPIProviderFactory
    implements Factory<BackendAPIProvider> {
  /**
   * Module queried on every get with nothing cached, so each call returns a newly built
   * BackendAPIProvider.
   */
  private final APIModule module;

  public APIModule_ProviderBackendAPIProviderFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public BackendAPIProvider get() {
    return provideInstance(module);
  }

  public static BackendAPIProvider provideInstance(APIModule module) {
    return proxyProviderBackendAPIProvider(module);
  }

  public static APIModule_ProviderBackendAPIProviderFactory create(APIModule module) {
    return new APIModule_ProviderBackendAPIProviderFactory(module);
  }

  public static BackendAPIProvider proxyProviderBackendAPIProvider(APIModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.providerBackendAPIProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
