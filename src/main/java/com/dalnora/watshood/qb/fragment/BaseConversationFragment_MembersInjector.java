/*
 * Sets the chat manager, WebRTC session manager and collection helper fields on a
 * BaseConversationFragment. It serves as that type's own injector through injectMembers. Its
 * static inject methods are also called by the audio conversation injector, so changing their
 * signatures affects that caller too.
 */
package com.dalnora.watshood.qb.fragment;

import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.CollectionsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection
 */
public final class BaseConversationFragment_MembersInjector implements MembersInjector<BaseConversationFragment> {
    /**
     * Held as providers rather than values, so each injectMembers call resolves its dependencies
     * at injection time.
     */
    private final Provider<QBChatManager> qbChatManagerProvider;
    private final Provider<WebRtcSessionManager> sessionManagerProvider;
    private final Provider<CollectionsUtils> collectionUtilsProvider;

    public BaseConversationFragment_MembersInjector(Provider<QBChatManager> qbChatManagerProvider, Provider<WebRtcSessionManager> sessionManagerProvider, Provider<CollectionsUtils> collectionUtilsProvider) {
        this.qbChatManagerProvider = qbChatManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.collectionUtilsProvider = collectionUtilsProvider;
    }

    public static MembersInjector<BaseConversationFragment> create(Provider<QBChatManager> qbChatManagerProvider, Provider<WebRtcSessionManager> sessionManagerProvider, Provider<CollectionsUtils> collectionUtilsProvider) {
        return new BaseConversationFragment_MembersInjector(qbChatManagerProvider, sessionManagerProvider, collectionUtilsProvider);
    }

    /**
     * Each provider is read once and its result written straight to the field; if a provider
     * throws, the fields set before it stay set and the rest stay untouched.
     */
    @Override
    public void injectMembers(BaseConversationFragment instance) {
        injectQbChatManager(instance, qbChatManagerProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectCollectionUtils(instance, collectionUtilsProvider.get());
    }

    /**
     * Static, so subclass injectors can set the field without building this injector.
     */
    public static void injectQbChatManager(BaseConversationFragment instance, QBChatManager qbChatManager) {
        instance.qbChatManager = qbChatManager;
    }

    public static void injectSessionManager(BaseConversationFragment instance, WebRtcSessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectCollectionUtils(BaseConversationFragment instance, CollectionsUtils collectionUtils) {
        instance.collectionUtils = collectionUtils;
    }
}
