/*
 * Dagger member injector that fills a LocationAPIProvider's backendGson and context fields from
 * two providers.
 */
package com.dalnora.watshood.backend;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAPIProvider_MembersInjector implements MembersInjector<LocationAPIProvider> {
    private final Provider<Gson> backendGsonProvider;

    private final Provider<Context> contextProvider;

    /**
     * Holds providers rather than values, so objects are fetched at injection time, not when the
     * injector is created.
     */
    public LocationAPIProvider_MembersInjector(Provider<Gson> backendGsonProvider,
                                               Provider<Context> contextProvider) {
        this.backendGsonProvider = backendGsonProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<LocationAPIProvider> create(Provider<Gson> backendGsonProvider,
                                                              Provider<Context> contextProvider) {
        return new LocationAPIProvider_MembersInjector(backendGsonProvider, contextProvider);
    }

    /**
     * Calls each provider's get() once per injection and sets backendGson before context.
     */
    @Override
    public void injectMembers(LocationAPIProvider instance) {
        injectBackendGson(instance, backendGsonProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * These static setters let a component assign one field directly. They write package-visible
     * fields, so they have to stay in LocationAPIProvider's package.
     */
    public static void injectBackendGson(LocationAPIProvider instance, Gson backendGson) {
        instance.backendGson = backendGson;
    }

    public static void injectContext(LocationAPIProvider instance, Context context) {
        instance.context = context;
    }
}
