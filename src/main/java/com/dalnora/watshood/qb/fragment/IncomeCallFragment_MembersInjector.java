/*
 * Populates the five dependency fields of an IncomeCallFragment: chat manager, ringtone player,
 * WebRTC session manager, UI helpers and collection helpers. Unlike the audio conversation
 * injector, it does not go through BaseConversationFragment's injectors and sets every field with
 * its own static methods. Callers obtain an injector through create or the constructor, which only
 * store the providers, and then call injectMembers with an existing fragment.
 */
package com.dalnora.watshood.qb.fragment;

import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.CollectionsUtils;
import com.ralsazo.quickblox.utils.RingtonePlayer;
import com.ralsazo.quickblox.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection
 */
public final class IncomeCallFragment_MembersInjector implements MembersInjector<IncomeCallFragment> {

    /**
     * The session manager provider is named webRtcSessionManagerProvider here, and the field it
     * fills is webRtcSessionManager, not sessionManager as in the conversation fragments.
     */
    private final Provider<QBChatManager> qbChatManagerProvider;
    private final Provider<RingtonePlayer> ringtonePlayerProvider;
    private final Provider<WebRtcSessionManager> webRtcSessionManagerProvider;
    private final Provider<UiUtils> uiUtilsProvider;
    private final Provider<CollectionsUtils> collectionUtilsProvider;

    /**
     * Parameter order differs from the audio conversation injector, but every parameter has a
     * distinct Provider type, so a misordered call fails to compile rather than swapping
     * dependencies.
     */
    public IncomeCallFragment_MembersInjector(Provider<QBChatManager> qbChatManagerProvider, Provider<RingtonePlayer> ringtonePlayerProvider, Provider<WebRtcSessionManager> webRtcSessionManagerProvider, Provider<UiUtils> uiUtilsProvider, Provider<CollectionsUtils> collectionUtilsProvider) {
        this.qbChatManagerProvider = qbChatManagerProvider;
        this.ringtonePlayerProvider = ringtonePlayerProvider;
        this.webRtcSessionManagerProvider = webRtcSessionManagerProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.collectionUtilsProvider = collectionUtilsProvider;
    }

    public static MembersInjector<IncomeCallFragment> create(Provider<QBChatManager> qbChatManagerProvider, Provider<RingtonePlayer> ringtonePlayerProvider, Provider<WebRtcSessionManager> webRtcSessionManagerProvider, Provider<UiUtils> uiUtilsProvider, Provider<CollectionsUtils> collectionUtilsProvider) {
        return new IncomeCallFragment_MembersInjector(qbChatManagerProvider, ringtonePlayerProvider, webRtcSessionManagerProvider, uiUtilsProvider, collectionUtilsProvider);
    }

    /**
     * Assigns in the constructor's parameter order; a null instance throws NullPointerException at
     * the first assignment, after the chat manager provider has already been queried.
     */
    @Override
    public void injectMembers(IncomeCallFragment instance) {
        injectQbChatManager(instance, qbChatManagerProvider.get());
        injectRingtonePlayer(instance, ringtonePlayerProvider.get());
        injectWebRtcSessionManager(instance, webRtcSessionManagerProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
        injectCollectionUtils(instance, collectionUtilsProvider.get());
    }

    public static void injectQbChatManager(IncomeCallFragment instance, QBChatManager qbChatManager) {
        instance.qbChatManager = qbChatManager;
    }

    public static void injectRingtonePlayer(IncomeCallFragment instance, RingtonePlayer ringtonePlayer) {
        instance.ringtonePlayer = ringtonePlayer;
    }

    /**
     * Static like the others, so code holding a ready session manager can set the field without
     * any provider.
     */
    public static void injectWebRtcSessionManager(IncomeCallFragment instance, WebRtcSessionManager webRtcSessionManager) {
        instance.webRtcSessionManager = webRtcSessionManager;
    }

    public static void injectUiUtils(IncomeCallFragment instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectCollectionUtils(IncomeCallFragment instance, CollectionsUtils collectionUtils) {
        instance.collectionUtils = collectionUtils;
    }
}
