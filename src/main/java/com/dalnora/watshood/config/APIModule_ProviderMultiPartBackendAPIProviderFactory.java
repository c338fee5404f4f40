/*
 * Dagger factory that yields a MultiPartBackendAPIProvider by delegating to a held APIModule; get
 * passes through provideInstance to the proxy, which calls the module and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProviderMultiPartBackendAPIProviderFactory
    implements Factory<MultiPartBackendAPIProvider> {
  /**
   * Module queried on every get with nothing cached, so each call returns a newly built
   * MultiPartBackendAPIProvider.
   */
  private final APIModule module;

  public APIModule_ProviderMultiPartBackendAPIProviderFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public MultiPartBackendAPIProvider get() {
    return provideInstance(module);
  }

  public static MultiPartBackendAPIProvider provideInstance(APIModule module) {
    return proxyProviderMultiPartBackendAPIProvider(module);
  }

  /**
   * Each call builds a separate factory around the given module.
   */
  public static APIModule_ProviderMultiPartBackendAPIProviderFactory create(APIModule module) {
    return new APIModule_ProviderMultiPartBackendAPIProviderFactory(module);
  }

  public static MultiPartBackendAPIProvider proxyProviderMultiPartBackendAPIProvider(
      APIModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.providerMultiPartBackendAPIProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
