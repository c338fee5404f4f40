/*
 * Turns a millisecond timestamp into a short readable phrase by comparing it with the current
 * clock, taking wording from string resources and dates from DateTimeUtils. Both string builders
 * measure the gap in seconds, minutes, hours and days and walk a ladder of thresholds to pick one
 * phrase. timeAgo wraps the phrase in a resource prefix and suffix. getDateTime switches to day
 * labels or dates plus a clock time once ninety minutes have passed.
 */
package com.ralsazo.quickblox.model

import android.content.Context
import android.content.res.Resources
import com.ralsazo.quickblox.R
import com.ralsazo.quickblox.utils.DateTimeUtils
import java.util.Date

class TimeAgo(protected var context: Context,val dateTimeUtils: DateTimeUtils) {

    protected var resources: Resources

    init{
        // Resources are fetched once here, so later string lookups use this context's
        // configuration.
        this.resources = context.getResources()
    }

    fun timeAgo(date: Date): String {
        return timeAgo(date.time)
    }

    fun getDateTime(millis: Long): String {
        var timeStr = ""
        val date = millis
        val time = date
        val now = Date().time
        val ago = now - time
        val suffix = resources.getString(R.string.time_ago_suffix)
        // The suffix stays unless a clock time replaces it
        var timeStamp: String? = suffix

        // Because the gap goes through Math.abs, a future timestamp is described the same way as
        // one equally far in the past.
        val seconds = (Math.abs(ago) / 1000).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        var words: String? = null
        if (seconds < 45) {
            words = resources.getString(R.string.time_ago_seconds)
        } else if (seconds < 90) {
            words = resources.getString(R.string.time_ago_minute)
        } else if (minutes < 45) {
            words = resources.getString(R.string.time_ago_minutes, Math.round(minutes))
        } else if (minutes < 90) {
            words = resources.getString(R.string.time_ago_hour)
        } else if (hours < 24) {
            words = resources.getString(R.string.today)
            timeStamp = dateTimeUtils!!.getFormattedDateTime(millis,"hh:mm a")
        } else if (hours < 42) {
            words = resources.getString(R.string.yesterday)
            timeStamp = dateTimeUtils!!.getFormattedDateTime(millis,"hh:mm a")
        }else if (days < 7) {
            // Between 42 hours and 7 days the weekday name replaces a relative phrase.
            words = dateTimeUtils!!.getFormattedDateTime(millis,"EEE")
            timeStamp = dateTimeUtils!!.getFormattedDateTime(millis,"hh:mm a")
        } else if (days < 45) {
            words = dateTimeUtils!!.getFormattedDateTime(millis,"dd MMM")
            timeStamp = dateTimeUtils!!.getFormattedDateTime(millis,"hh:mm a")
        } else {
            words = dateTimeUtils!!.getFormattedDateTime(millis,"dd MMM yyyy")
            timeStamp = dateTimeUtils!!.getFormattedDateTime(millis,"hh:mm a")
        }
        // A 600-second gap yields the minutes phrase with 10 and then the suffix, while beyond 90
        // minutes the clock time takes the suffix's place.
        timeStr = words.toString()
        if (timeStamp != null && timeStamp.length > 0) {
            timeStr += " "+timeStamp
        }
        return timeStr.trim { it <= ' ' }
    }

    fun timeAgo(millis: Long): String {
        val date = millis
        val time = date
        val now = Date().time
        val ago = now - time
        val prefix = resources.getString(R.string.time_ago_prefix)
        val suffix = resources.getString(R.string.time_ago_suffix)

        val seconds = (Math.abs(ago) / 1000).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val years = days / 365
        var words: String? = null
        if (seconds < 45) {
            words = resources.getString(R.string.time_ago_seconds)
        } else if (seconds < 90) {
            words = resources.getString(R.string.time_ago_minute)
        } else if (minutes < 45) {
            words = resources.getString(R.string.time_ago_minutes, Math.round(minutes))
        } else if (minutes < 90) {
            words = resources.getString(R.string.time_ago_hour)
        } else if (hours < 24) {
            words = resources.getString(R.string.time_ago_hours, Math.round(hours))
        }else if (hours < 42) {
            words = resources.getString(R.string.time_ago_day)
        } else if (days < 30) {
            words = resources.getString(R.string.time_ago_days, Math.round(days))
        } else if (days < 45) {
            words = resources.getString(R.string.time_ago_month)
        } else if (days < 365) {
            // Months are counted as 30 days: 200 days gives 6.67, which rounds to 7.
            words = resources.getString(R.string.time_ago_months, Math.round(days / 30))
        } else if (years < 1.5) {
            words = resources.getString(R.string.time_ago_year)
        } else {
            words = resources.getString(R.string.time_ago_years, Math.round(years))
        }

        // Prefix and suffix get a joining space only when non-empty, so an empty resource leaves
        // no stray separator.
        val buf = StringBuilder()
        if (prefix != null && prefix.length > 0) {
            buf.append(prefix).append(" ")
        }
        buf.append(words)
        if (suffix != null && suffix.length > 0) {
            buf.append(" ").append(suffix)
        }
        return buf.toString().trim { it <= ' ' }
    }
}
