/*
 * A Dagger members injector that copies a Gson and a Context from its two providers into a
 * MultiPartBackendAPIProvider's non-private fields; injectMembers asks each provider for a value
 * on every call.
 */
package com.dalnora.watshood.backend;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiPartBackendAPIProvider_MembersInjector implements MembersInjector<MultiPartBackendAPIProvider> {
  private final Provider<Gson> backendGsonProvider;

  private final Provider<Context> contextProvider;

  public MultiPartBackendAPIProvider_MembersInjector(
      Provider<Gson> backendGsonProvider, Provider<Context> contextProvider) {
    this.backendGsonProvider = backendGsonProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MultiPartBackendAPIProvider> create(
      Provider<Gson> backendGsonProvider, Provider<Context> contextProvider) {
    return new MultiPartBackendAPIProvider_MembersInjector(backendGsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(MultiPartBackendAPIProvider instance) {
    // Gson is set before Context. The provider's constructor uses both only after this returns.
    injectBackendGson(instance, backendGsonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These static setters let a component assign one field directly; each stores whatever it is
   * given, null included.
   */
  public static void injectBackendGson(MultiPartBackendAPIProvider instance, Gson backendGson) {
    instance.backendGson = backendGson;
  }

  public static void injectContext(MultiPartBackendAPIProvider instance, Context context) {
    instance.context = context;
  }
}
