/*
 * Injects five fields of a CallService from providers, in this order: qbManager, qbChatManager,
 * chatPingAlarmManager, settingsUtil and webRtcSessionManager. create and the constructor only
 * store the providers, and nothing is resolved until injectMembers runs. injectMembers reads each
 * provider once and hands its value to the matching static injector. The service instance must
 * already exist, and its fields must be reachable from this package for the plain assignments to
 * compile.
 */
package com.dalnora.watshood.qb.service;

import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection
 */
public final class CallService_MembersInjector implements MembersInjector<CallService> {
    /**
     * Kept as providers so resolution is deferred to injectMembers; a provider that fails there
     * leaves the later fields unset.
     */
    private final Provider<QBManager> qbManagerProvider;
    private final Provider<QBChatManager> qbChatManagerProvider;
    private final Provider<ChatPingAlarmManager> chatPingAlarmManagerProvider;
    private final Provider<QBSettingsUtil> settingsUtilProvider;
    private final Provider<WebRtcSessionManager> webRtcSessionManagerProvider;

    public CallService_MembersInjector(Provider<QBManager> qbManagerProvider, Provider<QBChatManager> qbChatManagerProvider,
                                       Provider<ChatPingAlarmManager> chatPingAlarmManagerProvider,
                                       Provider<QBSettingsUtil> settingsUtilProvider,
                                       Provider<WebRtcSessionManager> webRtcSessionManagerProvider) {
        this.qbManagerProvider = qbManagerProvider;
        this.qbChatManagerProvider = qbChatManagerProvider;
        this.chatPingAlarmManagerProvider = chatPingAlarmManagerProvider;
        this.settingsUtilProvider = settingsUtilProvider;
        this.webRtcSessionManagerProvider = webRtcSessionManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returning the result typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<CallService> create(Provider<QBManager> qbManagerProvider,
                                                      Provider<QBChatManager> qbChatManagerProvider,
                                                      Provider<ChatPingAlarmManager> chatPingAlarmManagerProvider,
                                                      Provider<QBSettingsUtil> settingsUtilProvider,
                                                      Provider<WebRtcSessionManager> webRtcSessionManagerProvider) {
        return new CallService_MembersInjector(qbManagerProvider, qbChatManagerProvider, chatPingAlarmManagerProvider, settingsUtilProvider, webRtcSessionManagerProvider);
    }

    /**
     * If the same service instance is injected twice, each field is overwritten with whatever its
     * provider returns the second time.
     */
    @Override
    public void injectMembers(CallService instance) {
        injectQbManager(instance, qbManagerProvider.get());
        injectQbChatManager(instance, qbChatManagerProvider.get());
        injectChatPingAlarmManager(instance, chatPingAlarmManagerProvider.get());
        injectSettingsUtil(instance, settingsUtilProvider.get());
        injectWebRtcSessionManager(instance, webRtcSessionManagerProvider.get());
    }

    /**
     * Static setters let callers with ready values set a single field without building this
     * injector or any provider.
     */
    public static void injectQbManager(CallService instance, QBManager qbManager) {
        instance.qbManager = qbManager;
    }

    public static void injectQbChatManager(CallService instance, QBChatManager qbChatManager) {
        instance.qbChatManager = qbChatManager;
    }

    public static void injectChatPingAlarmManager(CallService instance, ChatPingAlarmManager chatPingAlarmManager) {
        instance.chatPingAlarmManager = chatPingAlarmManager;
    }

    public static void injectSettingsUtil(CallService instance, QBSettingsUtil settingsUtil) {
        instance.settingsUtil = settingsUtil;
    }

    /**
     * Last assignment; a null instance fails at the first setter, so this one is reached only when
     * all earlier providers and setters succeeded.
     */
    public static void injectWebRtcSessionManager(CallService instance, WebRtcSessionManager webRtcSessionManager) {
        instance.webRtcSessionManager = webRtcSessionManager;
    }
}
