/*
 * Tracks the activity most recently created, started or resumed, and whether an activity is
 * currently resumed. The object registers itself for the application's activity lifecycle
 * callbacks as soon as it is constructed.
 */
package com.dalnora.watshood.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dalnora.watshood.config.WatshoodApplication

class ActivityLifecycleUtiility : Application.ActivityLifecycleCallbacks {

    val isBackground: Boolean
        get() = !isForeground

    var isForeground = false
        private set

    /**
     * Never cleared on pause, stop or destroy, so it keeps referencing the last created, started
     * or resumed activity even after that activity has finished.
     */
    var currentActivity: Activity? = null

    init {
        WatshoodApplication.getInstance()
                .registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        currentActivity = activity

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // True only between a resume and the next pause; when switching activities the old one
        // pauses before the new one resumes, so it briefly reads false.
        isForeground = true
    }

    override fun onActivityPaused(activity: Activity) {
        isForeground = false
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
