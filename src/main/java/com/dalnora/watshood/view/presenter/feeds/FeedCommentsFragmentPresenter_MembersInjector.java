/*
 * Sets the nine dependency fields of a FeedCommentsFragmentPresenter, including its comment
 * adapter, from Dagger Provider instances. The constructor, or the static create factory, keeps
 * one Provider per field. injectMembers calls get() on each Provider in declaration order and
 * passes each result to a matching static setter, which assigns the presenter's field directly.
 * Because the presenter calls the application component's inject from its own constructor, this
 * work finishes before the presenter's constructor creates its lists and before init can run.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCommentsFragmentPresenter_MembersInjector implements MembersInjector<FeedCommentsFragmentPresenter> {
    private final Provider<FeedItemDetailCommentAdapter> adapterProvider;

    private final Provider<BackendAPIProvider> backendAPIProvider;

    private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

    private final Provider<UserLoginManager> userLoginManagerProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<MultipartUtils> multipartUtilsProvider;

    private final Provider<DateUtils> dateUtilsProvider;

    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<MentionTextManagerImpl> mentionTextManagerProvider;

    /**
     * Only stores the Providers. Nothing is fetched from them until injectMembers runs.
     */
    public FeedCommentsFragmentPresenter_MembersInjector(Provider<FeedItemDetailCommentAdapter> adapterProvider,
                                                         Provider<BackendAPIProvider> backendAPIProvider,
                                                         Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
                                                         Provider<UserLoginManager> userLoginManagerProvider,
                                                         Provider<StringUtils> stringUtilsProvider,
                                                         Provider<MultipartUtils> multipartUtilsProvider,
                                                         Provider<DateUtils> dateUtilsProvider,
                                                         Provider<PushNotificationManager> pushNotificationManagerProvider,
                                                         Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
        this.adapterProvider = adapterProvider;
        this.backendAPIProvider = backendAPIProvider;
        this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
        this.userLoginManagerProvider = userLoginManagerProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.multipartUtilsProvider = multipartUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.mentionTextManagerProvider = mentionTextManagerProvider;
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<FeedCommentsFragmentPresenter> create(Provider<FeedItemDetailCommentAdapter> adapterProvider, Provider<BackendAPIProvider> backendAPIProvider, Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider, Provider<UserLoginManager> userLoginManagerProvider, Provider<StringUtils> stringUtilsProvider, Provider<MultipartUtils> multipartUtilsProvider, Provider<DateUtils> dateUtilsProvider, Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<MentionTextManagerImpl> mentionTextManagerProvider) {
        return new FeedCommentsFragmentPresenter_MembersInjector(adapterProvider, backendAPIProvider, multiPartBackendAPIProvider, userLoginManagerProvider, stringUtilsProvider, multipartUtilsProvider, dateUtilsProvider, pushNotificationManagerProvider, mentionTextManagerProvider);
    }

    /**
     * Fetches each dependency with one get() call per injection. Whether the presenter gets a
     * shared or a fresh instance, such as its own adapter, depends on how each Provider is bound.
     */
    @Override
    public void injectMembers(FeedCommentsFragmentPresenter instance) {
        // The adapter is set first, but no setter depends on another, so the order of these calls
        // does not affect the result.
        injectAdapter(instance, adapterProvider.get());
        injectBackendAPIProvider(instance, backendAPIProvider.get());
        injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
        injectUserLoginManager(instance, userLoginManagerProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
        injectMultipartUtils(instance, multipartUtilsProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
        injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        injectMentionTextManager(instance, mentionTextManagerProvider.get());
    }

    public static void injectAdapter(FeedCommentsFragmentPresenter instance,
                                     FeedItemDetailCommentAdapter adapter) {
        // Assigns the field directly, so the presenter's @Inject fields must stay visible from
        // this package for these setters to compile.
        instance.adapter = adapter;
    }

    public static void injectBackendAPIProvider(FeedCommentsFragmentPresenter instance,
                                                BackendAPIProvider backendAPIProvider) {
        instance.backendAPIProvider = backendAPIProvider;
    }

    public static void injectMultiPartBackendAPIProvider(FeedCommentsFragmentPresenter instance,
                                                         MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
        instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    }

    public static void injectUserLoginManager(FeedCommentsFragmentPresenter instance,
                                              UserLoginManager userLoginManager) {
        instance.userLoginManager = userLoginManager;
    }

    public static void injectStringUtils(FeedCommentsFragmentPresenter instance,
                                         StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectMultipartUtils(FeedCommentsFragmentPresenter instance,
                                            MultipartUtils multipartUtils) {
        instance.multipartUtils = multipartUtils;
    }

    /**
     * Like the other setters, this only assigns the field. The presenter's shown methods never
     * read dateUtils or pushNotificationManager after injection.
     */
    public static void injectDateUtils(FeedCommentsFragmentPresenter instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }

    public static void injectPushNotificationManager(FeedCommentsFragmentPresenter instance,
                                                     PushNotificationManager pushNotificationManager) {
        instance.pushNotificationManager = pushNotificationManager;
    }

    public static void injectMentionTextManager(FeedCommentsFragmentPresenter instance,
                                                MentionTextManagerImpl mentionTextManager) {
        instance.mentionTextManager = mentionTextManager;
    }
}
