/*
 * Formats, parses and compares java.util.Date values and millisecond timestamps through
 * SimpleDateFormat and Calendar, using the pattern strings in the companion object. The class has
 * no fields, and each method builds its own formatter or Calendar per call, so no formatter state
 * is shared between calls. Apart from convertTimeZone, results follow the device's default locale
 * and time zone, so the same millis can give different text or a different day on another device.
 * daysBetween is the one method that changes its arguments.
 */
package com.ralsazo.quickblox.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DateTimeUtils {

    /**
     * Pattern letters follow SimpleDateFormat: hh is a 12-hour clock, HH a 24-hour clock, and MMM
     * or EEE give names in the default locale.
     */
    companion object {

        // normal date formats
        const val DATE_D_MMM_Y_ABREV: String = "dd MMM yyyy" // 04 mar 2021
        const val DATE_M_Y: String = "MMM yyyy" // mar 2021
        const val DATE_Y: String = "yyyy"
        const val DATE_M_ABREV: String = "MMM" // mar
        const val DATE_D: String = "dd"
        const val DATE_E: String = "EEEE"
        const val DATE_E_SMALL: String = "EEE"
        const val DATE_D_M_Y_DOT_SEPARATED: String = "dd.MM.yyyy"
        const val DATE_D_M_Y_DIGIT: String = "dd MM yyyy"
        const val DATE_D_M_Y_SLASH_SEPARATED: String = "dd/MM/yyyy"
        const val DATE_Y_M_D: String = "yyyy-MM-dd"
        const val DATE_Y_M_D_SLASH_SEPARATED: String = "yyyy/MM/dd"
        const val DATE_TIME_D_M_Y_12_HOUR_FORMAT_WITHOUT_MS: String = "dd-MMM-yyyy hh:mm a"
        const val DATE_TIME_D_M_Y_12_HOUR_FORMAT_WITH_MS: String =
            "yyyy-MM-dd'T'hh:mm:ss.S'Z'"
        /**
         * Uses hh without an a marker, so morning and afternoon times print the same.
         */
        const val DATE_TIME_Y_M_D_WITHOUT_MS: String = "yyyy-MM-dd hh:mm:ss z"
        const val DATE_TIME_M_D_Y_FULL_MONTH_NAME: String = "MMMM dd, yyyy hh:mm:ss z"
        /**
         * Lays the fields out the way Date.toString() does; kk counts hours from 1 to 24.
         */
        const val DATE_TIME_M_D_WEEK: String = "EEE MMM dd kk:mm:ss z yyyy"
        const val DATE_TIME_M_D_WEEK_WITHOUT_TIME: String = "EEEE, MMMM dd"
        const val DATE_M_DIGIT: String = "MM"
        const val DATE_D_M_Y_ABREV: String = "dd-MMM-yy" //"04-Mar-21"
        const val TIME_H_M_S_12_HOUR_FORMAT: String = "hh:mm:ss"
        const val TIME_H_M_A_12_HOUR_FORMAT: String = "hh:mm a"
        const val TIME_H_M_S_24_HOUR_FORMAT: String = "HH:mm:ss"
        const val TIME_H_M_24_HOUR_FORMAT: String = "HH:mm"
        const val DATE_TIME_Y_M_D_24_HOUR_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
        const val TIME_M_S: String = "mm:ss"
        const val TIME_H_M_S_MS: String = "hh:mm:ss.S"
        const val TIME_H_M: String = "hh:mm"
        const val TIME_Z: String = "z"

        // for calculating days between date
        const val DAY_IN_MILLI_SECONDS = 86400000
    }

    /*
     * return date in the given pattern, yyyy-MM-dd HH:mm:ss by default
     * */
    fun getFormattedDateTime(
        millis: Long,
        pattern: String = DATE_TIME_Y_M_D_24_HOUR_FORMAT
    ): String {
        val date = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        return date
    }

    /*
     * format with date and time patterns joined by a space,
     * falls back to yyyy-MM-dd HH:mm:ss when both are empty
     * */
    fun getFormattedDateTime(millis: Long, datePattern: String = "", timePattern: String = ""): String {
        if (datePattern.isEmpty() && timePattern.isEmpty()) {
            val date = SimpleDateFormat(
                DATE_TIME_Y_M_D_24_HOUR_FORMAT,
                Locale.getDefault()
            ).format(Date(millis))
            return date
        } else {
            // The patterns are joined with a single space even when one is empty, so datePattern
            // dd.MM.yyyy alone yields text such as 04.03.2021 with a trailing space.
            val date = SimpleDateFormat(datePattern.plus(" ").plus(timePattern), Locale.getDefault()).format(Date(millis))
            return date
        }
    }

    fun getFormattedDate(date: Date, pattern: String): String {
        val formattedDate = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        return formattedDate
    }

    @Throws(ParseException::class)
    fun getDate(dateString: String, pattern: String): Date {
        // Throws ParseException when the start of the text does not match the pattern; any text
        // left after a match is ignored.
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString)
        return date
    }

    /*
    * return difference between two dates in seconds
    * */
    fun getTimeDifferenceInSeconds(date1: Date, date2: Date): Long {
        // Converting to seconds drops the sub-second part before abs, so a gap of 1,500 ms in
        // either direction gives 1.
        val duration = TimeUnit.MILLISECONDS.toSeconds(date1.time - date2.time)
        return abs(duration)
    }

    /*
    * function return Time format according to device running.
    * */
    fun getDeviceFormattedTime(context: Context, millis: Long): String {
        // Follows the device's 12/24-hour setting, so the same moment prints as 14:05 or as 02:05
        // PM, with the marker localized.
        val pattern = if (DateFormat.is24HourFormat(context)) TIME_H_M_24_HOUR_FORMAT
        else TIME_H_M_A_12_HOUR_FORMAT

        val date = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        return date
    }

    /*
     * convert timezone
     * */
    fun convertTimeZone(millis: Long, zone: String, pattern: String): String {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a misspelled
        // zone yields GMT text instead of an error.
        simpleDateFormat.timeZone = TimeZone.getTimeZone(zone)
        val date = simpleDateFormat.format(Date(millis))
        return date
    }

    fun hasDatePassed(date: Date): Boolean {
        // An instant equal to now counts as not passed.
        return date.before(Date(System.currentTimeMillis()))
    }

    /*
    * check whether date lies strictly between start and end dates
    * */
    fun isDateWithinRange(date: Date, startDate: Date, endDate: Date): Boolean {
        // Both bounds are exclusive: a date equal to startDate or endDate gives false.
        return date.before(endDate) && date.after(startDate)
    }

    /*
    * check if date is before second provides date.
    * */
    fun isBeforeDate(date1: Date, date2: Date): Boolean {
        return date1.before(date2)
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        return isSameDay(calendar1, calendar2)
    }

    fun isSameDay(date1: Long, date2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date2
        return isSameDay(calendar1, calendar2)
    }

    /**
     * Compares calendar fields in the default time zone; ERA is included because a year number
     * alone repeats across eras.
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Compares to the millisecond, unlike isSameDay.
     */
    fun isSameInstant(date1: Date, date2: Date): Boolean {
        return date1.time == date2.time
    }

    fun getMonth(date: Date, pattern: String = DATE_M_ABREV): String {
        val month = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        return month
    }

    fun getDay(date: Date): String {
        val day = SimpleDateFormat(DATE_D, Locale.getDefault()).format(date)
        return day
    }

    fun getDayOfWeek(date: Date): String {
        val dayOfWeek = SimpleDateFormat(DATE_E, Locale.getDefault()).format(date)
        return dayOfWeek
    }

    fun getYear(date: Date): String {
        val year = SimpleDateFormat(DATE_Y, Locale.getDefault()).format(date)
        return year
    }

    /*
    * return time difference in milli seconds
    * */
    fun getTimeDifferenceFromCurrentTime(date: Date): Long {
        return abs(System.currentTimeMillis() - date.time)
    }

    /*
    * return date in yyyy-MM-dd pattern
    * */
    fun getDate(date: Date): String {
        // Formats the Long millis directly, which DateFormat accepts as a Number.
        return SimpleDateFormat(DATE_Y_M_D, Locale.getDefault()).format(date.time)
    }

    /*
    * return time in hh:mm:ss pattern
    * */
    fun getTime(date: Date): String {
        // With no AM/PM marker, 14:05:00 and 02:05:00 both print as 02:05:00.
        return SimpleDateFormat(TIME_H_M_S_12_HOUR_FORMAT, Locale.getDefault()).format(date.time)
    }

    fun getTimeDaysCurrentDate(days: Int): Long {
        val calendar = Calendar.getInstance()
        // Shifts the current moment by whole days and keeps the time of day; a negative count
        // moves back.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }

    fun daysBetween(d1: Date, d2: Date): Int {
        // Clears hours, minutes and seconds on the caller's own Date objects, so they stay changed
        // after the call; milliseconds are not cleared.
        d1.hours = 0
        d1.minutes = 0
        d1.seconds = 0
        d2.hours = 0
        d2.minutes = 0
        d2.seconds = 0
        var daysBetween = 0
        var date = d1.time
        // Counts whole-day steps from d1 while still more than half a day short of d2, so a 23- or
        // 25-hour daylight-saving day does not skew the count.
        while (date < d2.time - DAY_IN_MILLI_SECONDS / 2) {
            daysBetween++
            date += DAY_IN_MILLI_SECONDS
        }
        // The +1 makes the count inclusive: the same day gives 1, consecutive days give 2 (one
        // step because 0 < 24h − 12h, then 24h is not < 12h), and a d2 before d1 also gives 1.
        return daysBetween + 1
    }
}
