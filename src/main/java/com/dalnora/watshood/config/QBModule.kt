/*
 * Dagger module that builds the QuickBlox chat, calling and notification objects and the helpers
 * they depend on. Dagger fills each provider's parameters by type from the same graph.
 * QBChatManager is assembled from the dialog, user, string, date and message helpers here, and it
 * then feeds the dialogs manager, the push and WebRTC managers and both message listeners. Several
 * providers return SDK or library accessors instead of constructing objects. Every provider except
 * the audio manager is @Singleton, so in a singleton-scoped component each object is built once
 * and reused.
 */
package com.dalnora.watshood.config

import android.content.Context

import com.dalnora.watshood.R
import com.dalnora.watshood.backend.BackendAPIProvider
import com.dalnora.watshood.manager.SharedPreferenceManager
import com.dalnora.watshood.manager.UserLoginManager
import com.dalnora.watshood.qb.manager.QBManager
import com.dalnora.watshood.qb.manager.QBPushNotificationManager
import com.dalnora.watshood.qb.manager.StorageManager
import com.dalnora.watshood.qb.manager.WebRtcSessionManager
import com.dalnora.watshood.qb.utils.ChatPingAlarmManager
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker
import com.dalnora.watshood.qb.utils.QBNotificationUtils
import com.dalnora.watshood.utils.StringUtils
import com.quickblox.chat.QBChatService
import com.quickblox.core.request.QBRequestGetBuilder
import com.quickblox.videochat.webrtc.AppRTCAudioManager
import com.quickblox.videochat.webrtc.QBRTCClient
import com.ralsazo.quickblox.holder.QbDialogHolder
import com.ralsazo.quickblox.holder.QbUsersHolder
import com.ralsazo.quickblox.listenerImpl.AllDialogsMessageListener
import com.ralsazo.quickblox.listenerImpl.SystemMessagesListener
import com.ralsazo.quickblox.manager.QBChatManager
import com.ralsazo.quickblox.manager.QBDialogsManager
import com.ralsazo.quickblox.model.TimeAgo
import com.ralsazo.quickblox.utils.CollectionsUtils
import com.ralsazo.quickblox.utils.DateTimeUtils
import com.ralsazo.quickblox.utils.DeviceUtils
import com.ralsazo.quickblox.utils.FragmentExecutor
import com.ralsazo.quickblox.utils.RingtonePlayer
import com.ralsazo.quickblox.utils.SystemPermissionHelper
import com.ralsazo.quickblox.utils.ToastUtils
import com.ralsazo.quickblox.utils.UiUtils
import com.ralsazo.quickblox.utils.qb.QBMessageUtils
import com.ralsazo.quickblox.utils.qb.QBRTCSessionUtils
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil
import com.ralsazo.quickblox.utils.qb.QbDialogUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class QBModule {

    /**
     * This module has no provider for Context, DeviceUtils, UserLoginManager, BackendAPIProvider
     * or SharedPreferenceManager, so Dagger must resolve them from other modules on the component.
     * QbUsersHolder comes from provideQbUsersHolder.
     */
    @Provides
    @Singleton
    fun provideQBManager(
        deviceUtils: DeviceUtils,
        context: Context,
        userLoginManager: UserLoginManager,
        backendAPIProvider: BackendAPIProvider,
        sharedPreferenceManager: SharedPreferenceManager,
        qbUsersHolder: QbUsersHolder
    ): QBManager {
        return QBManager(
            deviceUtils,
            context,
            userLoginManager,
            backendAPIProvider,
            sharedPreferenceManager,
            qbUsersHolder
        )
    }

    @Provides
    @Singleton
    fun provideStorageManager(
        sharedPreferenceManager: SharedPreferenceManager,
        stringUtils: StringUtils
    ): StorageManager {
        // StorageManager takes the app's own StringUtils. That is a different type from the
        // ralsazo StringUtils that QBChatManager receives, and Dagger keeps the two apart by their
        // fully qualified types.
        return StorageManager(sharedPreferenceManager, stringUtils)
    }

    @Provides
    @Singleton
    fun provideQBChatManager(
        qbDialogUtils: QbDialogUtils,
        qbUsersHolder: QbUsersHolder,
        stringUtils: com.ralsazo.utils.stringutils.StringUtils,
        dateTimeUtils: DateTimeUtils,
        qbMessageUtils: QBMessageUtils
    ): QBChatManager {
        // Every dependency here has a provider in this module. Because the result is scoped, the
        // dialogs manager, the push and WebRTC managers and both listeners all share this one
        // QBChatManager.
        return QBChatManager(qbDialogUtils, qbUsersHolder, stringUtils, dateTimeUtils, qbMessageUtils)
    }

    @Provides
    @Singleton
    fun provideQbDialogUtils(): QbDialogUtils {
        return QbDialogUtils()
    }

    @Provides
    @Singleton
    fun provideQbUsersHolder(): QbUsersHolder {
        // Dagger calls the holder's static getInstance once per component and caches whatever it
        // returns.
        return QbUsersHolder.getInstance()
    }

    @Provides
    @Singleton
    fun providerQBChatService(): QBChatService {
        // The chat service comes from the QuickBlox SDK's static accessor rather than being
        // constructed here.
        return QBChatService.getInstance()
    }

    @Provides
    @Singleton
    fun provideWebRtcSessionManager(
        context: Context,
        qbChatManager: QBChatManager,
        notificationUtils: QBNotificationUtils,
        collectionUtils: CollectionsUtils,
        ringtonePlayer: RingtonePlayer,
        sharedPreferenceManager: SharedPreferenceManager
    ): WebRtcSessionManager {
        // The manager is obtained through its getInstance factory, which is given the context, the
        // chat manager, the notification and collection utilities, and the ringtone player.
        return WebRtcSessionManager.getInstance(
            context,
            qbChatManager,
            notificationUtils,
            collectionUtils,
            ringtonePlayer
        )
    }

    @Provides
    @Singleton
    fun provideRingtonePlayer(context: Context): RingtonePlayer {
        // Every injected RingtonePlayer is built with the app's raw beep resource.
        return RingtonePlayer(context, R.raw.beep)
    }

    @Provides
    @Singleton
    fun provideChatPingAlarmManager(): ChatPingAlarmManager {
        return ChatPingAlarmManager.getInstanceFor()
    }

    @Provides
    @Singleton
    fun provideSettingsUtil(): QBSettingsUtil {
        return QBSettingsUtil()
    }

    @Provides
    @Singleton
    fun provideQBDialogsManager(qbChatManager: QBChatManager): QBDialogsManager {
        return QBDialogsManager(qbChatManager)
    }

    @Provides
    @Singleton
    fun provideQBPushNotificationManager(context: Context, qbChatManager: QBChatManager): QBPushNotificationManager {
        return QBPushNotificationManager(context, qbChatManager)
    }

    @Provides
    @Singleton
    fun provideCollectionsUtils(): CollectionsUtils {
        return CollectionsUtils()
    }

    @Provides
    @Singleton
    fun provideSystemPermissionHelper(): SystemPermissionHelper {
        return SystemPermissionHelper()
    }

    @Provides
    @Singleton
    fun provideNetworkConnectionChecker(context: Context): NetworkConnectionChecker {
        return NetworkConnectionChecker(context)
    }

    @Provides
    fun provideAppRTCAudioManager(context: Context): AppRTCAudioManager {
        return AppRTCAudioManager.create(context)
    }

    @Provides
    @Singleton
    fun provideQBRTCClient(context: Context): QBRTCClient {
        return QBRTCClient.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFragmentExecutor(): FragmentExecutor {
        return FragmentExecutor()
    }

    @Provides
    @Singleton
    fun provideQBRTCSessionUtils(): QBRTCSessionUtils {
        return QBRTCSessionUtils()
    }

    @Provides
    @Singleton
    fun provideUiUtils(): UiUtils {
        return UiUtils()
    }

    @Provides
    @Singleton
    fun provideToastUtils(): ToastUtils {
        return ToastUtils()
    }

    @Provides
    @Singleton
    fun provideQBNotificationUtils(): QBNotificationUtils {
        return QBNotificationUtils()
    }

    @Provides
    @Singleton
    fun provideAllDialogsMessageListener(qbChatManager: QBChatManager, qbDialogsManager: QBDialogsManager): AllDialogsMessageListener {
        // Dagger matches parameters by type, so this method's parameter order can differ from the
        // constructor's, which takes the dialogs manager first.
        return AllDialogsMessageListener(qbDialogsManager, qbChatManager)
    }

    @Provides
    @Singleton
    fun provideSystemMessagesListener(qbDialogsManager: QBDialogsManager): SystemMessagesListener {
        return SystemMessagesListener(qbDialogsManager)
    }

    @Provides
    @Singleton
    fun provideQbDialogHolder(): QbDialogHolder {
        // This holder exposes itself through getInstanceValue rather than getInstance, and the
        // returned reference is cached like the other accessors.
        return QbDialogHolder.getInstanceValue()
    }

    @Provides
    @Singleton
    fun provideQBRequestGetBuilder(): QBRequestGetBuilder {
        // Because this provider is scoped, every consumer in the component receives the same
        // builder object.
        return QBRequestGetBuilder()
    }

    @Provides
    @Singleton
    fun provideDateTimeUtils(): DateTimeUtils {
        return DateTimeUtils()
    }

    @Provides
    @Singleton
    fun provideTimeAgo(context: Context, dateTimeUtils: DateTimeUtils): TimeAgo {
        // TimeAgo uses the same singleton DateTimeUtils that QBChatManager receives.
        return TimeAgo(context, dateTimeUtils)
    }

    @Provides
    @Singleton
    fun provideQBMessageUtils(): QBMessageUtils {
        return QBMessageUtils()
    }

    @Provides
    @Singleton
    fun provideQBStringUtils(): com.ralsazo.utils.stringutils.StringUtils {
        // This provider uses the fully qualified name because the short name StringUtils in this
        // file refers to the app's own class.
        return com.ralsazo.utils.stringutils.StringUtils()
    }
}
