/*
 * Posts system notifications for chat messages, feed events and admin messages, and keeps an
 * unread-notification counter. The counter lives in SharedPreferenceManager and is mirrored into a
 * BehaviorSubject, so observers get the latest count at once and every later change. Every show
 * method registers the same notification channel on Android O and later, opens
 * NavigationTabsActivity from a one-shot PendingIntent, and uses one integer both as the
 * PendingIntent request code and as the notification ID. Only showFeedNotification bumps the
 * counter; removeNotification cancels by that same ID.
 */
package com.dalnora.watshood.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class PushNotificationManager {

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    StringUtils stringUtils;

    /**
     * Keeps the last count, so a new subscriber immediately receives the current value instead of
     * waiting for the next change.
     */
    private BehaviorSubject<Integer> notificationCountSubject = BehaviorSubject.create();
    /**
     * hide() exposes the stream read-only, so outside code cannot push values into the subject.
     */
    private Observable<Integer> notificationCountObservable = notificationCountSubject.hide();

    /**
     * Injection has to come first, because seeding the subject reads from sharedPreferenceManager;
     * the seed comes from getMessageNotificationCount, while later values come through
     * saveUnreadNotificationCount.
     */
    public PushNotificationManager() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        notificationCountSubject.onNext(sharedPreferenceManager.getMessageNotificationCount());
    }

    public Observable<Integer> getMessageCountObservable() {
        return notificationCountObservable;
    }

    public void clearPushNotificationCount() {
        saveUnreadNotificationCount(0);
    }

    /**
     * Persists first and then emits, so an observer that reads preferences on receiving the value
     * sees the same number.
     */
    public void saveUnreadNotificationCount(int unreadCount) {

        sharedPreferenceManager.setUnreadNotificationCount(unreadCount);
        notificationCountSubject.onNext(unreadCount);
    }

    public int getUnreadNotificationCount() {

        return sharedPreferenceManager.getUnreadNotificationCount();
    }

    /**
     * Read, add one and write back; a stored 3 becomes 4 and is emitted to observers. Nothing
     * guards two calls running at once.
     */
    private void updatePushNotificationCount() {
        saveUnreadNotificationCount((getUnreadNotificationCount() + 1));
    }

    /**
     * Posts a chat-message notification whose tap opens the tab activity with the dialog ID in the
     * "message_dialog_id" extra; unlike the feed variant it does not change the unread counter.
     */
    public void sendNotification(Context context, String notificationMessage, String notificationId, int messageId) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; re-creating a channel with an existing ID does not add
        // a second one, so calling this on every notification is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(context, NavigationTabsActivity.class);
        // setFlags replaces all flags, so the next line drops CLEAR_TASK and the intent ends up
        // with NEW_TASK plus the CLEAR_TOP added below.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("message_dialog_id", notificationId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using messageId as the request code keeps PendingIntents for different messages apart;
        // FLAG_ONE_SHOT lets each be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, messageId, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.mipmap.ic_launcher_notification)
                .setColor(Color.parseColor("#7469C4"))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        // The user's preview setting decides whether the real message text or a generic line
        // appears on the lock screen and shade.
        if (sharedPreferenceManager.getNotificationsShowPreviews()) {
            builder.setContentText(notificationMessage);
        } else {
            builder.setContentText("Somebody sent you a message.");
        }

        // Posting again with the same messageId replaces the earlier notification rather than
        // adding another.
        notificationManager.notify(messageId, builder.build());
    }

    /**
     * Posts a feed-event notification carrying the whole item as JSON under NOTIFICATION_ITEM_KEY,
     * so the activity can rebuild it on tap.
     */
    public void showFeedNotification(Context context, NotificationListItem notificationListItem) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(context, NavigationTabsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("NOTIFICATION_ITEM_KEY", JsonUtitlity.toJson(notificationListItem));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The item's objectId serves as both request code and notification ID, so a later item
        // with the same objectId replaces this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationListItem.getObjectId(), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.mipmap.ic_launcher_notification)
                .setColor(Color.parseColor("#7469C4"))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        if (sharedPreferenceManager.getNotificationsShowPreviews()) {
            builder.setContentText(notificationListItem.getMessage());
        } else {
            builder.setContentText("Somebody sent you a message.");
        }

        // The counter rises before the notification is posted, so observers update even if posting
        // fails afterwards.
        updatePushNotificationCount();

        notificationManager.notify(notificationListItem.getObjectId(), builder.build());
    }

    /**
     * Same as the feed notification except that the message text is always shown, whatever the
     * preview setting, and the unread counter is left as it is.
     */
    public void showAdminNotification(Context context, NotificationListItem notificationListItem) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(context, NavigationTabsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("NOTIFICATION_ITEM_KEY", JsonUtitlity.toJson(notificationListItem));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationListItem.getObjectId(), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.mipmap.ic_launcher_notification)
                .setColor(Color.parseColor("#7469C4"))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        builder.setContentText(notificationListItem.getMessage());

        notificationManager.notify(notificationListItem.getObjectId(), builder.build());
    }

    /**
     * id must be the value a show method used, that is messageId or the item's objectId; an
     * unknown id changes nothing.
     */
    public void removeNotification(Context context, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }
}
