/*
 * Declares the Retrofit contract the app uses to reach its backend. Each method maps to one path
 * under /watshood-app/v4, and Retrofit generates the implementation that builds the request and
 * parses the body into the declared response type. GET calls carry their arguments as URL query
 * parameters, while @FormUrlEncoded POST calls carry them as a form-encoded body. Most calls
 * repeat the same pair: the caller's numeric id under "id" and the access token under "key". Only
 * the login, lookup and catalogue calls take neither. Results arrive as RxJava Observable or
 * Single streams, and no request is sent until something subscribes.
 */
package com.dalnora.watshood.backend;

import com.dalnora.watshood.backend.response.CheckEmailNumberResponse;
import com.dalnora.watshood.backend.response.GeneralResponseModel;
import com.dalnora.watshood.backend.response.ResponseModel;
import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.backend.responsemodel.EstablishmentDetailsResponseModel;
import com.dalnora.watshood.backend.responsemodel.EstablishmentFeedsResponseModel;
import com.dalnora.watshood.backend.responsemodel.EventAttendingStatusResponseModel;
import com.dalnora.watshood.backend.responsemodel.EventDetailsResponseModel;
import com.dalnora.watshood.backend.responsemodel.EventListResponseModel;
import com.dalnora.watshood.backend.responsemodel.FeedsResponseModel;
import com.dalnora.watshood.backend.responsemodel.HashtagFeedsResponseModel;
import com.dalnora.watshood.backend.responsemodel.NoficationListResponseModel;
import com.dalnora.watshood.backend.responsemodel.PostCampainDetailResponseModel;
import com.dalnora.watshood.backend.responsemodel.ProfileFeedsResponseModel;
import com.dalnora.watshood.backend.responsemodel.ProfilePhotoVideoResponseModel;
import com.dalnora.watshood.backend.responsemodel.ProfileResponseModel;
import com.dalnora.watshood.backend.responsemodel.RundownFeedDetailResponseModel;
import com.dalnora.watshood.backend.responsemodel.SearchResponseModel;
import com.dalnora.watshood.backend.responsemodel.StoryDetailsResponseModel;
import com.dalnora.watshood.backend.responsemodel.StoryFeedsResponseModel;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.model.EstablishmentCategory;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentLikeItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.HashTagFollowerItem;
import com.dalnora.watshood.model.LikeItem;
import com.dalnora.watshood.model.PaymentHistoryItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.UserData;
import com.dalnora.watshood.model.UserSettings;
import com.dalnora.watshood.model.WeatherImageItem;
import com.dalnora.watshood.model.story.StoryEstablishmentItem;
import com.dalnora.watshood.model.story.StoryEventItem;
import com.dalnora.watshood.model.story.StoryUser;
import com.ralsazo.mentionviews.model.TagItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * replaces any path that base URL carries.
 */
public interface BackendApi {

    /**
     * This call needs no id or token. If email is null, Retrofit leaves the parameter out of the
     * URL instead of sending an empty value.
     */
    @GET("/watshood-app/v4/forgotPassword")
    Observable<GeneralResponseModel> forgotPassword(@Query(value = "email") String email);

