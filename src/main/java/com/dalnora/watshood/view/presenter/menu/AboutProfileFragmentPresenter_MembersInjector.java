/*
 * Fills the dependency fields of an existing AboutProfileFragmentPresenter from six javax.inject
 * providers. The constructor or the create factory stores the providers. injectMembers calls get
 * on each one and passes the result to a static inject method that assigns the presenter's
 * package-visible field directly. The static methods can also be used alone to set a single field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ValidationUtils;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutProfileFragmentPresenter_MembersInjector
        implements MembersInjector<AboutProfileFragmentPresenter> {
    private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

    /**
     * One provider serves both the follower and the following adapter fields; it is asked once for
     * each field.
     */
    private final Provider<FollowerHorizontalItemsAdapter>
            followerItemsAdapterAndFollowingItemsAdapterProvider;

    private final Provider<UserLoginManager> userLoginManagerProvider;

    private final Provider<BackendAPIProvider> backendAPIProvider;

    private final Provider<ValidationUtils> validationUtilsProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    /**
     * Stores the providers as given, without null checks. A null provider fails when injectMembers
     * calls get on it.
     */
    public AboutProfileFragmentPresenter_MembersInjector(
            Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
            Provider<FollowerHorizontalItemsAdapter>
                    followerItemsAdapterAndFollowingItemsAdapterProvider,
            Provider<UserLoginManager> userLoginManagerProvider,
            Provider<BackendAPIProvider> backendAPIProvider,
            Provider<ValidationUtils> validationUtilsProvider,
            Provider<StringUtils> stringUtilsProvider) {
        this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
        this.followerItemsAdapterAndFollowingItemsAdapterProvider =
                followerItemsAdapterAndFollowingItemsAdapterProvider;
        this.userLoginManagerProvider = userLoginManagerProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.validationUtilsProvider = validationUtilsProvider;
        this.stringUtilsProvider = stringUtilsProvider;
    }

    /**
     * Static factory with the constructor's parameters in the same order, returning the injector
     * typed as MembersInjector.
     */
    public static MembersInjector<AboutProfileFragmentPresenter> create(
            Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
            Provider<FollowerHorizontalItemsAdapter>
                    followerItemsAdapterAndFollowingItemsAdapterProvider,
            Provider<UserLoginManager> userLoginManagerProvider,
            Provider<BackendAPIProvider> backendAPIProvider,
            Provider<ValidationUtils> validationUtilsProvider,
            Provider<StringUtils> stringUtilsProvider) {
        return new AboutProfileFragmentPresenter_MembersInjector(
                photoVideoItemsAdapterProvider,
                followerItemsAdapterAndFollowingItemsAdapterProvider,
                userLoginManagerProvider,
                backendAPIProvider,
                validationUtilsProvider,
                stringUtilsProvider);
    }

    /**
     * Fetches and assigns one value at a time in the listed order. A null instance still causes
     * the first get call, and then the assignment throws NullPointerException.
     */
    public void injectMembers(AboutProfileFragmentPresenter instance) {
        injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
        // Two separate get calls on the shared provider; whether the adapters are one object or
        // two depends on how it is bound.
        injectFollowerItemsAdapter(instance, followerItemsAdapterAndFollowingItemsAdapterProvider.get());
        injectFollowingItemsAdapter(instance, followerItemsAdapterAndFollowingItemsAdapterProvider.get());
        injectUserLoginManager(instance, userLoginManagerProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectValidationUtils(instance, validationUtilsProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
    }

    /**
     * Each static method writes one field directly and stores a null value as is.
     */
    public static void injectPhotoVideoItemsAdapter(
            AboutProfileFragmentPresenter instance, PhotoVideoItemsAdapter photoVideoItemsAdapter) {
        instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
    }

    /**
     * Follower and following setters share a parameter type, so swapped arguments still compile;
     * callers must match them.
     */
    public static void injectFollowerItemsAdapter(
            AboutProfileFragmentPresenter instance,
            FollowerHorizontalItemsAdapter followerItemsAdapter) {
        instance.followerItemsAdapter = followerItemsAdapter;
    }

    public static void injectFollowingItemsAdapter(
            AboutProfileFragmentPresenter instance,
            FollowerHorizontalItemsAdapter followingItemsAdapter) {
        instance.followingItemsAdapter = followingItemsAdapter;
    }

    public static void injectUserLoginManager(
            AboutProfileFragmentPresenter instance, UserLoginManager userLoginManager) {
        instance.userLoginManager = userLoginManager;
    }

    public static void injectBackendAPIProvider(
            AboutProfileFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectValidationUtils(
            AboutProfileFragmentPresenter instance, ValidationUtils validationUtils) {
        instance.validationUtils = validationUtils;
    }

    public static void injectStringUtils(
            AboutProfileFragmentPresenter instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }
}
