/*
 * Dagger members injector that fills the package-private backendAPIProvider field of
 * MentionTextManagerImpl from a Provider, used when the component injects an already constructed
 * instance.
 */
package com.dalnora.watshood.manager;

import com.dalnora.watshood.backend.BackendAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentionTextManagerImpl_MembersInjector implements MembersInjector<MentionTextManagerImpl> {
    private final Provider<BackendAPIProvider> backendAPIProvider;

    public MentionTextManagerImpl_MembersInjector(Provider<BackendAPIProvider> backendAPIProvider) {
        this.backendAPIProvider = backendAPIProvider;
    }

    public static MembersInjector<MentionTextManagerImpl> create(Provider<BackendAPIProvider> backendAPIProvider) {
        return new MentionTextManagerImpl_MembersInjector(backendAPIProvider);
    }

    @Override
    public void injectMembers(MentionTextManagerImpl instance) {
        // The provider is asked for a value on every call, so its scope decides whether injected
        // instances share one BackendAPIProvider.
        injectBackendAPIProvider(instance, backendAPIProvider.get());
    }

    /**
     * Writes the field directly, which works only because the field is package-private in the same
     * package.
     */
    public static void injectBackendAPIProvider(MentionTextManagerImpl instance, BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }
}