    /**
     * This overload and the next hit the same endpoint and differ only in the Java type of the
     * viewed user. Java picks one at compile time: 42 sends userId=42, while the String version
     * sends the text as given and drops userId entirely when it is null.
     */
    @GET("/watshood-app/v4/profile")
    Observable<ResponseModel<ProfileResponseModel>> getProfile(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "userId") int otherUserId);

    /**
     * Choose this overload when the viewed user's id is only held as text. The request is
     * otherwise identical to the int version.
     */
    @GET("/watshood-app/v4/profile")
    Observable<ResponseModel<ProfileResponseModel>> getProfile(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "userId") String otherUserId);

    /**
     * Coordinates are primitive doubles, so they are always sent. A caller without a location
     * still sends something, such as latitude=0.0, and cannot omit the pair.
     */
    @GET("/watshood-app/v4/getFeeds")
    Observable<ResponseModel<FeedsResponseModel>> getFeeds(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "type") String type, @Query(value = "timeZone") String timeZone, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude, @Query(value = "page") int page);

    /**
     * Pages through the posts of otherUserId. The "userId" key holds the viewed profile, while
     * "id" stays the caller.
     */
    @GET("/watshood-app/v4/userFeeds")
    Observable<ResponseModel<ProfileFeedsResponseModel>> getUserFeeds(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "userId") int otherUserId, @Query(value = "page") int page);

    /**
     * Takes no page argument, unlike getUserFeeds, so one request returns whatever the server
     * sends for that user.
     */
    @GET("/watshood-app/v4/userPhotosVideos")
    Observable<ResponseModel<ProfilePhotoVideoResponseModel>> userPhotosVideos(@Query(value = "id") int userId, @Query("key") String accessToken, @Query("userId") int otherUserId);

    @POST("/watshood-app/v4/findUsers")
    Observable<ResponseModel<ArrayList<UserData>>> getUserDetailsByUsername(@Query(value = "id") int userId, @Query("key") String accessToken, @Query("userName") String username);

    /**
     * Credentials go in the form body rather than the URL. The call takes no id or token because
     * its User result is what the other calls need.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/login")
    Observable<ResponseModel<User>> loginUser(@Field(value = "userName") String username, @Field(value = "password") String password);

    /**
     * "id" here is a String holding the social account identifier, not the numeric app user id
     * that other calls put under the same key.
     */
    @GET("/watshood-app/v4/loginWithSocialMedia")
    Observable<ResponseModel<User>> loginWithSocialMedia(@Query(value = "id") String id, @Query(value = "type") String type);

    /**
     * Shares its endpoint with searchRundownFeeds. This form never sends a title.
     */
    @GET("/watshood-app/v4/getRundownFeeds")
    Observable<ResponseModel<RundownFeedDetailResponseModel>> getRundownFeeds(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "runDownType") String runDownType, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude, @Query(value = "page") int page);

    /**
     * Identical to getRundownFeeds plus "title". Passing a null title drops the key, so the
     * request matches getRundownFeeds exactly.
     */
    @GET("/watshood-app/v4/getRundownFeeds")
    Observable<ResponseModel<RundownFeedDetailResponseModel>> searchRundownFeeds(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "runDownType") String runDownType, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude, @Query(value = "page") int page, @Query(value = "title") String title);

    /**
     * Loads the rundown categories the caller can follow or unfollow through
     * unfollowFollowRundown.
     */
    @GET("/watshood-app/v4/rundownTypes")
    Observable<ResponseModel<ArrayList<RundownItem>>> getRundownItems(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    /**
     * getFollowingList, getFriendList and getFriendRequestList share this shape: the caller's
     * credentials in, a list of User out. They differ only in path.
     */
    @GET("/watshood-app/v4/followings")
    Observable<ResponseModel<List<User>>> getFollowingList(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    @GET("/watshood-app/v4/friends")
    Observable<ResponseModel<List<User>>> getFriendList(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    @GET("/watshood-app/v4/friendRequest")
    Observable<ResponseModel<List<User>>> getFriendRequestList(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    /**
     * All contacts travel as one String field, so any joining or serialising of several contacts
     * must happen before the call.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/getContacts")
    Observable<ResponseModel<List<String>>> getInvitationContact(@Field(value = "id") int userId, @Field(value = "key") String accessToken, @Field(value = "contacts") String contacts);

    /**
     * Returns LikeItem entries for one feed. Compare getEstablishmentLikes, which returns a Single
     * of a different item type.
     */
    @GET("/watshood-app/v4/getUsersWhoLikedTheFeed")
    Observable<ResponseModel<List<LikeItem>>> getLikeList(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "feedId") int feedId);

    /**
     * "uId" names the user whose connections are listed, so it can differ from the caller's "id".
     */
    @GET("/watshood-app/v4/followingsAndFollowers")
    Observable<ResponseModel<ArrayList<UserData>>> getAllFollowerAndFollowing(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "uId") int followingId);

    /**
     * The keyword is sent under "title", and page is always present because it is a primitive int.
     */
    @POST("/watshood-app/v4/search")
    @FormUrlEncoded
    Observable<ResponseModel<SearchResponseModel>> searchByKeyword(@Field(value = "id") int userId, @Field(value = "key") String accessToken, @Field(value = "title") String keyword, @Field(value = "page") int page);

    /**
     * Location-scoped like getPopularStories and getStoryItems. All three parse into the same
     * StoryFeedsResponseModel.
     */
    @GET("/watshood-app/v4/recentHashTags?")
    Observable<ResponseModel<StoryFeedsResponseModel>> getRecentHashtags(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude);

    @GET("/watshood-app/v4/popularStories?")
    Observable<ResponseModel<StoryFeedsResponseModel>> getPopularStories(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude);

    /**
     * Posts to searchFeeds rather than a hashtag path. The tag text goes in the body with a page
     * number for paging.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/searchFeeds")
    Observable<ResponseModel<HashtagFeedsResponseModel>> searchHashtags(@Field(value = "id") int userId, @Field(value = "key") String accessToken, @Field(value = "tag") String tag, @Field(value = "page") int page);

    /**
     * Uses FeedsResponseModel like getFeeds, so the same parsing path can handle both results.
     */
    @GET("/watshood-app/v4/featured")
    Observable<ResponseModel<FeedsResponseModel>> getFeaturedFeeds(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude);

    /**
     * Shares feedDetails with getRundownFeedDetails. This method parses the body as FeedDetailItem
     * and the other as RundownDetailItem.
     */
    @GET("/watshood-app/v4/feedDetails")
    Observable<ResponseModel<FeedDetailItem>> getFeedDetails(@Query("id") int userId, @Query("key") String accessToken, @Query("feedId") int feedId);

    @GET("/watshood-app/v4/getStories?")
    Observable<ResponseModel<StoryFeedsResponseModel>> getStoryItems(@Query("id") int userId, @Query("key") String accessToken, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude);

    /**
     * Unlike the other story calls, the payload is a list of StoryDetailsResponseModel rather than
     * one wrapper object.
     */
    @GET("/watshood-app/v4/storiesDetails?")
    Observable<ResponseModel<ArrayList<StoryDetailsResponseModel>>> getStoryDetails(@Query("id") int userId, @Query("key") String accessToken, @Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude);

    /**
     * Used before an account exists, so it takes no credentials. It returns a bare
     * CheckEmailNumberResponse, not the ResponseModel wrapper, as a Single that emits one value or
     * an error.
     */
    @GET("/watshood-app/v4/checkUsernameAndEmail")
    Single<CheckEmailNumberResponse> checkEmailAndUserName(@Query(value = "email") String emailAddress, @Query(value = "userName") String userName);

    /**
     * getMyEstablishments, getLikedEstablishment and getFavoriteEstablishment return the same
     * List<EstablishmentItem> shape from different paths.
     */
    @GET("/watshood-app/v4/myEstablishments")
    Observable<ResponseModel<List<EstablishmentItem>>> getMyEstablishments(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    /**
     * Fetches one establishment by id. Its like, follow and favourite state are changed by the
     * toggle calls further down.
     */
    @GET("/watshood-app/v4/establishmentDetails")
    Observable<ResponseModel<EstablishmentDetailsResponseModel>> getEstablishmentDetails(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "establishmentId") int establishmentId);

    /**
     * getDiscoverUser, getDiscoverPages and getDiscoverEvents call the same discover endpoint.
     * Each parses into a different element type, so the type value passed must select a payload of
     * that shape.
     */
    @GET("/watshood-app/v4/discover?")
    Observable<ResponseModel<ArrayList<StoryUser>>> getDiscoverUser(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "type") String type);

    @GET("/watshood-app/v4/myLikedEstablishments")
    Observable<ResponseModel<List<EstablishmentItem>>> getLikedEstablishment(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    @GET("/watshood-app/v4/myFavoriteEstablishments")
    Observable<ResponseModel<List<EstablishmentItem>>> getFavoriteEstablishment(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    @GET("/watshood-app/v4/discover?")
    Observable<ResponseModel<ArrayList<StoryEstablishmentItem>>> getDiscoverPages(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "type") String type);

    @GET("/watshood-app/v4/discover?")
    Observable<ResponseModel<ArrayList<StoryEventItem>>> getDiscoverEvents(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "type") String type);

    /**
     * Needs no credentials. It parses results into TagItem from the mention-view library, so they
     * feed straight into mention suggestions.
     */
    @GET("/watshood-app/v4/searchUsers")
    Single<ResponseModel<List<TagItem>>> getTagUserItems(@Query(value = "search") String searchItem);

    /**
     * Lists followed hashtags. Their ids are what followUnfollowHashtags expects as "tagId".
     */
    @GET("/watshood-app/v4/tags")
    Observable<ResponseModel<List<HashTagFollowerItem>>> getFollowingHashtags(@Query("id") int userId, @Query("key") String accessToken);

    /**
     * Takes no arguments and returns a Single, so it is a one-shot catalogue fetch rather than a
     * per-user call.
     */
    @GET("/watshood-app/v4/backgrounds")
    Single<ResponseModel<ArrayList<CreatePostBackgroundItem>>> getBackgroundTextImages();

    @GET("/watshood-app/v4/paymentHistory")
    Observable<ResponseModel<ArrayList<PaymentHistoryItem>>> getPaymentHistory(@Query("id") int userId, @Query("key") String accessToken);

    /**
     * Same endpoint as getFeedDetails but deserialised as RundownDetailItem. The caller picks the
     * method that matches the kind of feed it opened.
     */
    @GET("/watshood-app/v4/feedDetails")
    Observable<ResponseModel<RundownDetailItem>> getRundownFeedDetails(@Query("id") int userId, @Query("key") String accessToken, @Query(value = "feedId") int feedId);

    /**
     * Sends no action field, so every call carries the same body. Whether the establishment ends
     * up liked or unliked is decided by the server.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/likeUnlikeEstablishment")
    Observable<GeneralResponseModel> likeDislikeEstablishment(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId);

    /**
     * Unlike the establishment toggle, the desired "action" and a "type" are sent explicitly with
     * the feed id.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/likeDislikeFeed")
    Observable<GeneralResponseModel> likeDislikeFeed(@Field("id") int userId, @Field("key") String accessToken, @Field("feedId") int feedId, @Field("action") String action, @Field("type") String type);

    /**
     * Here "ratings" is an int, whereas postEstablishmentRatingAndComment sends a float under the
     * same key.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/flagEvent")
    Observable<GeneralResponseModel> flagItem(@Field("id") int userId, @Field("key") String accessToken, @Field("ratings") int ratings, @Field("objectId") int objectId, @Field("comments") String comments, @Field("type") String type);

    /**
     * The float is written in its string form, so 4.5f goes out as ratings=4.5.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/addEstablishmentRatings")
    Observable<GeneralResponseModel> postEstablishmentRatingAndComment(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId, @Field("ratings") float ratings, @Field("comments") String comments);

    @FormUrlEncoded
    @POST("/watshood-app/v4/editProfile")
    Observable<GeneralResponseModel> editUserProfile(@Field("id") int userId, @Field("key") String accessToken, @Field("firstName") String firstName, @Field("lastName") String lastName, @Field("gender") String gender, @Field("dob") String dob, @Field("phoneNumber") String phoneNumber, @Field("location") String location, @Field("about") String about, @Field("website") String website, @Field("city") String city, @Field("state") String state);

    /**
     * Shares changePersonalData with updateUserFirstNameAndLastName. Here one generic "value" is
     * paired with "type", and the password goes along in the same body.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/changePersonalData")
    Observable<GeneralResponseModel> updateUserProfileData(@Field("id") int userId, @Field("key") String accessToken, @Field("type") String type, @Field("password") String password, @Field("value") String value);

    /**
     * Same endpoint as updateUserProfileData, but it sends "firstName" and "lastName" instead of
     * "value", with the type passed in firstNameType.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/changePersonalData")
    Observable<GeneralResponseModel> updateUserFirstNameAndLastName(@Field("id") int userId, @Field("key") String accessToken, @Field("type") String firstNameType, @Field("password") String password, @Field("firstName") String firstName, @Field("lastName") String lastName);

    /**
     * Each visibility option is its own String field. A null option drops that key from the body.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/setUserSettings")
    Observable<GeneralResponseModel> updatePrivateSettings(@Field("id") int userId, @Field("key") String accessToken, @Field("bio") String bio, @Field("cityState") String cityState, @Field("message") String mesg, @Field("photo") String photo, @Field("followers") String follower, @Field("following") String following, @Field("posts") String posts);

    /**
     * Changes one setting per call, named by "type" with its new "value". Several settings need
     * several calls.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/changeUserSettings")
    Observable<GeneralResponseModel> updateUserSettings(@Field("id") int userId, @Field("key") String accessToken, @Field("type") String type, @Field("value") String value);

    /**
     * getEstablishmentLikes and getEstablishmentFollowers both return Single lists of
     * EstablishmentLikeItem for one establishment.
     */
    @GET("/watshood-app/v4/getUsersWhoLikedTheEstablishment")
    Single<ResponseModel<List<EstablishmentLikeItem>>> getEstablishmentLikes(@Query("id") int userId, @Query("key") String accessToken, @Query("establishmentId") int establishmentId);

    @GET("/watshood-app/v4/getUsersWhoFollowedTheEstablishment")
    Single<ResponseModel<List<EstablishmentLikeItem>>> getEstablishmentFollowers(@Query("id") int userId, @Query("key") String accessToken, @Query("establishmentId") int establishmentId);

    /**
     * Sends device id, push token and device type in one form body tied to the caller's
     * credentials.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/registerDevice")
    Observable<GeneralResponseModel> registerDeviceForNotification(@Field("id") int userId, @Field("key") String accessToken, @Field("deviceId") String deviceId, @Field("deviceToken") String deviceToken, @Field("deviceType") String deviceType);

    /**
     * notificationId is a String rather than an int, so the caller formats the identifier before
     * sending.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/notifications/delete")
    Observable<GeneralResponseModel> deleteNotifications(@Field("id") int userId, @Field("key") String accessToken, @Field("notificationId") String notificationId);

    /**
     * This method and updateProfileSocialLinks post identical fields to the same path. The links
     * arrive as one pre-built String.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/updateEstablishmentSocialLinks")
    Observable<GeneralResponseModel> updateSocialLinks(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId, @Field("socialMediaLinks") String socialMediaLinks);

    /**
     * Builds exactly the same request as updateSocialLinks, including the establishmentId field.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/updateEstablishmentSocialLinks")
    Observable<GeneralResponseModel> updateProfileSocialLinks(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId, @Field("socialMediaLinks") String socialMediaLinks);

    /**
     * Unlike the establishment toggles, the desired state is passed explicitly in "status" for the
     * given tag id.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/tags/followUnfollow")
    Observable<GeneralResponseModel> followUnfollowHashtags(@Field("id") int userId, @Field("key") String accessToken, @Field("tagId") int hastagId, @Field("status") String status);

    /**
     * Like likeDislikeEstablishment, it sends only the establishment id. The resulting follow
     * state is decided by the server.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/followUnFollowEstablishment")
    Observable<GeneralResponseModel> followUnfollowEstablishment(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId);

    /**
     * Same toggle shape as the follow and like calls. Nothing in the body states the intended
     * state.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/favoriteUnfavoriteEstablishment")
    Observable<GeneralResponseModel> favoriteUnfavoriteEstablishment(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId);

    /**
     * location goes out as "locationId". Longitude and latitude are written in that order, each
     * under its own key.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/updateEstablishment")
    Observable<GeneralResponseModel> updateEstablishment(@Field("id") int userId, @Field("key") String accessToken, @Field("title") String title, @Field("company") String company, @Field("locationId") String location, @Field("locationLongitude") double longitude, @Field("locationLatitude") double latitude, @Field("categoryId") int categoryId, @Field("profession") String profession, @Field("website") String website, @Field("emailAddress") String emailAddress, @Field("about") String about, @Field("phoneNumber") String phoneNumber, @Field("address") String address, @Field("objectId") int objectId);

    /**
     * Posts to the sendPushNotification path with a liveStreamId, so starting a broadcast goes
     * through the push endpoint.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/sendPushNotification")
    Observable<GeneralResponseModel> broadcastLiveStream(@Field("id") int userId, @Field("key") String accessToken, @Field("liveStreamId") String liveStreamId);

    /**
     * All call-to-action entries travel as one String in "actions". Their encoding is set by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/updateEstablishmentActions")
    Observable<GeneralResponseModel> updateCallToAction(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId, @Field("actions") String callToActions);

    /**
     * Takes no credentials. Its EstablishmentCategory ids supply the categoryId sent by
     * updateEstablishment.
     */
    @GET("/watshood-app/v4/getEstablishmentCategories")
    Observable<ResponseModel<List<EstablishmentCategory>>> getEstablishmentCategories();

    /**
     * Sends a title and description with the establishment id. shareUserFeed does the same for a
     * feed through a different path.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/shareEstablishment")
    Observable<GeneralResponseModel> shareEstablishment(@Field("id") int userId, @Field("key") String accessToken, @Field("establishmentId") int establishmentId, @Field("title") String title, @Field("description") String description);

    /**
     * Together with "type", "objectId" lets the same call target more than one kind of object.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/shareObject")
    Observable<GeneralResponseModel> shareEstablishmentEvent(@Field("id") int userId, @Field("key") String accessToken, @Field("objectId") int objectId, @Field("type") String type);

    @FormUrlEncoded
    @POST("/watshood-app/v4/addFeedShare")
    Observable<GeneralResponseModel> shareUserFeed(@Field("id") int userId, @Field("key") String accessToken, @Field("feedId") int feedId, @Field("title") String title, @Field("description") String description);

    /**
     * "action" carries the requested state as a String, unlike the establishment toggles that send
     * none.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/likeDislikeEvent")
    Observable<GeneralResponseModel> likeDislikeEstablishmentEvent(@Field("id") int userId, @Field("key") String accessToken, @Field("eventId") int eventId, @Field("action") String state);

    /**
     * objectId selects whose feeds are listed, together with type, timeZone and a page number.
     */
    @GET("/watshood-app/v4/getAllFeeds")
    Observable<ResponseModel<EstablishmentFeedsResponseModel>> getEstablishmentFeeds(@Query("id") int userId, @Query("key") String accessToken, @Query("type") String type, @Query("timeZone") String timeZone, @Query("page") int page, @Query("objectId") int objectId);

    /**
     * Pages through events filtered by "type". Use getEventDetails for a single event.
     */
    @GET("/watshood-app/v4/getEvents")
    Observable<ResponseModel<EventListResponseModel>> getAllEvents(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query("type") String type, @Query(value = "page") int page);

    @GET("/watshood-app/v4/eventDetails")
    Observable<ResponseModel<EventDetailsResponseModel>> getEventDetails(@Query(value = "id") int userId, @Query(value = "key") String accessToken, @Query(value = "eventId") int eventId);

    /**
     * Check-in sends only the event id. Attendance changes go through updateEventStatus instead.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/eventCheckIn")
    Observable<GeneralResponseModel> checkInEvent(@Field("id") int userId, @Field("key") String accessToken, @Field("eventId") int eventId);

    /**
     * One of the few writes that returns a typed payload, EventAttendingStatusResponseModel,
     * rather than GeneralResponseModel.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/updateEventAction")
    Observable<ResponseModel<EventAttendingStatusResponseModel>> updateEventStatus(@Field("id") int userId, @Field("key") String accessToken, @Field(value = "eventId") int eventId, @Field("action") String action);

    /**
     * Paged notification list. Items are removed through deleteNotifications.
     */
    @GET("/watshood-app/v4/notifications")
    Observable<ResponseModel<NoficationListResponseModel>> getNoficationList(@Query("id") int userId, @Query("key") String accessToken, @Query("page") int page);

    /**
     * Pages comments for one feed. A comment id from here is what deleteCommentOnFeed expects.
     */
    @GET("/watshood-app/v4/getComments")
    Observable<ResponseModel<CommentResponseModel>> getCommentsOnFeed(@Query("id") int userId, @Query("key") String accessToken, @Query("feedId") int feedId, @Query("page") int page);

    @FormUrlEncoded
    @POST("/watshood-app/v4/support")
    Observable<GeneralResponseModel> sendSupportMessage(@Field("id") int userId, @Field("key") String accessToken, @Field("subject") String subject, @Field("description") String description);

    /**
     * blockUser and unBlockUser send the same fields to different paths. getBlockedUserList reads
     * the result.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/blockUser")
    Observable<GeneralResponseModel> blockUser(@Field("id") int userId, @Field("key") String accessToken, @Field("userId") int otherUserId);

    @FormUrlEncoded
    @POST("/watshood-app/v4/unBlockUser")
    Observable<GeneralResponseModel> unBlockUser(@Field("id") int userId, @Field("key") String accessToken, @Field("userId") int otherUserId);

    @GET("/watshood-app/v4/blockedUsers")
    Observable<ResponseModel<List<User>>> getBlockedUserList(@Query(value = "id") int userId, @Query(value = "key") String accessToken);

    /**
     * Removes one feed by id using the caller's credentials. No other argument is sent.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/removeFeed")
    Observable<GeneralResponseModel> removeFeed(@Field("id") int userId, @Field("key") String accessToken, @Field("feedId") int feedId);

    @FormUrlEncoded
    @POST("/watshood-app/v4/removeComment")
    Observable<GeneralResponseModel> deleteCommentOnFeed(@Field("id") int userId, @Field("key") String accessToken, @Field("commentId") int commentId);

    /**
     * The other user goes under "friendId". respondToFriendRequest later answers with the same
     * key.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/sendFriendRequest")
    Observable<GeneralResponseModel> sendFriendRequest(@Field("id") int userId, @Field("key") String accessToken, @Field("friendId") int otherUserId);

    /**
     * The reply is an int "action" sent with the requester's id under "friendId".
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/respondToFriendRequest")
    Observable<GeneralResponseModel> respondToFriendRequest(@Field("id") int userId, @Field("key") String accessToken, @Field("friendId") int otherUserId, @Field("action") int state);

    @GET("/watshood-app/v4/settings")
    Observable<ResponseModel<UserSettings>> getUserSettings(@Query("id") int userId, @Query("key") String accessToken);

    /**
     * Sends only the rundown id, so follow versus unfollow is decided by the server.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/followUnfollowRundownType")
    Observable<GeneralResponseModel> unfollowFollowRundown(@Field("id") int userId, @Field("key") String accessToken, @Field("rundownId") int rundownId);

    /**
     * One-shot, unauthenticated fetch that returns frame images as plain Strings.
     */
    @GET("/watshood-app/v4/frames")
    Single<ResponseModel<ArrayList<String>>> getFrameImages();

    /**
     * "amount" is a String, so its format is exactly what the caller passes. The primitive ints
     * maxAge, duration and establishmentId are always sent, even when zero.
     */
    @FormUrlEncoded
    @POST("/watshood-app/v4/addCampaign")
    Observable<GeneralResponseModel> addCampaignPayment(@Field("id") int userId, @Field("key") String accessToken, @Field("feedId") int feedId, @Field("paymentNonce") String paymentNonce, @Field("packageId") int packageId, @Field(value = "type") String type, @Field(value = "gender") String gender, @Field("maximumAge") int maxAge, @Field("durationInDays") int duration, @Field(value = "establishmentId") int establishmentId, @Field(value = "amount") String amount, @Field("address") String address);

    @GET("/watshood-app/v4/weatherImages")
    Single<ResponseModel<ArrayList<WeatherImageItem>>> getWeatherImages();

    /**
     * Loads the packages for one feed. A chosen package's id goes back as "packageId" in
     * addCampaignPayment.
     */
    @GET("/watshood-app/v4/campaignPackages")
    Observable<ResponseModel<PostCampainDetailResponseModel>> getCampaignPackages(@Query("id") int userId, @Query("key") String accessToken, @Query("feedId") int feedId);

    /**
     * Cancels through GET query parameters. campaignId is a String while feedId is an int.
     */
    @GET("/watshood-app/v4/cancelCampaign")
    Observable<GeneralResponseModel> cancelCampaign(@Query("id") int userId, @Query("key") String accessToken, @Query("feedId") int feedId, @Query("campaignId") String campaignId);

    /**
     * Dates and times go as separate String fields in whatever format the caller supplies.
     */
    @POST("/watshood-app/v4/editEvent")
    @FormUrlEncoded
    Observable<GeneralResponseModel> editEvent(@Field(value = "id") int userId, @Field(value = "key") String accessToken, @Field(value = "eventId") int eventId, @Field(value = "title") String eventTitle, @Field(value = "description") String eventDescription, @Field(value = "attire") String attire, @Field(value = "type") String type, @Field(value = "startDate") String startDate, @Field(value = "startTime") String startTime, @Field(value = "endDate") String endDate, @Field(value = "endTime") String endTime);

    /**
     * Deletes through a GET request, so the event id and credentials travel in the URL query
     * string.
     */
    @GET("/watshood-app/v4/events/delete")
    Observable<GeneralResponseModel> deleteEvents(@Query("id") int userId, @Query("key") String accessToken, @Query("eventId") int eventId);

}
