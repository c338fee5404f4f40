/*
 * Dagger factory that yields a TranslateAPIProvider by delegating to a held APIModule; get passes
 * through provideInstance to the proxy, which calls the module and rejects null.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.TranslateAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvidesTranslateAPIProviderFactory
    implements Factory<TranslateAPIProvider> {
  /**
   * Module queried on every get with nothing cached, so each call returns a newly built
   * TranslateAPIProvider.
   */
  private final APIModule module;

  public APIModule_ProvidesTranslateAPIProviderFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public TranslateAPIProvider get() {
    return provideInstance(module);
  }

  public static TranslateAPIProvider provideInstance(APIModule module) {
    return proxyProvidesTranslateAPIProvider(module);
  }

  public static APIModule_ProvidesTranslateAPIProviderFactory create(APIModule module) {
    return new APIModule_ProvidesTranslateAPIProviderFactory(module);
  }

  public static TranslateAPIProvider proxyProvidesTranslateAPIProvider(APIModule instance) {
    // A null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.providesTranslateAPIProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
