/*
 * Dagger factory for the Gson binding: get, provideInstance and proxyProvideGson chain straight to
 * the static APIModule.provideGson.
 */
package com.dalnora.watshood.config;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * One shared factory suffices because it holds no state and needs no module.
   */
  private static final APIModule_ProvideGsonFactory INSTANCE = new APIModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return provideInstance();
  }

  public static Gson provideInstance() {
    return proxyProvideGson();
  }

  public static APIModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvideGson() {
    // A null from provideGson fails here with the message below instead of being injected.
    return Preconditions.checkNotNull(
        APIModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
