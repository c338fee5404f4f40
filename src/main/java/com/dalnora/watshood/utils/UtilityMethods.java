/*
 * Static helpers that the screens call directly, with no shared state beyond compiled patterns and
 * one media type. The YouTube pattern serves three calls that differ only in what they take from
 * the first match: whether there is one, the whole link, or group 1. The rundown helpers build
 * RundownItem models from a bare type, a story entry or a notification's rundown details. All of
 * them take options from a string-array resource and an icon from a mipmap, both chosen by type,
 * with emergency as the fallback for any type not listed.
 */
package com.dalnora.watshood.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalnora.watshood.R;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.StoryRundownItem;
import com.ralsazo.quickblox.utils.qb.QBFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small static helpers shared by the screens: multipart text parts, the keyboard, YouTube links in
 * post texts, hashtags, the rundown types and a few conversions.
 */
public class UtilityMethods {

    /**
     * Parsed once; every text multipart part built here carries this type.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    /**
     * A YouTube watch, short, embed or youtu.be link; group 1 is the video id (11 characters).
     */
    private static final Pattern YOUTUBE_URL = Pattern.compile(
            "(?:https?://)?(?:www\\.|m\\.)?(?:youtube\\.com/(?:watch\\?(?:\\S*?&)?v=|embed/|shorts/|v/)|youtu\\.be/)"
                    + "([A-Za-z0-9_-]{11})\\S*");

    /**
     * Unlike the StringUtils check, this finds tags inside running text. A tag ends at the first
     * character that is not a letter, digit or underscore, so "#sun!" yields "#sun".
     */
    private static final Pattern HASH_TAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private UtilityMethods() {
    }

    /**
     * A plain-text multipart part holding the value; null for a null value, so Retrofit leaves the
     * part out.
     */
    public static RequestBody getRequestBody(String value) {
        return value == null ? null : RequestBody.create(TEXT, value);
    }

    public static RequestBody getRequestBody(int value) {
        // The number is sent as its decimal text: 42 becomes "42".
        return getRequestBody(String.valueOf(value));
    }

