/*
 * Keeps one app-wide periodic check of the chat login, started by onCreate and stopped by
 * onDestroy. onCreate registers a receiver for a package-limited action and schedules a repeating
 * wake-up alarm that broadcasts that action. Each broadcast runs pingChatServer, which tells every
 * PingFailedListener when QBChatService is not logged in. The stored context doubles as the
 * started flag, so a repeated onCreate or onDestroy is ignored.
 */
package com.dalnora.watshood.qb.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.quickblox.chat.QBChatService;

import org.jivesoftware.smackx.ping.PingFailedListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Checks the chat connection every half hour while the call service runs, through an alarm so the
 * check also happens when the device sleeps. When the chat is no longer logged in, every ping
 * listener hears pingFailed. One instance serves the whole app.
 */
public class ChatPingAlarmManager {

    private static final String TAG = ChatPingAlarmManager.class.getSimpleName();
    private static final String PING_ALARM_ACTION = "com.dalnora.watshood.CHAT_PING_ALARM";
    private static final long PING_INTERVAL_MILLIS = AlarmManager.INTERVAL_HALF_HOUR;

    /**
     * Created lazily by getInstanceFor; that method is synchronized, so two threads cannot create
     * two instances.
     */
    private static ChatPingAlarmManager instance;

    /**
     * Being a set, a listener added twice is told once. Copy-on-write lets listeners be added
     * while a notification loop runs.
     */
    private final Set<PingFailedListener> pingFailedListeners = new CopyOnWriteArraySet<>();
    /**
     * The application context, held between onCreate and onDestroy; null means stopped.
     */
    private Context context;
    private PendingIntent pingIntent;

    private final BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pingChatServer();
        }
    };

    private ChatPingAlarmManager() {
    }

    public static synchronized ChatPingAlarmManager getInstanceFor() {
        if (instance == null) {
            instance = new ChatPingAlarmManager();
        }
        return instance;
    }

    /**
     * Starts the half-hourly check; a second call while it runs changes nothing.
     */
    public void onCreate(Context context) {
        if (this.context != null) {
            return;
        }
        // The application context is used so the receiver registration outlives the component that
        // called onCreate.
        this.context = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(PING_ALARM_ACTION);
        // From Android 13 the export flag can be given; with the receiver not exported, only
        // broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(alarmReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(alarmReceiver, filter);
        }
        // Setting the package limits delivery to this app.
        Intent intent = new Intent(PING_ALARM_ACTION).setPackage(this.context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across restarts. From
        // Android 12 the mutability flag must be stated.
        pingIntent = PendingIntent.getBroadcast(this.context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // The first check comes one interval from now, then roughly every half hour. Inexact
            // timing lets the system batch the alarm, and ELAPSED_REALTIME_WAKEUP wakes the device
            // for it.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + PING_INTERVAL_MILLIS, PING_INTERVAL_MILLIS, pingIntent);
        }
    }

    /**
     * Stops the check and forgets the listeners.
     */
    public void onDestroy() {
        if (context == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null && pingIntent != null) {
            alarmManager.cancel(pingIntent);
        }
        context.unregisterReceiver(alarmReceiver);
        // Listeners are dropped here, so after a restart they must be added again.
        pingFailedListeners.clear();
        pingIntent = null;
        context = null;
    }

    public void addPingListener(PingFailedListener listener) {
        pingFailedListeners.add(listener);
    }

    private void pingChatServer() {
        // Only the local login state is checked and nothing is sent to the server. While logged
        // in, nothing happens.
        if (!QBChatService.getInstance().isLoggedIn()) {
            Log.d(TAG, "Chat connection lost");
            for (PingFailedListener listener : pingFailedListeners) {
                listener.pingFailed();
            }
        }
    }
}
