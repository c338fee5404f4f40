/*
 * Sets the four dependency fields of a FeaturedFeedsFragmentPresenter from Dagger Provider
 * instances. The constructor, or the static create factory, stores one Provider per field.
 * injectMembers then calls get() on each Provider in a fixed order and passes each result to a
 * static setter, which writes the presenter's field directly. The static setters can also be
 * called on their own to set a single field without building an injector.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFeedsFragmentPresenter_MembersInjector implements MembersInjector<FeaturedFeedsFragmentPresenter> {
    private final Provider<UserLoginManager> userLoginManagerProvider;

    private final Provider<BackendAPIProvider> backendAPIProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<UserLocationManager> userLocationManagerProvider;

    /**
     * Only stores the Providers. No dependency is fetched until injectMembers runs, so building
     * the injector has no side effects on the presenter.
     */
    public FeaturedFeedsFragmentPresenter_MembersInjector(Provider<UserLoginManager> userLoginManagerProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider) {
        this.userLoginManagerProvider = userLoginManagerProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.userLocationManagerProvider = userLocationManagerProvider;
    }

    /**
     * Static factory that only forwards to the constructor, so callers can obtain the injector
     * through the MembersInjector interface type.
     */
    public static MembersInjector<FeaturedFeedsFragmentPresenter> create(Provider<UserLoginManager> userLoginManagerProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<StringUtils> stringUtilsProvider, Provider<UserLocationManager> userLocationManagerProvider) {
        return new FeaturedFeedsFragmentPresenter_MembersInjector(userLoginManagerProvider, backendAPIProvider, stringUtilsProvider, userLocationManagerProvider);
    }

    @Override
    public void injectMembers(FeaturedFeedsFragmentPresenter instance) {
        // get() is called once per injectMembers call. Whether the presenter shares an instance
        // with other objects therefore depends on how each Provider is bound, not on this class.
        injectUserLoginManager(instance, userLoginManagerProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
        injectUserLocationManager(instance, userLocationManagerProvider.get());
    }

    public static void injectUserLoginManager(FeaturedFeedsFragmentPresenter instance,
                                              UserLoginManager userLoginManager) {
        // Assigns the field directly rather than through a setter, so the presenter's field must
        // stay visible from this package for this line to compile.
        instance.userLoginManager = userLoginManager;
    }

    public static void injectBackendAPIProvider(FeaturedFeedsFragmentPresenter instance,
                                                BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectStringUtils(FeaturedFeedsFragmentPresenter instance,
                                          StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectUserLocationManager(FeaturedFeedsFragmentPresenter instance,
                                          UserLocationManager userLocationManager) {
        instance.userLocationManager = userLocationManager;
    }
}
