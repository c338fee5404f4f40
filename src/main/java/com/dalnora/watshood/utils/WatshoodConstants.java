/*
 * Holds the app's shared fixed values: numeric codes, image size limits and timing numbers, string
 * tags and keys that several screens must agree on, a regular expression that splits two
 * three-number-plus-letter coordinates, a format template and an array of hexadecimal integers.
 * Because the members sit in an interface, they are implicitly public, static and final, and any
 * class can read them by name or by implementing the interface. Primitive and literal String
 * members are compile-time constants, so their values are copied into each class that uses them,
 * and those classes must be recompiled after a value changes here.
 */
package com.dalnora.watshood.utils;

/**
 * Declares fields only and no methods. A class that implements it can use every name below without
 * qualification, and a field of the same name declared in that class hides the one here.
 */
public interface WatshoodConstants {

    /**
     * The width limit is smaller than the height limit, so the bound is a 3:4 portrait box; a 960
     * by 1280 image has the same ratio and halves exactly onto 480 by 640.
     */
    int MAX_IMAGE_WIDTH = 480;
    int MAX_IMAGE_HEIGHT = 640;
    int OPEN_SIGNUP_ACTIVITY_REQUEST_CODE = 1001;
    int OPEN_SIGNUP_EMAIL_ACTIVITY_REQUEST_CODE = 1002;
    int OPEN_VERIFY_NUMBER_ACTIVITY_REQUEST_CODE = 2002;
    int OPEN_VERIFY_CODE_ACTIVITY_REQUEST_CODE = 2003;
    int GOOGLE_SIGN_IN_REQUEST_CODE = 1004;
    int IMAGE_PICK_REQUEST_CODE = 1006;
    int VIDEO_PICK_REQUEST_CODE = 1007;
    int PROFILE_IMAGE_PICK_REQUEST_CODE = 8001;
    int COVER_IMAGE_PICK_REQUEST_CODE = 8002;
    int CARDS_PAYMENT_REQUEST_CODE = 80;
    int CHOOSE_MEDIA_REQUEST_CODE = 1005;
    int FACEBOOK_SIGN_IN_REQUEST_CODE = 1005;
    int MY_IMAGE_PERMISSIONS_REQUEST = 701;
    int REQUEST_CODE_PICK_MEDIA = 10004;
    int PHONE_ACCESS_PERMISSIONS_REQUEST = 702;
    int PLACE_PICKER_REQUEST = 703;
    int READ_CONTACTS_PERMISSION_REQUEST = 704;
    int REQUEST_CODE_ATTACHMENT = 721;
    int MY_LOCATION_PERMISSIONS_REQUEST = 702;
    String EMPTY_STRING = "";
    int NULL_VALUE = -1;
    String ITEM_KEY = "ITEM_KEY";
    String IS_OPEN_EXTERNALLY_KEY = "IS_OPEN_EXTERNALLY_KEY";
    int DEFAULT_BACKGROUND_ID = -1;

