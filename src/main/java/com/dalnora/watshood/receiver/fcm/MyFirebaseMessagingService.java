/*
 * Receives Firebase Cloud Messaging pushes through QuickBlox's listener service and turns them
 * into local notifications or a call-service start. Under "watshood_notification", an app
 * notification is parsed into a NotificationListItem and routed to the admin or feed path.
 * Otherwise, a QuickBlox payload under "message" is unwrapped to JSON and dispatched on
 * notification_type to the chat-message or call handler. onMessageReceived and sendPushMessage
 * both return before this class's own handling while no user is logged in.
 */
package com.dalnora.watshood.receiver.fcm;

import android.util.Log;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.NotificationOwnerType;
import com.dalnora.watshood.manager.PushNotificationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.qb.service.CallService;
import com.dalnora.watshood.qb.utils.QBNotificationUtils;
import com.dalnora.watshood.utils.ActivityLifecycleUtiility;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.quickblox.messages.services.fcm.QBFcmPushListenerService;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.model.ChatMessageType;
import com.ralsazo.quickblox.model.PushNotificationType;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends QBFcmPushListenerService {

    private static final String TAG = "MyFirebaseMsgService";

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    StringUtils stringUtils;

    @Inject
    ActivityLifecycleUtiility activityLifecycleUtiility;

    @Inject
    StorageManager storageManager;

    @Inject
    QBNotificationUtils notificationUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "MyFirebaseMessagingService created");
        // Injection runs in onCreate, which precedes any message callback, so the @Inject fields
        // are set before the handlers read them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Placed after the diagnostic logging, so payloads of signed-out users are still logged
        // but never parsed or shown.
        if (!userLoginManager.isUserLoggedIn()) return;

        // When this key holds text, the "message" key is never examined, even if parsing yields
        // null.
        String watshoodNotificationResponse = remoteMessage.getData().get("watshood_notification");

        if (stringUtils.isNotBlankOrEmpty(watshoodNotificationResponse)) {

            NotificationListItem watshoodNotification = JsonUtitlity.fromJson(watshoodNotificationResponse, NotificationListItem.class);

            if (watshoodNotification != null) {
                // Any owner type other than ADMIN, including null, takes the feed path.
                if (watshoodNotification.getNotificationOwnerType() == NotificationOwnerType.ADMIN) {
                    processAdminNotification(watshoodNotification);
                } else {
                    processFeedNotification(watshoodNotification);
                }
            }

            return;
        }

        //Extract QB notification
        String remoteMessageNotification = remoteMessage.getData().get("message");
        if (stringUtils.isNotBlankOrEmpty(remoteMessageNotification)) {

            try {
                Gson gson = new Gson();
                // The value is expected to be a quoted JSON string whose content is itself JSON.
                // Gson unwraps the quoted text, for example "{\"notification_type\":\"CALL\"}"
                // becomes {"notification_type":"CALL"}, and JSONObject then parses it.
                String messageJson = gson.fromJson(remoteMessageNotification, String.class);

                JSONObject msgJsonObj = new JSONObject(messageJson);

                handleNotificationByType(msgJsonObj);

            } catch (Exception e) {
                Log.e(MyFirebaseMessagingService.class.getName(), e.getLocalizedMessage());
            }
        }

    }

    @Override
    protected void sendPushMessage(Map data, String from, String message) {
        super.sendPushMessage(data, from, message);
        Log.i(MyFirebaseMessagingService.class.getName(), "Message: " + message);

        if (!userLoginManager.isUserLoggedIn()) return;

        try {
            Gson gson = new Gson();
            String messageJson = gson.fromJson(message, String.class);

            JSONObject msgJsonObj = new JSONObject(messageJson);

            handleNotificationByType(msgJsonObj);

        } catch (Exception e) {
            Log.e(MyFirebaseMessagingService.class.getName(), e.getLocalizedMessage());
        }
    }

    /**
     * Compares notification_type with the MESSAGE and CALL enum names; other types are ignored,
     * and a missing key throws a JSONException that is only printed.
     */
    private void handleNotificationByType(JSONObject msgJsonObj) {

        try {
            String notificationType = msgJsonObj.getString("notification_type");
            if (stringUtils.isEqual(notificationType,
                    PushNotificationType.MESSAGE.name())) {

                handleMessageNotification(msgJsonObj);

            } else if (stringUtils.isEqual(notificationType,
                    PushNotificationType.CALL.name())) {

                handleCallNotification(msgJsonObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleMessageNotification(JSONObject msgJsonObj) {
        try {
            String dialogId = msgJsonObj.getString("message_dialog_id_key");

            // In the background a notification is always shown. In the foreground it is shown only
            // when neither this dialog's chat nor the chat fragment is on screen.
            if (activityLifecycleUtiility.isBackground()) {
                notificationUtils.showMessageNotification(this, msgJsonObj.getString("message_sender"),
                        msgJsonObj.getString("message_text"), dialogId,
                        ChatMessageType.TEXT);

            } else {
                if (!isCurrentChatDialogShown(dialogId) && !isMessageFragmentShown()) {
                    notificationUtils.showMessageNotification(this, msgJsonObj.getString("message_sender"),
                            msgJsonObj.getString("message_text"), dialogId, ChatMessageType.TEXT);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleCallNotification(JSONObject msgJsonObj) {
        // Call pushes act only while the app is in the background, and only with a stored QBUser;
        // in the foreground they are ignored.
        if (activityLifecycleUtiility.isBackground()) {

            if (storageManager.loadQBUser() != null) {
                startChatService(storageManager.loadQBUser());
            }

        }
    }

    private boolean isCurrentChatDialogShown(String dialogId) {
        // Only a current NavigationTabsActivity is consulted; any other activity, or none, counts
        // as not showing the chat.
        if (activityLifecycleUtiility.getCurrentActivity() != null && activityLifecycleUtiility.getCurrentActivity() instanceof NavigationTabsActivity) {
            return ((NavigationTabsActivity) activityLifecycleUtiility.getCurrentActivity()).checkMessageDialogShown(dialogId);
        }
        return false;
    }

    private boolean isMessageFragmentShown() {
        if (activityLifecycleUtiility.getCurrentActivity() != null && activityLifecycleUtiility.getCurrentActivity() instanceof NavigationTabsActivity) {
            return ((NavigationTabsActivity) activityLifecycleUtiility.getCurrentActivity()).isChatFragmentShown();
        }
        return false;
    }

    private void startChatService(QBUser qbUser) {
        CallService.start(this, qbUser, null);
    }

    private void processFeedNotification(NotificationListItem watshoodNotification) {

        //Self notification shall not be allowed!
        if (watshoodNotification.getSenderId() == watshoodNotification.getReceiverId()) {
            return;
        }
        pushNotificationManager.showFeedNotification(this, watshoodNotification);

    }

    private void processAdminNotification(NotificationListItem watshoodNotification) {

        // Admin notifications with a blank or empty message are dropped.
        if (stringUtils.isNotBlankOrEmpty(watshoodNotification.getMessage())) {
            pushNotificationManager.showAdminNotification(this, watshoodNotification);
        }
    }
}
