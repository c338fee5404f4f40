/*
 * Converts between the backend's date texts and display texts through one private parse and format
 * pair. Each call builds a fresh Locale.US SimpleDateFormat for the given pattern and zone.
 * Moments are parsed in UTC and shown in the phone's zone. Event wall times go through
 * parseWallTime and formatWallTime, which parse and format in UTC, so their fields never shift.
 * Day comparisons use formatted text or local midnights built from calendar fields, never raw
 * instants.
 */
package com.dalnora.watshood.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses the dates the app shows and sends.
 * <p>
 * The backend writes a moment as "yyyy-MM-dd HH:mm:ss" in UTC (posts, comments, notifications,
 * creation dates) and an event's start and end as the wall time the user entered, in the same
 * pattern; an event's days come as "yyyy-MM-dd". A moment is shown in the phone's time zone; an
 * event's wall time is shown as it was entered. Text that does not parse gives "" (or 0, or an
 * empty list) rather than an error.
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * 60,000, 3,600,000 and 86,400,000 milliseconds.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A relative age such as "just now", "5 minutes ago", "2 hours ago", "yesterday" or
     * "3 days ago"; a week or more gives the date, e.g. "14 Dec 2026".
     */
    public String getTimeAgoString(String dateTime) {
        // Parsed as UTC, since that is how the backend writes moments.
        Date date = parse(dateTime, DATE_TIME, UTC);
        return date == null ? "" : getTimeAgoString(date.getTime());
    }

    public String getTimeAgoString(long millis) {
        // Also covers the 0 that getTimeFromString returns for text that does not parse.
        if (millis <= 0) {
            return "";
        }
        // A moment in the future gives a negative age, and so "just now".
        long age = System.currentTimeMillis() - millis;
        if (age < MINUTE) {
            return "just now";
        } else if (age < HOUR) {
            // Integer division rounds down: an age of 119 seconds gives "1 minute ago", and 90
            // minutes falls into the hour branch as "1 hour ago".
            return plural(age / MINUTE, "minute") + " ago";
        } else if (age < DAY) {
            return plural(age / HOUR, "hour") + " ago";
        } else if (age < 2 * DAY) {
            // Decided by age alone, 24 to 48 hours, not by calendar day as formatDate does.
            return "yesterday";
        } else if (age < 7 * DAY) {
            return plural(age / DAY, "day") + " ago";
        }
        return format(new Date(millis), "dd MMM yyyy", TimeZone.getDefault());
    }

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" text; 0 when it does not parse.
     */
    public long getTimeFromString(String dateTime) {
        Date date = parse(dateTime, DATE_TIME, UTC);
        return date == null ? 0 : date.getTime();
    }

    /**
     * The clock time of a moment in the phone's time zone, e.g. "07:30 PM".
     */
    public String getTimeFromDateStringInCurrentTimeZone(String dateTime) {
        Date date = parse(dateTime, DATE_TIME, UTC);
        return date == null ? "" : format(date, "hh:mm a", TimeZone.getDefault());
    }

    /**
     * The day of a date or moment, e.g. "14 Dec 2026".
     */
    public String getDateFromDateString(String dateTime) {
        // A full moment is tried first and shown in the phone's zone.
        Date date = parse(dateTime, DATE_TIME, UTC);
        if (date != null) {
            return format(date, "dd MMM yyyy", TimeZone.getDefault());
        }
        // A bare day is read and written in UTC, so it keeps its day everywhere; formatted locally
        // in a zone west of UTC, its UTC midnight would show the previous day.
        date = parse(dateTime, DATE, UTC);
        return date == null ? "" : format(date, "dd MMM yyyy", UTC);
    }

    /**
     * The day of the month of an event day, e.g. "14".
     */
    public String getDateFromEventDate(String eventDate) {
        return formatWallTime(eventDate, "dd");
    }

    /**
     * The month of an event day, e.g. "December".
     */
    public String getMonthFromEventDate(String eventDate) {
        return formatWallTime(eventDate, "MMMM");
    }

    /**
     * The short month of an event day, e.g. "Dec".
     */
    public String getSmallMonthFromEventDate(String eventDate) {
        return formatWallTime(eventDate, "MMM");
    }

    /**
     * The month of an event day as a number, e.g. "12".
     */
    public String getMonthInNumberFromEventDate(String eventDate) {
        return formatWallTime(eventDate, "MM");
    }

    /**
     * The day and time of an event's start or end, e.g. "Mon, Dec 14, 7:30 PM".
     */
    public String getEventTimeDescription(String eventDateTime) {
        return formatWallTime(eventDateTime, "EEE, MMM d, h:mm a");
    }

    public String getYearFromDate(String eventDateTime) {
        return formatWallTime(eventDateTime, "yyyy");
    }

    /**
     * The hour on a 12-hour clock, e.g. "07".
     */
    public String getHourFromDate(String eventDateTime) {
        // hh pads the hour and turns hours 0 and 12 into "12": 00:15 gives "12" and 19:30 gives
        // "07".
        return formatWallTime(eventDateTime, "hh");
    }

    public String getMinuteFromDate(String eventDateTime) {
        return formatWallTime(eventDateTime, "mm");
    }

    /**
     * "AM" or "PM".
     */
    public String getAMFromDate(String eventDateTime) {
        // Locale.US keeps the markers as "AM" and "PM" whatever the phone's language.
        return formatWallTime(eventDateTime, "a");
    }

    /**
     * True when the event date or moment falls on today's date.
     */
    public boolean isTodayDate(String eventDateTime) {
        Date date = parseWallTime(eventDateTime);
        // The event's day comes from its UTC fields and today's from the phone's zone; both are
        // compared as "yyyy-MM-dd" text. Text that does not parse is never today.
        return date != null && format(date, DATE, UTC).equals(format(new Date(), DATE, TimeZone.getDefault()));
    }

    /**
     * True when the event date or moment falls on a day after today.
     */
    public boolean isUpcomingDate(String eventDateTime) {
        Date date = parseWallTime(eventDateTime);
        // Fixed-width, zero-padded text sorts in date order, so a compareTo above 0 means a later
        // day.
        return date != null && format(date, DATE, UTC).compareTo(format(new Date(), DATE, TimeZone.getDefault())) > 0;
    }

    /**
     * Every day from the start's day to the end's day, both included, each at midnight in the
     * phone's time zone; only the start day when the end is missing or earlier.
     */
    public List<Date> getDateListBetweenTwoEventDates(String startDateTime, String endDateTime) {
        List<Date> dates = new ArrayList<>();
        Date start = parseWallTime(startDateTime);
        if (start == null) {
            return dates;
        }
        Date end = parseWallTime(endDateTime);
        // The wall time's day fields become midnight in the phone's zone, so the returned Dates
        // match local calendars.
        Calendar day = localMidnight(start, UTC);
        // With no end, the last day equals the start day and one date comes back.
        Calendar last = end != null ? localMidnight(end, UTC) : (Calendar) day.clone();
        // do-while always adds the start day, even when the end is earlier. For example, a start
        // on the 14th at 19:00 and an end on the 16th at 01:00 add the 14th, 15th and 16th; the
        // 17th is after last, so the loop stops.
        do {
            dates.add(day.getTime());
            // Calendar rolls over into the next month or year as needed.
            day.add(Calendar.DAY_OF_MONTH, 1);
        } while (!day.after(last));
        return dates;
    }

    /**
     * A date in the form the backend takes, "yyyy-MM-dd", from the day, month (1 to 12) and year
     * fields of a form; "" when a field is blank or not a number.
     */
    public String getDateString(String day, String month, String year) {
        try {
            // Written in year, month, day order with padding. For example, day "5" and month "3"
            // come out as "-03-05" after the four-digit year.
            return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(year.trim()),
                    Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * A time in the form the backend takes, "HH:mm:ss" on a 24-hour clock, from the hour (1 to
     * 12), minute and AM/PM fields of a form; "" when a field is blank or not a number.
     */
    public String getTimeString(String hour, String minute, String meridiem) {
        try {
            int hourOfDay = get24HourFrom12Hour(hour, meridiem);
            // For example, hour "7", minute "5" and "PM" give "19:05:00"; the seconds are always
            // 00.
            return String.format(Locale.US, "%02d:%02d:00", hourOfDay, Integer.parseInt(minute.trim()));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * 12 AM is hour 0 and 12 PM is hour 12.
     */
    public int get24HourFrom12Hour(String hour, String meridiem) {
        // % 12 turns 12 into 0, and PM then adds 12: "12" AM gives 0, "12" PM gives 12 and "7" PM
        // gives 19.
        int h = Integer.parseInt(hour.trim()) % 12;
        // Anything other than PM, null included, counts as AM. A bad hour throws
        // NumberFormatException, which getTimeString catches and other callers must handle.
        return "PM".equalsIgnoreCase(meridiem != null ? meridiem.trim() : "") ? h + 12 : h;
    }

    /**
     * Hour 0 is 12 (AM) and hour 13 is 1 (PM).
     */
    public int get12HourFrom24Hour(int hourOfDay) {
        int h = hourOfDay % 12;
        // 12 stays 12, 0 becomes 12, and 1 to 11 stay as they are.
        return h == 0 ? 12 : h;
    }

    public String getAMPMFrom24Hour(int hourOfDay) {
        // Hours 0 to 11 give AM, and 12 and above give PM.
        return hourOfDay < 12 ? "AM" : "PM";
    }

    /**
     * The date of the given day, month (1 to 12) and year at midnight in the phone's time zone.
     */
    public Date getDate(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields that getInstance filled from the current moment, so the
        // result is exactly midnight.
        calendar.clear();
        // Calendar months start at 0. The calendar is lenient, so day 32 rolls into the next
        // month.
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    /**
     * A date as the backend takes it, "yyyy-MM-dd"; "" for null.
     */
    public String getDateInString(Date date) {
        // Using the phone's zone matches getDate's midnight, so getDateInString(getDate(d, m, y))
        // gives back the same day.
        return date == null ? "" : format(date, DATE, TimeZone.getDefault());
    }

    /**
     * The id of the phone's time zone, e.g. "Europe/Berlin".
     */
    public String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Today's date, e.g. "December 14".
     */
    public String getCurrentDate() {
        return format(new Date(), "MMMM d", TimeZone.getDefault());
    }

    /**
     * Today's day of the week, e.g. "Monday".
     */
    public String getCurrentDay() {
        return format(new Date(), "EEEE", TimeZone.getDefault());
    }

    public String getCurrentYear() {
        return format(new Date(), "yyyy", TimeZone.getDefault());
    }

    /**
     * The current month as a number without a leading zero, 1 to 12.
     */
    public String getCurrentMonth() {
        // Pattern "M" gives, for example, "3" for March.
        return format(new Date(), "M", TimeZone.getDefault());
    }

    /**
     * The clock time of a chat message sent at the given milliseconds, e.g. "07:30 PM".
     */
    public String formatTime(long millis) {
        return format(new Date(millis), "hh:mm a", TimeZone.getDefault());
    }

    /**
     * The day of a chat message sent at the given milliseconds: "Today", "Yesterday" or e.g.
     * "14 Dec 2026".
     */
    public String formatDate(long millis) {
        // Both times are reduced to local midnight, so the hours do not matter.
        Calendar message = localMidnight(new Date(millis), TimeZone.getDefault());
        Calendar today = localMidnight(new Date(), TimeZone.getDefault());
        // Being no earlier than today's midnight covers today and any later day.
        if (!message.before(today)) {
            return "Today";
        }
        // One day back gives yesterday's midnight; Calendar handles a month or year turn.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (!message.before(today)) {
            return "Yesterday";
        }
        return format(new Date(millis), "dd MMM yyyy", TimeZone.getDefault());
    }

    private String plural(long count, String unit) {
        // For example, 1 gives "1 minute" and 5 gives "5 minutes".
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    /**
     * An event's wall time is kept as if it were UTC, so formatting it in UTC gives back the
     * fields as they were entered.
     */
    private Date parseWallTime(String text) {
        Date date = parse(text, DATE_TIME, UTC);
        // The full pattern goes first. DATE would also accept a date-and-time text, because parse
        // ignores trailing text, but it would drop the time.
        return date != null ? date : parse(text, DATE, UTC);
    }

    private String formatWallTime(String text, String pattern) {
        Date date = parseWallTime(text);
        return date == null ? "" : format(date, pattern, UTC);
    }

    /**
     * Midnight, in the phone's time zone, of the calendar day the date falls on in the given zone:
     * UTC for an event's wall time, the phone's zone for a moment.
     */
    private Calendar localMidnight(Date date, TimeZone zone) {
        Calendar source = Calendar.getInstance(zone);
        source.setTime(date);
        Calendar local = Calendar.getInstance();
        local.clear();
        // After clear, setting only year, month and day gives midnight. For example, a wall time
        // of 23:30 on the 14th, read in UTC, gives local midnight of the 14th even on a phone at
        // UTC+3.
        local.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return local;
    }

    private Date parse(String text, String pattern, TimeZone zone) {
        // Null or blank text is treated as text that does not parse.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        // A fresh formatter on every call, because SimpleDateFormat holds mutable state, including
        // the zone set just below, and is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        // Strict parsing rejects a 30th of February or an hour of 25 rather than rolling it over.
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private String format(Date date, String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Locale.US keeps month and day names in English.
        format.setTimeZone(zone);
        return format.format(date);
    }
}