    /**
     * Hides the soft keyboard shown for the window of the view.
     */
    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard however it was shown; the window token ties the request to
            // the view's window.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean containsYoutubeUrl(String text) {
        // find looks anywhere in the text, so a link in the middle of a post counts.
        return text != null && YOUTUBE_URL.matcher(text).find();
    }

    /**
     * The first YouTube link in the text as written; null when there is none.
     */
    public static String extractYoutubeUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_URL.matcher(text);
        // group() returns the whole match, including whatever follows the id up to the next
        // whitespace: "see youtu.be/ABCDEFGHIJK?t=9 now" gives "youtu.be/ABCDEFGHIJK?t=9".
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * The video id of a YouTube link, e.g. "dQw4w9WgXcQ"; null when the text holds no link.
     */
    public static String getYoutubeVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_URL.matcher(url);
        // Uses find rather than matches, so a whole post text also works as input and gives the
        // first link's id.
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The hashtags of a text, each once, in order and separated by spaces: "Fun #beach day
     * #sun #beach" gives "#beach #sun"; "" when there are none.
     */
    public static String getHashTags(String text) {
        if (text == null) {
            return "";
        }
        ArrayList<String> tags = new ArrayList<>();
        Matcher matcher = HASH_TAG.matcher(text);
        while (matcher.find()) {
            // The duplicate check is exact, so "#Beach" and "#beach" are both kept.
            if (!tags.contains(matcher.group())) {
                tags.add(matcher.group());
            }
        }
        return String.join(" ", tags);
    }

    /**
     * A size in pixels as scaled pixels of the display's font scale.
     */
    public static float pixelToSp(Context context, float px) {
        // scaledDensity includes the user's font scale: with 3.0, 48 px gives 16 sp.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The file path behind a Uri: a file Uri's path, the media store's path of a content Uri, or
     * else the path of a copy of its content (QBFileUtils does the work); null when it cannot be
     * read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return QBFileUtils.getRealPathFromUri(context, uri);
    }

    /**
     * True for null, blank text and the text "null".
     */
    public static boolean isNullString(String text) {
        // Compared after trimming and ignoring case, so " NULL " is also true.
        return text == null || text.trim().isEmpty() || text.trim().equalsIgnoreCase("null");
    }

    /**
     * Opens the point in the maps app (or whatever handles geo: links), with a pin on it.
     */
    public static void openLocationInMap(Context context, double latitude, double longitude) {
        // Locale.US keeps the decimal point in every locale, and %f writes six decimals: 52.52,
        // 13.405 gives "52.520000,13.405000".
        String point = String.format(Locale.US, "%f,%f", latitude, longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no app for geo: links, the call does nothing instead of failing on startActivity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The text of a file in the app's assets; null when it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The bytes are gathered first and decoded once, so UTF-8 characters split across two
            // reads stay whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics through the activity's window manager; widthPixels
        // is in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * The rundown of a type with its options and icon, not followed; its id is -1 as no server
     * entry is known for it.
     */
    public static RundownItem getRundownItem(RundownType rundownType, Context context) {
        // A null type gives an empty options list and icon 0 rather than an error.
        return new RundownItem(-1, rundownType, getRundownOptions(rundownType, context),
                BooleanStringType.NO, getRundownIcon(rundownType));
    }

    /**
     * The rundown of a story entry: its id, type and follow state, with the type's options and
     * icon.
     */
    public static RundownItem getRundownItem(StoryRundownItem storyRundownItem, Context context) {
        RundownItem item = new RundownItem(storyRundownItem.getId(), storyRundownItem.getRundownType(),
                getRundownOptions(storyRundownItem.getRundownType(), context),
                storyRundownItem.getIsFollowing() != null ? storyRundownItem.getIsFollowing() : BooleanStringType.NO,
                getRundownIcon(storyRundownItem.getRundownType()));
        // Only the story form copies an image URL; the other two forms do not set one.
        item.setImageUrl(storyRundownItem.getImageUrl());
        return item;
    }

    /**
     * The rundown a notification names: its id, type and follow state, with the type's options
     * and icon.
     */
    public static RundownItem getRundownItem(NotificationListItem.RundownDetailsType rundown, Context context) {
        return new RundownItem(rundown.getId(), rundown.getRunDownType(),
                getRundownOptions(rundown.getRunDownType(), context),
                rundown.getIsFollowing() != null ? rundown.getIsFollowing() : BooleanStringType.NO,
                getRundownIcon(rundown.getRunDownType()));
    }

    /**
     * One rundown of each type, in the order of RundownType.
     */
    public static ArrayList<RundownItem> getAllRundownItems(Context context) {
        ArrayList<RundownItem> items = new ArrayList<>();
        for (RundownType type : RundownType.values()) {
            // Each item gets id -1 and follow state NO through the type-only form.
            items.add(getRundownItem(type, context));
        }
        return items;
    }

    private static ArrayList<String> getRundownOptions(RundownType rundownType, Context context) {
        int arrayId;
        // A switch on a null enum would throw, so a null type returns an empty list first.
        if (rundownType == null) {
            return new ArrayList<>();
        }
        switch (rundownType) {
            case ESTABLISHMENT:
                arrayId = R.array.establishment_option;
                break;
            case MERCHANDISE:
                arrayId = R.array.merchandise_option;
                break;
            case SALES:
                arrayId = R.array.sales_option;
                break;
            case CROWD:
                arrayId = R.array.crowd_option;
                break;
            case EVENT:
                arrayId = R.array.event_option;
                break;
            case TRAFFIC:
                arrayId = R.array.traffic_option;
                break;
            case MASS_TRANSIT:
                arrayId = R.array.mass_transit_option;
                break;
            // Any other type gets the emergency options.
            default:
                arrayId = R.array.emergency_option;
                break;
        }
        // Arrays.asList is fixed-size, so the strings are copied into an ArrayList that callers
        // can grow or shrink.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayId)));
    }

    private static int getRundownIcon(RundownType rundownType) {
        if (rundownType == null) {
            // For a null type this returns 0, which is no resource.
            return 0;
        }
        switch (rundownType) {
            case ESTABLISHMENT:
                return R.mipmap.ic_establishment;
            case MERCHANDISE:
                return R.mipmap.ic_merchandise;
            case SALES:
                return R.mipmap.ic_sales;
            case CROWD:
                return R.mipmap.ic_crowd;
            case EVENT:
                return R.mipmap.ic_event;
            case TRAFFIC:
                return R.mipmap.ic_traffic;
            case MASS_TRANSIT:
                return R.mipmap.ic_masstransit;
            // Any other type shares the emergency icon, matching the fallback for options.
            default:
                return R.mipmap.ic_emergency;
        }
    }
}