    /**Watshood constants*/
    String MAIN_FRAGMENT_FEEDS = "MAIN_FRAGMENT_FEEDS";
    String MAIN_FRAGMENT_SEARCH = "MAIN_FRAGMENT_SEARCH";
    String MAIN_FRAGMENT_MENU = "MAIN_FRAGMENT_MENU";
    String MAIN_FRAGMENT_NOTIFICATION = "MAIN_FRAGMENT_NOTIFICATION";
    String MAIN_FRAGMENT_MESSAGES = "MAIN_FRAGMENT_MESSAGES";
    int SPLASH_ACTIVITY_TIMEOUT = 1000;
    String FRAGMENT_CREATE_ESTABLISHMENT = "FRAGMENT_CREATE_ESTABLISHMENT";
    String FRAGMENT_MY_ESTABLISHMENT = "FRAGMENT_MY_ESTABLISHMENT";
    String FRAGMENT_MY_EVENT = "FRAGMENT_MY_EVENT";
    String FRAGMENT_EVENT = "FRAGMENT_EVENT";
    String FRAGMENT_CREATE_EVENT = "FRAGMENT_CREATE_EVENT";
    String FRAGMENT_ESTABLISHMENT_LIST = "FRAGMENT_ESTABLISHMENT_LIST";
    String FRAGMENT_EVENTS_LIST = "FRAGMENT_EVENTS_LIST";
    /**
     * The value drops the trailing S of the field name, so anything that matches the tag as
     * literal text must use the singular form; the details tag on the next line does the same.
     */
    String FRAGMENT_FEATURED_POSTS = "FRAGMENT_FEATURED_POST";
    String FRAGMENT_FEATURED_POSTS_DETAILS = "FRAGMENT_FEATURED_POST_DETAILS";
    String FRAGMENT_MY_PROFILE = "FRAGMENT_MY_PROFILE";
    String FRAGMENT_USER_PROFILE = "FRAGMENT_USER_PROFILE";
    String FRAGMENT_MY_EVENT_EDIT = "FRAGMENT_MY_EVENT_EDIT";
    String ITEM_TYPE_EVENT = "EVENT";
    /**
     * Unlike the upper-case event type, this value is mixed case, and String.equals is
     * case-sensitive, so "page" or "PAGE" would not match it.
     */
    String ITEM_TYPE_ESTABLISHMENT = "Page";

    /**Chat Constants*/
    String QUICKBLOX_APPLICATION_ID = "YOUR_QUICKBLOX_APPLICATION_ID";
    String QUICKBLOX_AUTH_KEY = "YOUR_QUICKBLOX_AUTH_KEY";
    String QUICKBLOX_AUTH_SECRET = "YOUR_QUICKBLOX_AUTH_SECRET";
    String QUICKBLOX_ACCOUNT_KEY = "YOUR_QUICKBLOX_ACCOUNT_KEY";
    String CHAT_LISTENER_ = "FEED_REMOVE_BROADCAST";
    String FRAGMENT_RATING_COMMENTS = "FRAGMENT_RATING_COMMENTS";
    String FRAGMENT_MESSAGES_LIST = "FRAGMENT_MESSAGES_LIST";
    String FRAGMENT_MESSAGES = "FRAGMENT_MESSAGES";

    String FRAGMENT_CREATE_GROUP = "FRAGMENT_CREATE_GROUP";
    String MESSAGE_DIALOG_ID_KEY = "message_dialog_id";
    String FRAGMENT_CHAT = "FRAGMENT_CHAT";

    String USER_KEY = "USER_KEY";
    /**
     * Cover bounds are 1280 wide by 640 high, a 2:1 landscape ratio and the opposite orientation
     * to the 480 by 640 image limits at the top.
     */
    int COVER_IMAGE_HEIGHT = 640;
    int COVER_IMAGE_WIDTH = 1280;

    /**Watshood URL Constant*/
    String PICTURE_KEY = "PICTURE_KEY";
    /**
     * Template with a single %s slot. String.format(YOUTUBE_VIDEO_URL, id) puts id into the path
     * segment before the file name and leaves the rest of the text unchanged.
     */
    String YOUTUBE_VIDEO_URL = "https://img.youtube.com/vi/%s/maxresdefault.jpg";

    int VIDEO_PERMISSION_REQUEST = 705;

    /**
     * Twenty-five values, written in hexadecimal and boxed as Integer. Unlike the primitive and
     * String members, an array is not a compile-time constant: it is built once when the interface
     * is initialized, and every reader shares that one array object.
     */
    Integer[] CHARACTER_CODES = {
            0x1F60A, 0x1F60B, 0x1F61C, 0x1F61D, 0x1F610, 0x1F62D,
            0x1F630, 0x1F620, 0x1F608, 0x1F648, 0x1F649, 0x1F64A,
            0x1F44D, 0x1F625, 0x1F615, 0x1F607, 0x1F600, 0x1F601,
            0x1F602, 0x1F634, 0x1F605, 0x1F609, 0x1F60D, 0x1F618,
            0x1F6AC
    };

