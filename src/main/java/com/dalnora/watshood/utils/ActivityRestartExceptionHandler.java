/*
 * Installed per activity, the handler logs the crash and schedules the app's launch intent through
 * AlarmManager half a second ahead. It then finishes the activity and kills the process. The alarm
 * is held by the system, so it still fires after the process is gone.
 */
package com.dalnora.watshood.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.dalnora.watshood.config.WatshoodApplication;

import javax.inject.Inject;

/**
 * Restarts the app after a crash: the app's start screen is scheduled to open again in a moment,
 * the crashed activity is finished and the app's process ends.
 */
public class ActivityRestartExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = ActivityRestartExceptionHandler.class.getSimpleName();
    private static final long RESTART_DELAY_MILLIS = 500;

    /**
     * Used for the package manager and the alarm service; the activity itself is only finished.
     */
    @Inject
    Context context;

    private final Activity activity;

    public ActivityRestartExceptionHandler(Activity activity) {
        this.activity = activity;
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in " + thread.getName() + ", restarting", throwable);
        Intent restart = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app with no launch activity is not restarted, but the activity is still finished and
        // the process killed.
        if (restart != null) {
            // NEW_TASK is needed to start an activity from outside an activity context; CLEAR_TASK
            // drops the crashed back stack.
            restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, restart,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // A non-wakeup alarm, so on a sleeping device the restart waits until the device
                // wakes.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RESTART_DELAY_MILLIS,
                        pendingIntent);
            }
        }
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
