/*
 * Holds the base URLs, endpoint paths, timeouts and a few fixed keys that the Retrofit providers
 * share. Interface fields are implicitly public, static and final, so every value is fixed once
 * the interface is initialised. The three base URLs can be overridden through JVM system
 * properties. The backend paths are all built from one prefix, while the Google paths stand alone.
 */
package com.dalnora.watshood.backend;

public interface BackendConstants {

    /**
     * System.getProperty returns the default when the property is unset. Retrofit rejects a base
     * URL whose path doesn't end in '/', so an override with a path lacking a trailing slash fails
     * when a provider is built. A bare host is accepted because its path is '/'.
     * BackendAPIProvider also parses this value to get the pinned host.
     */
    public static final String BACKEND_API_BASE_URL = System.getProperty("watshood.backendUrl", "https://www.backend-host.example/");
    /**
     * The default hosts are Google's Maps and Cloud Translation services, and LocationAPIProvider
     * uses the first.
     */
    public static final String LOCATION_API_BASE_URL = System.getProperty("watshood.locationUrl", "https://maps.googleapis.com");
    public static final String TRANSLATE_API_BASE_URL = System.getProperty("watshood.translateUrl", "https://translation.googleapis.com");

    /**
     * These have no prefix and start with '/', so Retrofit keeps only the host of the base URL
     * they are joined with. With the default location host, GET_LOCATION_DETAILS names the
     * Geocoding API's JSON endpoint.
     */
    public static final String GET_GOOGLE_TRANSLATE = "/language/translate/v2";
    public static final String GET_LOCATION_DETAILS = "/maps/api/geocode/json";
    public static final String GET_NEARBY_LOCATION = "/maps/api/place/nearbysearch/json";
    public static final String GET_PLACES_DETAILS = "/maps/api/place/textsearch/json";


    /**
     * These are provider names, not paths, so they get no prefix.
     */
    public static final String LOGIN_FB = "Facebook";
    public static final String LOGIN_GOOGLE = "Google";

    /**
     * The value is in seconds: both providers pass it with TimeUnit.SECONDS for the connect and
     * read limits.
     */
    public static final int BACKEND_CONNECTION_TIMEOUT = 60;
    /**
     * 10 * 60 = 600, ten times the regular timeout.
     */
    public static final int MULTIPART_BACKEND_CONNECTION_TIMEOUT = 10 * 60;


    /**
     * Field keys, not URL paths.
     */
    public static final String COVER_PICTURE_KEY = "coverPicture";
    public static final String PROFILE_PICTURE_KEY = "picture";

    /**
     * Starts with '/', so every path built from it is absolute for Retrofit and replaces any path
     * in the base URL instead of appending to it. Changing this value moves every backend endpoint
     * at once.
     */
    public static final String BACKEND_URL_PATH_PREFIX = "/watshood-app/v4";

    /**
     * Concatenated when the interface is initialised: "/watshood-app/v4" + "/login" gives
     * "/watshood-app/v4/login".
     */
    public static final String LOGIN_USER = BACKEND_URL_PATH_PREFIX + "/login";
    public static final String LOGIN_WITH_SOCIAL_MEDIA = BACKEND_URL_PATH_PREFIX + "/loginWithSocialMedia";
    public static final String REGISTER_USER = BACKEND_URL_PATH_PREFIX + "/register";
    public static final String CHECK_EMAIL_AND_USERNAME = BACKEND_URL_PATH_PREFIX + "/checkUsernameAndEmail";
    public static final String FORGOT_PASSWORD = BACKEND_URL_PATH_PREFIX + "/forgotPassword";
    /**
     * UPLOAD_PROFILE_PICTURE maps to /updatePicture and UPLOAD_PICTURE maps to
     * /uploadGroupPicture, so the constant names and path segments don't line up word for word.
     */
    public static final String UPLOAD_PROFILE_PICTURE = BACKEND_URL_PATH_PREFIX + "/updatePicture";
    public static final String UPLOAD_PICTURE = BACKEND_URL_PATH_PREFIX + "/uploadGroupPicture";
    public static final String SEND_SUPPORT_MESSAGE = BACKEND_URL_PATH_PREFIX + "/support";

