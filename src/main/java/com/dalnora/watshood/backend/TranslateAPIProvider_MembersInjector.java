/*
 * A Dagger members injector that fills a TranslateAPIProvider's Gson and Context fields from two
 * providers, calling each provider's get on every injectMembers call.
 */
package com.dalnora.watshood.backend;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslateAPIProvider_MembersInjector implements MembersInjector<TranslateAPIProvider> {
  private final Provider<Gson> backendGsonProvider;

  private final Provider<Context> contextProvider;

  public TranslateAPIProvider_MembersInjector(
      Provider<Gson> backendGsonProvider, Provider<Context> contextProvider) {
    this.backendGsonProvider = backendGsonProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TranslateAPIProvider> create(
      Provider<Gson> backendGsonProvider, Provider<Context> contextProvider) {
    return new TranslateAPIProvider_MembersInjector(backendGsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(TranslateAPIProvider instance) {
    injectBackendGson(instance, backendGsonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These static setters let component code assign a single field; each stores the value it
   * receives, null included, which requires the fields to be non-private.
   */
  public static void injectBackendGson(TranslateAPIProvider instance, Gson backendGson) {
    instance.backendGson = backendGson;
  }

  public static void injectContext(TranslateAPIProvider instance, Context context) {
    instance.context = context;
  }
}