    /** RunDown CONSTANTS*/
    int LOCATION_DISTANCE = 10;
    int TEXT_POST_TIME = 10;
    int VIDEO_POST_TIME = 30;
    int LOCATION_UPDATE_TIME = 5000;
    String USER_ID = "USER_ID";
    String TAG_KEY = "TAG_KEY";
    String RUNDOWN_ITEM_KEY = "RUNDOWN_ITEM_KEY";

    /**Broadcast Constants*/
    String USER_NAME_KEY = "USER_NAME_KEY";
    String IS_MY_ITEM = "IS_MY_ITEM";
    /**
     * Eight capture groups read two coordinates in turn. Groups 1 to 3 and 5 to 7 are digit runs,
     * and groups 4 and 8 are a single hemisphere letter. Lazy .*? skips whatever separators lie
     * between them. For 40°26'46"N 79°58'56"W the groups are 40, 26, 46, N, 79, 58, 56, W. With
     * 46.5 as the third number, the greedy \d+ takes 46 and the following .*? skips .5, so
     * fractional parts are not captured. The doubled backslashes belong to the Java literal, so
     * the pattern itself sees \d.
     */
    String LOCATION_DMS_REGEX = "(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?(\\d+).*?(\\d+).*?(\\d+).*?([N|S|E|W]).*?";
    String MYESTABLISHMENT_PROFILEPICTURE_BROADCAST = "MYESTABLISHMENT_PROFILEPICTURE_BROADCAST";
    String MYESTABLISHMENT_COVER_BROADCAST = "MYESTABLISHMENT_COVER_BROADCAST";
    String FRAGMENT_MY_ESTABLISHMENT_EDIT = "FRAGMENT_MY_ESTABLISHMENT_EDIT";
    String FRAGMENT_MY_ESTABLISHMENT_BOOST_POST = "FRAGMENT_MY_ESTABLISHMENT_BOOST_POST";
    String FRAGMENT_USER_ESTABLISHMENT_LIKED = "FRAGMENT_USER_ESTABLISHMENT_LIKED";

    /**Broadcast Constants*/
    String MYEVENT_COVER_BROADCAST = "MYEVENT_COVER_BROADCAST";
    String EVENT_DELETE_BROADCAST = "EVENT_DELETE_BROADCAST";
    String ESTABLISHMENT_EVENT_SHARE_BROADCAST = "ESTABLISHMENT_EVENT_SHARE_BROADCAST";
    String FRAGMENT_MY_ESTABLISHMENT_ABOUT = "FRAGMENT_MY_ESTABLISHMENT_ABOUT";
    String FRAGMENT_ABOUT_PROFILE = "FRAGMENT_ABOUT_PROFILE";
    /**
     * Broadcast values in this group mix upper-case and lower-case text. The value is what gets
     * compared, not the field name, so typing the field name as a literal would not match the
     * lower-case ones.
     */
    String USER_DATA_LOADED_BROADCAST = "user_data_loaded_broadcast";
    String UPDATE_ESTABLISHMENT_LIST_BROADCAST = "UPDATE_ESTABLISHMENT_LIST_BROADCAST";
    String EVENT_STORY_DETAIL_BROADCAST = "event_story_detail_broadcast";
    String ESTABLISHMENT_STORY_DETAIL_BROADCAST = "establishment_story_detail_broadcast";
    String USER_STORY_DETAIL_BROADCAST = "user_story_detail_broadcast";
    String FEED_STORY_DETAIL_BROADCAST = "feed_story_detail_broadcast";

