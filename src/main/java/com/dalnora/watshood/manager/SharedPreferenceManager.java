/*
 * Stores the app's user, location, notification, chat and push settings as key-value pairs in
 * Android SharedPreferences. Most values live in one private preferences file, opened once in the
 * constructor and held in a shared field. The agreement and tutorial flags live in a second
 * private file that the clear methods leave alone. Public getters and setters map each setting to
 * a fixed key and either call the main file directly with apply or go through private typed
 * helpers that write with commit. Lists and maps of UserData are stored as single JSON strings.
 * The injected context has to be set before the constructor opens the main file.
 */
package com.dalnora.watshood.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UserData;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The public no-argument constructor injects itself, so an instance can be created with new as
 * well as by the injection graph.
 */
@Singleton
public class SharedPreferenceManager {
    /**
     * Name of the main private file; every key in this class except the agreement and tutorial
     * flags is read and written here.
     */
    private static final String SHARED_PREFERENCE_NAME = "WATSHOOD_PRIVATE_SHARED_PREFERENCES";
    /**
     * Name of the second private file, which holds only the agreement and tutorial flags, so
     * clearAll and clearAllData leave those flags set.
     */
    private static final String UNCHANGED_SHARED_PREFRENCES = "UNCHANGED_PRIVATE_SHARED_PREFERENCES";
    private static final String REMEMBER_USER = "REMEMBER_USER";
    private static final String USER_PROFILE = "USER_PROFILE";
    private static final String USER_CURRENT_LOCATION = "USER_CURRENT_LOCATION";
    private static final String USE_CURRENT_LOCATION = "USE_CURRENT_LOCATION";
    private static final String IS_TUTORIAL_SHOWN = "IS_TUTORIAL_SHOWN";
    private static final String REGISTRATION_ID = "USER_REGISTRATION_ID";
    /**
     * Set by the member injection the constructor triggers and null until then, which is why no
     * field initializer can read it.
     */
    @Inject
    Context context;
    private static final String PREFERENCE_KEY_CONNECTED = "connected";
    private static final String PREFERENCE_KEY_NICKNAME = "nickname";
    private static final String PREFERENCE_KEY_USER_ID = "userId";
    private static final String PREFERENCE_KEY_PROFILE_URL = "profileUrl";
    // for "설정"
    private static final String PREFERENCE_KEY_NOTIFICATIONS = "notifications";
    private static final String PREFERENCE_KEY_NOTIFICATIONS_SHOW_PREVIEWS = "notificationsShowPreviews";
    private static final String PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB = "notificationsDoNotDisturb";
    private static final String PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB_FROM = "notificationsDoNotDisturbFrom";
    private static final String PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB_TO = "notificationsDoNotDisturbTo";
    private static final String PREFERENCE_KEY_GCM_TOKEN = "gcm_token";
    private static final String PREFERENCE_KEY_GROUP_CHANNEL_DISTINCT = "channelDistinct";

    private static final String PREFERENCE_KEY_UNREAD_MESSAGE_COUNT = "unreadMessageCount";
    private static final String PREFERENCE_KEY_UNREAD_NOTIFICATION_COUNT = "unreadNotificationCount";


    private static final String SAVED_QB_USER_DATA = "saved_qb_user_data";
    private static final String SAVED_QB_USER_LIST = "saved_qb_user_list";
    private static final String PREFERENCE_KEY_AGREEMENT_DONE = "agreementDone";

    /**
     * Handle to the main file, opened once in the constructor and used by every helper and direct
     * getter or setter.
     */
    SharedPreferences sharedPreferences;

    private static final String QB_USER = "QB_USER";
    private String ALL_USER_PROFILE = "ALL_USER_PROFILE";