    public static final String FOLLOW_HASHTAGS = BACKEND_URL_PATH_PREFIX + "/searchFeeds";
    /**
     * This constant and DISCOVER, POPULAR_STORIES, STORY_DETAILS and VIEW_STORIES end in '?'. Each
     * string already opens a query part, so anything appended goes into the query, not the path.
     */
    public static final String RECENT_HASHTAGS = BACKEND_URL_PATH_PREFIX + "/recentHashTags?";
    public static final String SEARCH = BACKEND_URL_PATH_PREFIX + "/search";

    public static final String FOLLOWING_HASHTAGS = BACKEND_URL_PATH_PREFIX + "/tags";
    public static final String FOLLOW_UNFOLLOW_HASHTAGS = BACKEND_URL_PATH_PREFIX + "/tags/followUnfollow";

    public static final String VIEW_PROFILE = BACKEND_URL_PATH_PREFIX + "/profile";
    public static final String EDIT_PROFILE = BACKEND_URL_PATH_PREFIX + "/editProfile";
    public static final String VIEW_FEEDS = BACKEND_URL_PATH_PREFIX + "/getFeeds";
    public static final String VIEW_FEATURED_FEEDS = BACKEND_URL_PATH_PREFIX + "/featured";
    public static final String GET_FOLLOWING_LIST = BACKEND_URL_PATH_PREFIX + "/followings";
    public static final String GET_FRIEND_LIST = BACKEND_URL_PATH_PREFIX + "/friends";
    public static final String GET_FRIEND_REQUEST_LIST = BACKEND_URL_PATH_PREFIX + "/friendRequest";
    public static final String SEND_FRIEND_REQUEST = BACKEND_URL_PATH_PREFIX + "/sendFriendRequest";
    public static final String RESPOND_TO_FRIEND_REQUEST = BACKEND_URL_PATH_PREFIX + "/respondToFriendRequest";
    public static final String GET_INVITATION_CONTACTS = BACKEND_URL_PATH_PREFIX + "/getContacts";
    /**
     * Same path as UPDATE_ESTABLISHMENT_SOCIAL_LINKS below, so both names reach one endpoint.
     */
    public static final String UPDATE_PROFILE_SOCIAL_LINKS = BACKEND_URL_PATH_PREFIX + "/updateEstablishmentSocialLinks";
    public static final String USER_FOLLOWERS_AND_FOLLOWINGS = BACKEND_URL_PATH_PREFIX + "/followingsAndFollowers";
    public static final String GET_TAG_USER = BACKEND_URL_PATH_PREFIX + "/searchUsers";
    public static final String ADD_CAMPAIGN_PAYMENT = BACKEND_URL_PATH_PREFIX + "/addCampaign";
    public static final String PAYMENT_HISTORY = BACKEND_URL_PATH_PREFIX + "/paymentHistory";
    public static final String CANCEL_CAMPAIGN = BACKEND_URL_PATH_PREFIX + "/cancelCampaign";
    public static final String CAMPAIGN_PACKAGES = BACKEND_URL_PATH_PREFIX + "/campaignPackages";
    public static final String CREATE_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX + "/createEstablishment";
    public static final String EDIT_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX + "/updateEstablishment";
    public static final String ESTABLISHMENT_DETAILS = BACKEND_URL_PATH_PREFIX + "/establishmentDetails";
    public static final String GET_ESTABLISHMENT_CATEGORIES = BACKEND_URL_PATH_PREFIX + "/getEstablishmentCategories";
    public static final String GET_MY_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX + "/myEstablishments";
    public static final String DISCOVER = BACKEND_URL_PATH_PREFIX + "/discover?";
    public static final String FAVORITE_UNFAVORITE_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX  + "/favoriteUnfavoriteEstablishment";
    public static final String GET_FAVORITE_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX  + "/myFavoriteEstablishments";
    public static final String LIKE_DISLIKE_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX  + "/likeUnlikeEstablishment";
    public static final String GET_LIKE_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX  + "/myLikedEstablishments";
    public static final String FOLLOW_UNFOLLOW_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX  + "/followUnFollowEstablishment";
    public static final String POST_ESTABLISHMENT_RATING = BACKEND_URL_PATH_PREFIX + "/addEstablishmentRatings";
    public static final String UPDATE_ESTABLISHMENT_SOCIAL_LINKS = BACKEND_URL_PATH_PREFIX + "/updateEstablishmentSocialLinks";
    public static final String UPDATE_ESTABLISHMENT_CALL_TO_ACTION = BACKEND_URL_PATH_PREFIX + "/updateEstablishmentActions";
    /**
     * Resolves to /flagEvent, even though the constant has a general name.
     */
    public static final String FLAG_ITEM = BACKEND_URL_PATH_PREFIX + "/flagEvent";
    public static final String GET_ESTABLISHMENT_FOLLOWERS = BACKEND_URL_PATH_PREFIX + "/getUsersWhoFollowedTheEstablishment";
    public static final String GET_ESTABLISHMENT_LIKES = BACKEND_URL_PATH_PREFIX + "/getUsersWhoLikedTheEstablishment";
    public static final String CHANGE_USER_PROFILE_DATA = BACKEND_URL_PATH_PREFIX + "/changePersonalData";
    /**
     * CHANGE_USER_SETTINGS (/changeUserSettings) and CHANGE_PRIVATE_SETTINGS (/setUserSettings)
     * are separate paths, so picking the wrong constant changes which endpoint is hit.
     */
    public static final String CHANGE_USER_SETTINGS = BACKEND_URL_PATH_PREFIX + "/changeUserSettings";
    public static final String USER_SETTINGS = BACKEND_URL_PATH_PREFIX + "/settings";
    public static final String CHANGE_PRIVATE_SETTINGS = BACKEND_URL_PATH_PREFIX + "/setUserSettings";
    public static final String BLOCK_USER = BACKEND_URL_PATH_PREFIX + "/blockUser";
    public static final String BLOCKED_USER_LIST = BACKEND_URL_PATH_PREFIX + "/blockedUsers";
    public static final String UNBLOCK_USER = BACKEND_URL_PATH_PREFIX + "/unBlockUser";
    /**
     * DELETE_NOTIFICATION and DELETE_EVENT are nested paths under their resource. Most other
     * endpoints are a single camelCase segment after the prefix.
     */
    public static final String DELETE_NOTIFICATION = BACKEND_URL_PATH_PREFIX + "/notifications/delete";
    public static final String GET_NOTIFICATION = BACKEND_URL_PATH_PREFIX + "/notifications";
    public static final String GET_RUNDOWN_ITEMS = BACKEND_URL_PATH_PREFIX + "/rundownTypes";
    public static final String GET_RUNDOWN_POST = BACKEND_URL_PATH_PREFIX + "/getRundownFeeds";
    public static final String CREATE_POST = BACKEND_URL_PATH_PREFIX + "/createPost";
    public static final String EDIT_POST = BACKEND_URL_PATH_PREFIX + "/editPost";
    public static final String CREATE_RUNDOWN_POST = BACKEND_URL_PATH_PREFIX + "/createRundownPost";
    public static final String EDIT_RUNDOWN_POST = BACKEND_URL_PATH_PREFIX + "/editRundownPost";
    public static final String FOLLOW_UNFOLLOW_RUNDOWN = BACKEND_URL_PATH_PREFIX + "/followUnfollowRundownType";
    public static final String USER_DETAIL_BY_USERNAME = BACKEND_URL_PATH_PREFIX + "/findUserByUserName";
    public static final String USER_DETAIL_FOR_MULTIPLE_USERNAME = BACKEND_URL_PATH_PREFIX + "/findUsers";
    public static final String SHARE_FEED = BACKEND_URL_PATH_PREFIX + "/addFeedShare";
    public static final String COMMENT_ON_FEED = BACKEND_URL_PATH_PREFIX + "/commentOnFeed";
    public static final String EDIT_COMMENT = BACKEND_URL_PATH_PREFIX + "/editComment";
    public static final String CHECK_IN_EVENT = BACKEND_URL_PATH_PREFIX + "/eventCheckIn";
    public static final String CREATE_EVENT = BACKEND_URL_PATH_PREFIX + "/createEvent";
    public static final String EDIT_EVENT = BACKEND_URL_PATH_PREFIX + "/editEvent";
    public static final String LIKE_DISLIKE_ESTABLISHMENT_EVENT = BACKEND_URL_PATH_PREFIX + "/likeDislikeEvent";
    public static final String UPDATE_EVENT_STATUS = BACKEND_URL_PATH_PREFIX + "/updateEventAction";
    public static final String DELETE_EVENT = BACKEND_URL_PATH_PREFIX + "/events/delete";
    public static final String DELETE_COMMENT = BACKEND_URL_PATH_PREFIX + "/removeComment";
    public static final String GET_COMMENTS = BACKEND_URL_PATH_PREFIX + "/getComments";
    /**
     * Resolves to /shareObject, which is a different endpoint from SHARE_ESTABLISMENT's
     * /shareEstablishment.
     */
    public static final String SHARE_ESTABLISHMENT_EVENT = BACKEND_URL_PATH_PREFIX + "/shareObject";
    public static final String REMOVE_FEED = BACKEND_URL_PATH_PREFIX + "/removeFeed";
    public static final String SHARE_ESTABLISMENT = BACKEND_URL_PATH_PREFIX + "/shareEstablishment";
    public static final String LIKE_DISLIKE_FEED = BACKEND_URL_PATH_PREFIX + "/likeDislikeFeed";
    public static final String GET_LIKE_LIST = BACKEND_URL_PATH_PREFIX + "/getUsersWhoLikedTheFeed";
    public static final String GET_EVENTS = BACKEND_URL_PATH_PREFIX + "/getEvents";
    public static final String EVENT_DETAILS = BACKEND_URL_PATH_PREFIX + "/eventDetails";
    public static final String FEED_DETAILS = BACKEND_URL_PATH_PREFIX + "/feedDetails";
    public static final String REGISTER_NOTIFICATION = BACKEND_URL_PATH_PREFIX + "/registerDevice";
    public static final String POPULAR_STORIES = BACKEND_URL_PATH_PREFIX + "/popularStories?";
    public static final String STORY_DETAILS = BACKEND_URL_PATH_PREFIX + "/storiesDetails?";
    public static final String GET_ALL_FEEDS = BACKEND_URL_PATH_PREFIX + "/getAllFeeds";
    public static final String VIEW_STORIES = BACKEND_URL_PATH_PREFIX + "/getStories?";
    /**
     * Same string as CREATE_POST, so posting for an establishment uses the same endpoint path.
     */
    public static final String CREATE_POST_ESTABLISHMENT = BACKEND_URL_PATH_PREFIX + "/createPost";
    public static final String GET_USER_FEEDS = BACKEND_URL_PATH_PREFIX + "/userFeeds";
    public static final String USER_PHOTO_VIDEOS = BACKEND_URL_PATH_PREFIX + "/userPhotosVideos";
    public static final String GET_WEATHER_IMAGES = BACKEND_URL_PATH_PREFIX + "/weatherImages";
    public static final String BACKGROUND_TEXT_IMAGES = BACKEND_URL_PATH_PREFIX + "/backgrounds";
    public static final String GET_FRAME_IMAGES = BACKEND_URL_PATH_PREFIX + "/frames";
    /**
     * The path differs from the constant's name: calls made through this constant go to
     * /sendPushNotification.
     */
    public static final String LIVE_STREAM_BROADCAST = BACKEND_URL_PATH_PREFIX + "/sendPushNotification";

}
