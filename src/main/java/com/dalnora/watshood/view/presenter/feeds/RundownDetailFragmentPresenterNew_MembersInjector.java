/*
 * Fills the dependency fields of a RundownDetailFragmentPresenterNew through Dagger's
 * MembersInjector contract. Five javax.inject Providers are stored at construction. Each
 * injectMembers call asks every provider for a value once and passes it to a matching static
 * setter, which writes it straight into the presenter. The setters can also be called on their own
 * to set a single field without any provider.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownDetailFragmentPresenterNew_MembersInjector implements MembersInjector<RundownDetailFragmentPresenterNew> {
    /**
     * Values are fetched only inside injectMembers, never here, so one injector reused on several
     * presenters asks the providers again for each presenter.
     */
    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<BackendAPIProvider> backendAPIProvider;

    private final Provider<UserLoginManager> loginManagerProvider;

    private final Provider<UserLocationManager> userLocationManagerProvider;

    private final Provider<RundownFeedsDetailsAdapter> adapterProvider;

    public RundownDetailFragmentPresenterNew_MembersInjector(Provider<StringUtils> stringUtilsProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<UserLoginManager> loginManagerProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<RundownFeedsDetailsAdapter> adapterProvider) {
        this.stringUtilsProvider = stringUtilsProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.userLocationManagerProvider = userLocationManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * This wraps the constructor and caches nothing, so every call builds a new injector.
     */
    public static MembersInjector<RundownDetailFragmentPresenterNew> create(Provider<StringUtils> stringUtilsProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<UserLoginManager> loginManagerProvider, Provider<UserLocationManager> userLocationManagerProvider, Provider<RundownFeedsDetailsAdapter> adapterProvider) {
        return new RundownDetailFragmentPresenterNew_MembersInjector(stringUtilsProvider, backendAPIProvider, loginManagerProvider, userLocationManagerProvider, adapterProvider);
    }

    @Override
    public void injectMembers(RundownDetailFragmentPresenterNew instance) {
        // Fields are set in this fixed order. If a provider's get() throws, the fields before it
        // stay set and the later ones keep their old values. A null instance fails with a
        // NullPointerException in the first setter, after stringUtilsProvider.get() has already
        // run.
        injectStringUtils(instance, stringUtilsProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectLoginManager(instance, loginManagerProvider.get());
        injectUserLocationManager(instance, userLocationManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectStringUtils(RundownDetailFragmentPresenterNew instance, StringUtils stringUtils) {
        // This writes the field directly, so it must not be private to the presenter. Any passed
        // value, null included, replaces the current one.
        instance.stringUtils = stringUtils;
    }

    public static void injectBackendAPIProvider(RundownDetailFragmentPresenterNew instance, BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectLoginManager(RundownDetailFragmentPresenterNew instance, UserLoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    public static void injectUserLocationManager(RundownDetailFragmentPresenterNew instance, UserLocationManager userLocationManager) {
        instance.userLocationManager = userLocationManager;
    }

    public static void injectAdapter(RundownDetailFragmentPresenterNew instance, RundownFeedsDetailsAdapter adapter) {
        // The same rule as the other setters applies here: there is no check, and the last call
        // wins.
        instance.adapter = adapter;
    }
}