    public SharedPreferenceManager() {
        // Injection must run before the next line, because opening the file needs the injected
        // context.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // MODE_PRIVATE makes the file readable only by this app.
        this.sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Gives callers the raw main-file handle, so they can read or write keys without going through
     * these methods.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void saveUserProfile(String userProfile) {
        setString(USER_PROFILE, userProfile);
    }

    public String loadUserProfile() {
        return getString(USER_PROFILE);
    }

    public void saveAllUserProfile(Set<String> userProfiles) {
        setStringSet(ALL_USER_PROFILE,userProfiles );
    }

    /**
     * Returns a new empty set when the key is missing; per the SharedPreferences contract, a
     * stored set that is returned should not be modified in place.
     */
    public Set<String> loadAllUserProfile() {
        return getStringSet(ALL_USER_PROFILE);
    }

    public void setRememberUser(boolean rememberUser) {
        setBoolean(REMEMBER_USER, rememberUser);
    }

    /**
     * Returns false when the key has never been written.
     */
    public boolean isRememberUser() {
        return getBoolean(REMEMBER_USER);
    }

    public void setAgreementDone(boolean agreementDone) {
        // The second file is opened on each call, and commit writes the flag synchronously.
        SharedPreferences preferences = context.getSharedPreferences(UNCHANGED_SHARED_PREFRENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCE_KEY_AGREEMENT_DONE, agreementDone);
        editor.commit();
    }

    public boolean isAgreementDone() {
        SharedPreferences preferences = context.getSharedPreferences(UNCHANGED_SHARED_PREFRENCES, Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install reports the agreement as not done.
        return preferences.getBoolean(PREFERENCE_KEY_AGREEMENT_DONE, false);
    }

    public void setTutorialShown(boolean tutorialShown) {
        SharedPreferences preferences = context.getSharedPreferences(UNCHANGED_SHARED_PREFRENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_TUTORIAL_SHOWN, tutorialShown);
        editor.commit();
    }

    public boolean isTutorialShown() {
        SharedPreferences preferences = context.getSharedPreferences(UNCHANGED_SHARED_PREFRENCES, Context.MODE_PRIVATE);
        // Defaults to false until setTutorialShown(true) has been called.
        return preferences.getBoolean(IS_TUTORIAL_SHOWN, false);
    }

    public void clearAllData() {
        // Removes every key in the main file only. apply updates memory at once and writes to disk
        // later, so reads right after this call already see the cleared state.
        sharedPreferences.edit().clear().apply();
    }

    public void setUserId(String userID) {
        // Uses apply, unlike the private helpers that use commit: the value can be read from
        // memory at once and is saved to disk later.
        sharedPreferences.edit().putString(PREFERENCE_KEY_USER_ID, userID).apply();
    }

    public String getUserId() {
        // Returns an empty string when no id has been stored.
        return sharedPreferences.getString(PREFERENCE_KEY_USER_ID, "");
    }

    public void setNickname(String nickname) {
        sharedPreferences.edit().putString(PREFERENCE_KEY_NICKNAME, nickname).apply();
    }

    public String getNickname() {
        return sharedPreferences.getString(PREFERENCE_KEY_NICKNAME, "");
    }

    public String getUserSelectedLocation() {
        return sharedPreferences.getString(USER_CURRENT_LOCATION, "");
    }

    public void setUserSelectedLocation(String selectedloc) {
        sharedPreferences.edit().putString(USER_CURRENT_LOCATION, selectedloc).apply();
    }

    public boolean isUsingCurrentLocation() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Returns true when the key has never been written, so this setting starts switched on.
        // The editor created above is not used.
        return sharedPreferences.getBoolean(USE_CURRENT_LOCATION, true);
    }

    public void setUsingCurrentLocation(boolean using) {
        sharedPreferences.edit().putBoolean(USE_CURRENT_LOCATION, using).apply();
    }

    public void setProfileUrl(String profileUrl) {
        sharedPreferences.edit().putString(PREFERENCE_KEY_PROFILE_URL, profileUrl).apply();
    }

    public String getProfileUrl() {
        return sharedPreferences.getString(PREFERENCE_KEY_PROFILE_URL, "");
    }

    public void setConnected(boolean connected) {
        sharedPreferences.edit().putBoolean(PREFERENCE_KEY_CONNECTED, connected).apply();
    }

    public boolean getConnected() {
        return sharedPreferences.getBoolean(PREFERENCE_KEY_CONNECTED, false);
    }

    public void clearAll() {
        // Has the same effect as clearAllData: only the main file is cleared.
        sharedPreferences.edit().clear().apply();
    }

    public void setNotifications(boolean value) {
        setBoolean(PREFERENCE_KEY_NOTIFICATIONS, value);
    }

    public boolean getNotifications() {
        // Defaults differ per setting: notifications, previews and group channel distinct default
        // to true, do-not-disturb defaults to false, and the times default to an empty string.
        return getBoolean(PREFERENCE_KEY_NOTIFICATIONS, true);
    }

    public void setNotificationsShowPreviews(boolean value) {
        setBoolean(PREFERENCE_KEY_NOTIFICATIONS_SHOW_PREVIEWS, value);
    }

    public boolean getNotificationsShowPreviews() {
        return getBoolean(PREFERENCE_KEY_NOTIFICATIONS_SHOW_PREVIEWS, true);
    }

    public void setNotificationsDoNotDisturb(boolean value) {
        setBoolean(PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB, value);
    }

    public boolean getNotificationsDoNotDisturb() {
        return getBoolean(PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB, false);
    }

    public void setNotificationsDoNotDisturbFrom(String time) {
        // The time is stored as an opaque string, and no format is checked here.
        setString(PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB_FROM, time);
    }

    public String getNotificationsDoNotDisturbFrom() {
        return getString(PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB_FROM, "");
    }

    public void setNotificationsDoNotDisturbTo(String time) {
        setString(PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB_TO, time);
    }

    public String getNotificationsDoNotDisturbTo() {
        return getString(PREFERENCE_KEY_NOTIFICATIONS_DO_NOT_DISTURB_TO, "");
    }

    public void setGroupChannelDistinct(boolean isChecked) {
        setBoolean(PREFERENCE_KEY_GROUP_CHANNEL_DISTINCT, isChecked);
    }

    public boolean getGroupChannelDistinct() {
        return getBoolean(PREFERENCE_KEY_GROUP_CHANNEL_DISTINCT, true);
    }

    public void setMessageNotificationCount(int count) {
        setInt(PREFERENCE_KEY_UNREAD_MESSAGE_COUNT, count);
    }

    public int getMessageNotificationCount() {
        // Both unread counters read as 0 until they are first set.
        return getInt(PREFERENCE_KEY_UNREAD_MESSAGE_COUNT, 0);
    }

    public int getUnreadNotificationCount() {
        return getInt(PREFERENCE_KEY_UNREAD_NOTIFICATION_COUNT, 0);
    }

    public void setUnreadNotificationCount(int count) {
        setInt(PREFERENCE_KEY_UNREAD_NOTIFICATION_COUNT, count);
    }

    public void setPushRegistrationToken(String token) {
        setString(PREFERENCE_KEY_GCM_TOKEN, token);
    }

    public String getPushRegistrationToken() {
        return getString(PREFERENCE_KEY_GCM_TOKEN, "");
    }

    public void saveRegistrationId(String registrationId) {
        setString(REGISTRATION_ID, registrationId);
    }

    public String loadRegistrationId() {
        String registration_id;
        // A missing key comes back from getString as an empty string. The null check below also
        // maps null to an empty string, so this method never returns null.
        registration_id = getString(REGISTRATION_ID);
        if (registration_id == null) {
            registration_id = "";
        }
        return registration_id;
    }

    public void saveQBUser(String qbUser) {
        setString(QB_USER, qbUser);
    }

    public String loadQBUser() {
        // Uses the same fallback as loadRegistrationId, so the result is never null.
        String QBUser = getString(QB_USER);
        if (QBUser == null) {
            QBUser = "";
        }
        return QBUser;
    }

    public void saveQBUsersList(ArrayList<UserData> qbUserList) {
        // The whole list becomes one JSON string stored with commit, and it replaces any earlier
        // list.
        String json = JsonUtitlity.toJson(qbUserList);
        setString(SAVED_QB_USER_LIST, json);
    }

    public ArrayList<UserData> getQBUserList() {
        String json = getString(SAVED_QB_USER_LIST);
        // A missing key reads back as an empty string, so both a missing and an empty value return
        // a new empty list without parsing.
        if (json != null && !json.isEmpty()) {
            return JsonUtitlity.fromJsonList(json, UserData.class);
        }
        return new ArrayList<>();
    }


    public void saveQBUsersData(Map<String, UserData> qbUsersMap) {
        // The map is stored as one JSON string under its own key, separate from the list stored by
        // saveQBUsersList.
        String json = JsonUtitlity.toJson(qbUsersMap);
        setString(SAVED_QB_USER_DATA, json);
    }

    public HashMap<String, UserData> getQBUserData() {
        String json = getString(SAVED_QB_USER_DATA);
        if (json != null && !json.isEmpty()) {
            // TypeToken captures the full generic type HashMap<String, UserData>, so the parser
            // gets the value type even though generics are erased at runtime.
            Type type = new TypeToken<HashMap<String, UserData>>() {}.getType();
            // This cast is unchecked; it relies on the parser building a HashMap for the type it
            // is given.
            Map<String, UserData> qbUsersMap = (HashMap<String, UserData>) JsonUtitlity.fromJson(json, type);
            return (HashMap<String, UserData>) qbUsersMap;
        }
        return new HashMap<>();
    }

    // Basic operations
    private void setString(final String key, final String value) {
        // Every private setter writes with commit, which saves synchronously and returns only
        // after the write, so calling one on the main thread blocks it for that time.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private String getString(final String key) {
        // Missing keys read as an empty string.
        return sharedPreferences.getString(key, "");
    }

    private String getString(final String key, final String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    private void setStringSet(final String key, final Set<String> value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    private Set<String> getStringSet(final String key) {
        // A new empty set is created as the default on each call.
        return sharedPreferences.getStringSet(key, new HashSet<>());
    }

    private Set<String> getStringSet(final String key, final Set<String> defValue) {
        return sharedPreferences.getStringSet(key, defValue);
    }

    private void setInt(final String key, final int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private int getInt(final String key) {
        return sharedPreferences.getInt(key, 0);
    }

    private int getInt(final String key, final int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * The float and long helpers follow the same pattern as the int helpers: commit on write, and
     * zero as the default on read.
     */
    private void setFloat(final String key, final float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    private float getFloat(final String key) {
        return sharedPreferences.getFloat(key, (float) 0);
    }

    private float getFloat(final String key, final float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    private void setLong(final String key, final long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    private long getLong(final String key) {
        return sharedPreferences.getLong(key, 0);
    }

    private long getLong(final String key, final long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    private void setBoolean(final String key, final boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private boolean getBoolean(final String key) {
        // The one-argument getters default to false, 0 or an empty value; the two-argument forms
        // let each setting choose its own default, as the notification getters do.
        return sharedPreferences.getBoolean(key, false);
    }

    private boolean getBoolean(final String key, final boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

}
