/*
 * Dagger module that supplies a shared Gson and four API provider objects; the APIModule_ factory
 * classes call these methods and reject a null result.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.TranslateAPIProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class APIModule {
    @Provides
    @Singleton
    public static Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * Unscoped, so each injection calls this again and gets a fresh BackendAPIProvider; the three
     * methods below behave the same.
     */
    @Provides
    public BackendAPIProvider providerBackendAPIProvider() {
        return new BackendAPIProvider();
    }

    @Provides
    public MultiPartBackendAPIProvider providerMultiPartBackendAPIProvider() {
        return new MultiPartBackendAPIProvider();
    }

    @Provides
    public LocationAPIProvider providerLocationAPIProvider() {
        return new LocationAPIProvider();
    }

    @Provides
    public TranslateAPIProvider providesTranslateAPIProvider() {
        return new TranslateAPIProvider();
    }
}