    /**Feed Constants*/
    String FRAGMENT_FEEDS = "FRAGMENT_FEEDS";
    /**
     * The lower-case l appears in both the name and the value, and the value must be used exactly
     * as written.
     */
    String FRAGMENT_NOTIFICATION_lIST = "FRAGMENT_NOTIFICATION_lIST";
    String FRAGMENT_FEED_DETAIL = "FRAGMENT_FEED_DETAIL";
    String FEED_DETAIL_ITEM_KEY ="FEED_DETAIL_ITEM_KEY";
    String FEED_UPDATE_BROADCAST = "FEED_UPDATE_BROADCAST";
    String FEED_REMOVE_BROADCAST = "FEED_REMOVE_BROADCAST";
    String FEED_DETAIL_SHARE_BROADCAST = "FEED_DETAIL_SHARE_BROADCAST";
    String FEED_LOCATION_SHARE_BROADCAST = "FEED_LOCATION_SHARE_BROADCAST";
    String HIDE_USER_SELECTION_SCREEN_BROADCAST = "hide_user_selection_screen";
    String FEED_DETAIL_ESTABLISHMENT_ID = "FEED_DETAIL_ESTABLISHMENT_ID";
    String FEED_DETAIL_EVENT_ID = "FEED_DETAIL_EVENT_ID";
    String NOTIFICATION_ITEM_KEY = "NOTIFICATION_ITEM_KEY";
    String MESSAGE_DIALOG_UPDATE_BROADCAST = "message_dialog_update_broadcast";
    String FRAGMENT_CREATE_POST = "FRAGMENT_CREATE_POST";
    String FRAGMENT_FOLLOWING_LIST = "FRAGMENT_FOLLOWING_LIST";
    String FOLLOWING_ITEM_KEY = "FOLLOWING_ITEM_KEY";
    String FOLLOWING_UPDATE_BROADCAST = "FOLLOWING_UPDATE_BROADCAST";
    String FRAGMENT_FOLLOWER_LIST = "FRAGMENT_FOLLOWER_LIST";

    String FOLLOWER_REQUEST_ITEM_KEY = "FOLLOWER_REQUEST_ITEM_KEY";
    String FOLLOWER_REQUEST_UPDATE_BROADCAST = "FOLLOWER_REQUEST_UPDATE_BROADCAST";
    String FRAGMENT_FOLLOWER_REQUEST_LIST = "FRAGMENT_FOLLOWER_REQUEST_LIST";
    String FRAGMENT_BLOCKED_USER = "FRAGMENT_BLOCKED_USER";
    String FRAGMENT_FOLLOW_HASHTAGS = "FRAGMENT_FOLLOW_HASHTAGS";
    String FRAGMENT_MY_FOLLOWING_HASHTAGS = "FRAGMENT_MY_FOLLOWING_HASHTAGS";

    String FRAGMENT_INVITE_CONTACTS = "FRAGMENT_INVITE_CONTACTS";
    /**
     * Bare file names with no folder part; the json name further down is in the same form.
     */
    String PRIVACY_POLICY_FILENAME = "privacy.html";
    String TERMS_AND_CONDITION_FILENAME = "terms.html";
    String FRAGMENT_PRIVACY_POLICY = "FRAGMENT_PRIVACY_POLICY";
    String FRAGMENT_TERMS_AND_CONDITION = "FRAGMENT_TERMS_AND_CONDITION";
    String WEBVIEW_TYPE_KEY = "WEBVIEW_TYPE_KEY";
    String FRAGMENT_SUPPORT = "FRAGMENT_SUPPORT";
    String FRAGMENT_APP_CALENDER = "FRAGMENT_APP_CALENDER";
    String APP_CALENDER_EVENT_LIST_FRAGMENT = "APP_CALENDER_EVENT_LIST_FRAGMENT";
    String FRAGMENT_RUNDOWN = "FRAGMENT_RUNDOWN";
    String FRAGMENT_CREATE_RUNDOWN_POST = "FRAGMENT_CREATE_RUNDOWN_POST";
    String FRAGMENT_RUNDOWN_FEED_DETAIL = "FRAGMENT_RUNDOWN_FEED_DETAIL";
    int FILE_SELECT_CODE = 10005;

