/*
 * Dagger factory that yields a LocationAPIProvider by delegating to a held APIModule; get passes
 * through provideInstance to the proxy, which calls the module and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.LocationAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProviderLocationAPIProviderFactory
    implements Factory<LocationAPIProvider> {
  /**
   * Module queried on every get with nothing cached, so each call returns a newly built
   * LocationAPIProvider.
   */
  private final APIModule module;

  public APIModule_ProviderLocationAPIProviderFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public LocationAPIProvider get() {
    return provideInstance(module);
  }

  public static LocationAPIProvider provideInstance(APIModule module) {
    return proxyProviderLocationAPIProvider(module);
  }

  public static APIModule_ProviderLocationAPIProviderFactory create(APIModule module) {
    return new APIModule_ProviderLocationAPIProviderFactory(module);
  }

  public static LocationAPIProvider proxyProviderLocationAPIProvider(APIModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.providerLocationAPIProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
