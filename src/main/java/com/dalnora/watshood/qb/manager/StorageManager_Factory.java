/*
 * Builds StorageManager objects by constructor injection from a shared-preference manager provider
 * and a string utility provider. get delegates to provideInstance, which queries both providers
 * and calls the constructor. The factory itself caches nothing, so every get returns a new
 * StorageManager.
 */
package com.dalnora.watshood.qb.manager;

import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor injection
 */
public final class StorageManager_Factory implements Factory<StorageManager> {
    private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;
    private final Provider<StringUtils> stringUtilsProvider;

    public StorageManager_Factory(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<StringUtils> stringUtilsProvider) {
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
        this.stringUtilsProvider = stringUtilsProvider;
    }

    @Override
    public StorageManager get() {
        return provideInstance(sharedPreferenceManagerProvider, stringUtilsProvider);
    }

    public static StorageManager provideInstance(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<StringUtils> stringUtilsProvider) {
        return new StorageManager(sharedPreferenceManagerProvider.get(), stringUtilsProvider.get());
    }

    /**
     * create and the constructor are equivalent; neither resolves a provider until get is called.
     */
    public static StorageManager_Factory create(Provider<SharedPreferenceManager> sharedPreferenceManagerProvider, Provider<StringUtils> stringUtilsProvider) {
        return new StorageManager_Factory(sharedPreferenceManagerProvider, stringUtilsProvider);
    }

    /**
     * Skips providers entirely for callers that already hold both dependencies; it performs the
     * same construction that provideInstance does after its get calls.
     */
    public static StorageManager newStorageManager(SharedPreferenceManager sharedPreferenceManager, StringUtils stringUtils) {
        return new StorageManager(sharedPreferenceManager, stringUtils);
    }
}
