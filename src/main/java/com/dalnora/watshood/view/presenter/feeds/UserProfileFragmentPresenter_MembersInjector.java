/*
 * Fills the dependency fields of an existing UserProfileFragmentPresenter from a fixed set of
 * javax.inject providers. The constructor or the static create factory stores one provider per
 * dependency. injectMembers then asks each provider for a value and hands it to a matching static
 * inject method, which writes straight into the presenter's field. The static inject methods can
 * also be called on their own to set a single field. The stored providers are the only state, so
 * one injector can fill any number of presenters, and each call fetches fresh values from the
 * providers.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the MembersInjector contract, so a caller only needs injectMembers. It never creates
 * the presenter; the instance must already exist when it is passed in.
 */
public final class UserProfileFragmentPresenter_MembersInjector
        implements MembersInjector<UserProfileFragmentPresenter> {
    private final Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider;

    private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

    /**
     * A single provider backs both the follower and the following adapter fields. injectMembers
     * calls get on it twice, once for each field.
     */
    private final Provider<FollowerHorizontalItemsAdapter>
            followerItemsAdapterAndFollowingItemsAdapterProvider;

    private final Provider<SocialLinkListAdapter> socialLinkListAdapterProvider;

    private final Provider<UserLoginManager> userLoginManagerProvider;

    /**
     * The injected type is itself called BackendAPIProvider, so this field is the javax provider
     * of that type rather than the type itself.
     */
    private final Provider<BackendAPIProvider> backendAPIProvider;

    private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

    private final Provider<ImageUtils> imageUtilsProvider;

    private final Provider<MultipartUtils> multipartUtilsProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

    private final Provider<QBManager> qbManagerProvider;

    private final Provider<QBChatManager> qbChatManagerProvider;

    private final Provider<QBDialogsManager> qbDialogsManagerProvider;

    /**
     * Stores each provider as given, with no null checks. A null provider fails only later, when
     * injectMembers calls get on it.
     */
    public UserProfileFragmentPresenter_MembersInjector(
            Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
            Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
            Provider<FollowerHorizontalItemsAdapter>
                    followerItemsAdapterAndFollowingItemsAdapterProvider,
            Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
            Provider<UserLoginManager> userLoginManagerProvider,
            Provider<BackendAPIProvider> backendAPIProvider,
            Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
            Provider<ImageUtils> imageUtilsProvider,
            Provider<MultipartUtils> multipartUtilsProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
            Provider<QBManager> qbManagerProvider,
            Provider<QBChatManager> qbChatManagerProvider,
            Provider<QBDialogsManager> qbDialogsManagerProvider) {
        this.feedDetailItemAdapterProvider = feedDetailItemAdapterProvider;
        this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
        this.followerItemsAdapterAndFollowingItemsAdapterProvider =
                followerItemsAdapterAndFollowingItemsAdapterProvider;
        this.socialLinkListAdapterProvider = socialLinkListAdapterProvider;
        this.userLoginManagerProvider = userLoginManagerProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
        this.imageUtilsProvider = imageUtilsProvider;
        this.multipartUtilsProvider = multipartUtilsProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
        this.qbManagerProvider = qbManagerProvider;
        this.qbChatManagerProvider = qbChatManagerProvider;
        this.qbDialogsManagerProvider = qbDialogsManagerProvider;
    }

    /**
     * Static factory that takes the same parameters in the same order as the constructor and
     * returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<UserProfileFragmentPresenter> create(
            Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
            Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
            Provider<FollowerHorizontalItemsAdapter>
                    followerItemsAdapterAndFollowingItemsAdapterProvider,
            Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
            Provider<UserLoginManager> userLoginManagerProvider,
            Provider<BackendAPIProvider> backendAPIProvider,
            Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
            Provider<ImageUtils> imageUtilsProvider,
            Provider<MultipartUtils> multipartUtilsProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
            Provider<QBManager> qbManagerProvider,
            Provider<QBChatManager> qbChatManagerProvider,
            Provider<QBDialogsManager> qbDialogsManagerProvider) {
        return new UserProfileFragmentPresenter_MembersInjector(
                feedDetailItemAdapterProvider,
                photoVideoItemsAdapterProvider,
                followerItemsAdapterAndFollowingItemsAdapterProvider,
                socialLinkListAdapterProvider,
                userLoginManagerProvider,
                backendAPIProvider,
                multiPartBackendAPIProvider,
                imageUtilsProvider,
                multipartUtilsProvider,
                stringUtilsProvider,
                sharedPreferenceManagerProvider,
                qbManagerProvider,
                qbChatManagerProvider,
                qbDialogsManagerProvider);
    }

    /**
     * Calls get on each provider in the order listed and assigns the result before moving to the
     * next one, so any work a provider does on get happens in this order. Each value is fetched
     * before its field is written. A null instance therefore still triggers the first get call,
     * and then the assignment throws NullPointerException before any field is set. Calling this
     * again on the same presenter overwrites every field with new provider results.
     */
    public void injectMembers(UserProfileFragmentPresenter instance) {
        injectFeedDetailItemAdapter(instance, feedDetailItemAdapterProvider.get());
        injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
        // The two adapter fields come from separate get calls on the shared provider. Whether they
        // end up as one object or two depends on how that provider is bound.
        injectFollowerItemsAdapter(instance, followerItemsAdapterAndFollowingItemsAdapterProvider.get());
        injectFollowingItemsAdapter(instance, followerItemsAdapterAndFollowingItemsAdapterProvider.get());
        injectSocialLinkListAdapter(instance, socialLinkListAdapterProvider.get());
        injectUserLoginManager(instance, userLoginManagerProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
        injectMultipartUtils(instance, multipartUtilsProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
        injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
        injectQbManager(instance, qbManagerProvider.get());
        injectQbChatManager(instance, qbChatManagerProvider.get());
        injectQbDialogsManager(instance, qbDialogsManagerProvider.get());
    }

    /**
     * Each static inject method assigns the presenter's package-visible field directly, which
     * works because this class sits in the presenter's package. A null value is stored as is.
     */
    public static void injectFeedDetailItemAdapter(
            UserProfileFragmentPresenter instance, FeedDetailItemAdapter feedDetailItemAdapter) {
        instance.feedDetailItemAdapter = feedDetailItemAdapter;
    }

    public static void injectPhotoVideoItemsAdapter(
            UserProfileFragmentPresenter instance, PhotoVideoItemsAdapter photoVideoItemsAdapter) {
        instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
    }

    /**
     * The follower and following setters take the same adapter type, so swapping their arguments
     * still compiles. Callers must pass each adapter to the matching method.
     */
    public static void injectFollowerItemsAdapter(
            UserProfileFragmentPresenter instance,
            FollowerHorizontalItemsAdapter followerItemsAdapter) {
        instance.followerItemsAdapter = followerItemsAdapter;
    }

    public static void injectFollowingItemsAdapter(
            UserProfileFragmentPresenter instance,
            FollowerHorizontalItemsAdapter followingItemsAdapter) {
        instance.followingItemsAdapter = followingItemsAdapter;
    }

    public static void injectSocialLinkListAdapter(
            UserProfileFragmentPresenter instance, SocialLinkListAdapter socialLinkListAdapter) {
        instance.socialLinkListAdapter = socialLinkListAdapter;
    }

    public static void injectUserLoginManager(
            UserProfileFragmentPresenter instance, UserLoginManager userLoginManager) {
        instance.userLoginManager = userLoginManager;
    }

    /**
     * Overwrites whatever API provider the presenter held before; the presenter reads this field
     * whenever it makes a request.
     */
    public static void injectBackendAPIProvider(
            UserProfileFragmentPresenter instance, BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectMultiPartBackendAPIProvider(
            UserProfileFragmentPresenter instance,
            MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
        instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    }

    public static void injectImageUtils(
            UserProfileFragmentPresenter instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void injectMultipartUtils(
            UserProfileFragmentPresenter instance, MultipartUtils multipartUtils) {
        instance.multipartUtils = multipartUtils;
    }

    public static void injectStringUtils(
            UserProfileFragmentPresenter instance, StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectSharedPreferenceManager(
            UserProfileFragmentPresenter instance,
            SharedPreferenceManager sharedPreferenceManager) {
        instance.sharedPreferenceManager = sharedPreferenceManager;
    }

    public static void injectQbManager(
            UserProfileFragmentPresenter instance, QBManager qbManager) {
        instance.qbManager = qbManager;
    }

    public static void injectQbChatManager(
            UserProfileFragmentPresenter instance, QBChatManager qbChatManager) {
        instance.qbChatManager = qbChatManager;
    }

    /**
     * Last in injectMembers' order; apart from the order of provider side effects, nothing here
     * depends on when it runs.
     */
    public static void injectQbDialogsManager(
            UserProfileFragmentPresenter instance, QBDialogsManager qbDialogsManager) {
        instance.qbDialogsManager = qbDialogsManager;
    }
}
