/*
 * Dagger members injector for the event presenter: it holds one provider per injected dependency
 * and, when injectMembers is called, takes a value from each and assigns it to the matching
 * presenter field. The static inject methods write the presenter's fields directly, which is why
 * those fields carry no private modifier. Each static method can also be called on its own to set
 * a single field.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragmentPresenter_MembersInjector
        implements MembersInjector<EventFragmentPresenter> {
    private final Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider;
    private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;
    private final Provider<BackendAPIProvider> backendAPIProvider;
    private final Provider<UserLoginManager> userLoginManagerProvider;
    private final Provider<DateUtils> dateUtilsProvider;
    private final Provider<StringUtils> stringUtilsProvider;

    public EventFragmentPresenter_MembersInjector(
            Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
            Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
            Provider<BackendAPIProvider> backendAPIProvider,
            Provider<UserLoginManager> userLoginManagerProvider,
            Provider<DateUtils> dateUtilsProvider,
            Provider<StringUtils> stringUtilsProvider) {
        this.feedDetailItemAdapterProvider = feedDetailItemAdapterProvider;
        this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.userLoginManagerProvider = userLoginManagerProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.stringUtilsProvider = stringUtilsProvider;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor and returns a
     * new injector.
     */
    public static MembersInjector<EventFragmentPresenter> create(
            Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
            Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
            Provider<BackendAPIProvider> backendAPIProvider,
            Provider<UserLoginManager> userLoginManagerProvider,
            Provider<DateUtils> dateUtilsProvider,
            Provider<StringUtils> stringUtilsProvider) {
        return new EventFragmentPresenter_MembersInjector(
                feedDetailItemAdapterProvider,
                photoVideoItemsAdapterProvider,
                backendAPIProvider,
                userLoginManagerProvider,
                dateUtilsProvider,
                stringUtilsProvider);
    }

    /**
     * Assigns all six fields; each assignment is independent, so their order has no effect.
     */
    @Override
    public void injectMembers(EventFragmentPresenter instance) {
        injectFeedDetailItemAdapter(instance, feedDetailItemAdapterProvider.get());
        injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectUserLoginManager(instance, userLoginManagerProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
    }

    /**
     * Plain field writes like this one need the target field to be visible from this package.
     */
    public static void injectFeedDetailItemAdapter(
            EventFragmentPresenter instance, FeedDetailItemAdapter feedDetailItemAdapter) {
        instance.feedDetailItemAdapter = feedDetailItemAdapter;
    }

    public static void injectPhotoVideoItemsAdapter(
            EventFragmentPresenter instance, PhotoVideoItemsAdapter photoVideoItemsAdapter) {
        instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
    }

    public static void injectBackendAPIProvider(
            EventFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectUserLoginManager(
            EventFragmentPresenter instance, UserLoginManager userLoginManager) {
        instance.userLoginManager = userLoginManager;
    }

    public static void injectDateUtils(EventFragmentPresenter instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }

    public static void injectStringUtils(EventFragmentPresenter instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }
}
