/*
 * Fills six dependency fields of a RundownDetailFragmentPresenter through Dagger's MembersInjector
 * contract. The injector keeps one javax.inject Provider per field from construction.
 * injectMembers asks each provider for a value exactly once per call and passes it to the matching
 * static setter, which writes it into the presenter. Besides the string, login and location
 * helpers, the presenter gets a BackendAPIProvider, a MultiPartBackendAPIProvider and
 * MultipartUtils, each from its own provider.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RundownDetailFragmentPresenter_MembersInjector implements MembersInjector<RundownDetailFragmentPresenter> {
    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<BackendAPIProvider> backendAPIProvider;

    private final Provider<UserLoginManager> loginManagerProvider;

    private final Provider<MultipartUtils> multipartUtilsProvider;

    private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

    private final Provider<UserLocationManager> userLocationManagerProvider;

    /**
     * The argument order is the same here, in create and in injectMembers. All six Provider types
     * differ, so a misplaced argument fails to compile instead of wiring the wrong object.
     */
    public RundownDetailFragmentPresenter_MembersInjector(Provider<StringUtils> stringUtilsProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<UserLoginManager> loginManagerProvider, Provider<MultipartUtils> multipartUtilsProvider, Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider, Provider<UserLocationManager> userLocationManagerProvider) {
        this.stringUtilsProvider = stringUtilsProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.multipartUtilsProvider = multipartUtilsProvider;
        this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
        this.userLocationManagerProvider = userLocationManagerProvider;
    }

    /**
     * This creates a fresh injector on every call; nothing is cached.
     */
    public static MembersInjector<RundownDetailFragmentPresenter> create(Provider<StringUtils> stringUtilsProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<UserLoginManager> loginManagerProvider, Provider<MultipartUtils> multipartUtilsProvider, Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider, Provider<UserLocationManager> userLocationManagerProvider) {
        return new RundownDetailFragmentPresenter_MembersInjector(stringUtilsProvider, backendAPIProvider, loginManagerProvider, multipartUtilsProvider, multiPartBackendAPIProvider, userLocationManagerProvider);
    }

    @Override
    public void injectMembers(RundownDetailFragmentPresenter instance) {
        // The providers are called one after another at this point, not at construction, so every
        // presenter injected by one injector gets whatever each provider returns now. If one get()
        // throws, the setters before it have already written their fields and the rest keep their
        // old values.
        injectStringUtils(instance, stringUtilsProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectLoginManager(instance, loginManagerProvider.get());
        injectMultipartUtils(instance, multipartUtilsProvider.get());
        injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
        injectUserLocationManager(instance, userLocationManagerProvider.get());
    }

    public static void injectStringUtils(RundownDetailFragmentPresenter instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectBackendAPIProvider(RundownDetailFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectLoginManager(RundownDetailFragmentPresenter instance, UserLoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    public static void injectMultipartUtils(RundownDetailFragmentPresenter instance, MultipartUtils multipartUtils) {
        // Setters do no null check: the given reference itself is stored, and a later call
        // overwrites it.
        instance.multipartUtils = multipartUtils;
    }

    public static void injectMultiPartBackendAPIProvider(RundownDetailFragmentPresenter instance, MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
        instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    }

    public static void injectUserLocationManager(RundownDetailFragmentPresenter instance, UserLocationManager userLocationManager) {
        instance.userLocationManager = userLocationManager;
    }
}