    String RUNDOWN_DETAIL_ITEM_KEY = "RUNDOWN_DETAIL_ITEM_KEY";
    String FRAGMENT_EDIT_RUNDOWN_POST = "FRAGMENT_EDIT_RUNDOWN_POST";
    String FRAGMENT_RUNDOWN_DETAIL = "FRAGMENT_RUNDOWN_DETAIL";
    String FRAGMENT_RUNDOWN_VIEW = "FRAGMENT_RUNDOWN_VIEW";
    String FRAGMENT_FEED_COMMENTS = "FRAGMENT_FEED_COMMENTS";
    String HOME_FEED_DETAILS_FRAGMENT = "HOME_FEED_DETAILS_FRAGMENT";
    String FRAGMENT_FEED_LIKED_LIST = "FRAGMENT_FEED_LIKED_LIST";
    String FRAGMENT_PHOTO_VIDEO = "FRAGMENT_PHOTO_VIDEO";
    String FRAGMENT_FORBIDDEN_CONTENT = "FRAGMENT_FORBIDDEN_CONTENT";
    String FRAGMENT_SWITCH_ACCOUNT = "FRAGMENT_SWITCH_ACCOUNT";
    String FRAGMENT_SETTINGS = "FRAGMENT_SETTINGS";
    String FRAGMENT_SELECT_CHAT_USER = "FRAGMENT_SELECT_CHAT_USER";
    String FRAGMENT_SET_PRIVACY = "FRAGMENT_SET_PRIVACY";
    int BACKGROUND_MAX_LENGTH = 85;
    String FRAGMENT_LIKES_ESTABLISHMENT = "FRAGMENT_LIKES_ESTABLISHMENT";
    String FRAGMENT_FOLLOWERS_ESTABLISHMENT = "FRAGMENT_FOLLOWERS_ESTABLISHMENT";
    String FRAGMENT_MENU_LIST = "FRAGMENT_MENU_LIST";
    String FRAGMENT_SEARCH_LIST = "FRAGMENT_SEARCH_LIST";
    int RESULT_CODE_WITH_USER_LOGIN = 201;
    String FRAGMENT_FEED_EDIT = "FRAGMENT_FEED_EDIT";
    int RUNDOWN_STORY_REQUEST_CODE = 708;
    String HEADER_TITLE = "HEADER_TITLE";
    String COUNTRY_CODE_FILENAME = "country_codes.json";

    String MYEVENT_UPDATE_BROADCAST = "MYEVENT_UPDATE_BROADCAST";
    String FRAGMENT_OTHER_ESTABLISHMENT = "FRAGMENT_OTHER_ESTABLISHMENT";

    /**
     * Single folder names with no separator, unlike the file names above, which carry an
     * extension.
     */
    String WEATHER_IMAGES_DIRECTORY = "WEATHER_IMAGES";
    String BACKGROUND_IMAGES_DIRECTORY = "BACKGROUND_IMAGES";
    String FRAME_IMAGES_DIRECTORY = "FRAME_IMAGES";
    String BACKGROUND_THUMB_DIRECTORY = "BACKGROUND_THUMB";

    /**
     * These are distinct from the FRAGMENT_ tags for the same two pages, so a web view type value
     * never equals a fragment tag.
     */
    String WEBVIEW_TYPE_PRIVACY_POLICY = "WEBVIEW_TYPE_PRIVACY_POLICY";
    String WEBVIEW_TYPE_TERMS_AND_CONDITIONS = "WEBVIEW_TYPE_TERMS_AND_CONDITIONS";
    String FRAGMENT_PAYMENT = "FRAGMENT_PAYMENT";
    String FRAGMENT_ADD_PAYMENT = "FRAGMENT_ADD_PAYMENT";
    String FRAGMENT_SOCIAL_LINK = "FRAGMENT_SOCIAL_LINK";
    String FRAGMENT_LIVE_FEED_DETAIL = "FRAGMENT_LIVE_FEED_DETAIL";



}
