/*
 * Fills the dependency fields of an AudioConversationFragment from five providers. injectMembers
 * pulls one value from each provider. It hands the three values shared with
 * BaseConversationFragment to that class's static injectors, then sets the two fields specific to
 * this fragment with its own injectors. The fragment must already exist; nothing here constructs
 * it.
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
public final class AudioConversationFragment_MembersInjector implements MembersInjector<AudioConversationFragment> {
    /**
     * One provider per injected field, and each is queried on every injectMembers call, so whether
     * callers get a shared or a new object depends on how the provider was bound, not on this
     * class.
     */
    private final Provider<QBChatManager> qbChatManagerProvider;
    private final Provider<WebRtcSessionManager> sessionManagerProvider;
    private final Provider<CollectionsUtils> collectionUtilsProvider;
    private final Provider<UiUtils> uiUtilsProvider;
    private final Provider<RingtonePlayer> ringtonePlayerProvider;

    public AudioConversationFragment_MembersInjector(Provider<QBChatManager> qbChatManagerProvider, Provider<WebRtcSessionManager> sessionManagerProvider, Provider<CollectionsUtils> collectionUtilsProvider, Provider<UiUtils> uiUtilsProvider, Provider<RingtonePlayer> ringtonePlayerProvider) {
        this.qbChatManagerProvider = qbChatManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.collectionUtilsProvider = collectionUtilsProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.ringtonePlayerProvider = ringtonePlayerProvider;
    }

    public static MembersInjector<AudioConversationFragment> create(Provider<QBChatManager> qbChatManagerProvider, Provider<WebRtcSessionManager> sessionManagerProvider, Provider<CollectionsUtils> collectionUtilsProvider, Provider<UiUtils> uiUtilsProvider, Provider<RingtonePlayer> ringtonePlayerProvider) {
        return new AudioConversationFragment_MembersInjector(qbChatManagerProvider, sessionManagerProvider, collectionUtilsProvider, uiUtilsProvider, ringtonePlayerProvider);
    }

    @Override
    public void injectMembers(AudioConversationFragment instance) {
        // Reusing the base injectors compiles only because AudioConversationFragment is a
        // BaseConversationFragment, and it keeps those three assignments defined in one place.
        BaseConversationFragment_MembersInjector.injectQbChatManager(instance, qbChatManagerProvider.get());
        BaseConversationFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseConversationFragment_MembersInjector.injectCollectionUtils(instance, collectionUtilsProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
        injectRingtonePlayer(instance, ringtonePlayerProvider.get());
    }

    /**
     * Plain field assignment, so the target field must be accessible from this package; a null
     * instance throws NullPointerException here.
     */
    public static void injectUiUtils(AudioConversationFragment instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectRingtonePlayer(AudioConversationFragment instance, RingtonePlayer ringtonePlayer) {
        instance.ringtonePlayer = ringtonePlayer;
    }
}
