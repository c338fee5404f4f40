/*
 * Drives a user profile screen: init stores the view, binds the feed, photo/video, follower,
 * following and social-link adapters to their backing lists, then fetches the profile, and
 * loadDataInViews spreads the response over the header, the privacy-gated sections and the
 * adapters. Feed paging state (loadMoreFeeds, isLoading, feedsPage) is seeded by the profile load
 * and advanced by loadMoreFeeds, which appends pages. Adapter callbacks for feed, event and
 * establishment items send backend calls on the io scheduler, observe results on the main thread
 * and, on success, patch the item in the adapter. Each backend call shows the progress bar and
 * hides it on both the success and error paths. init must run first, since every other method
 * dereferences the view.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.response.ResponseModel;
import com.dalnora.watshood.backend.responsemodel.ProfileResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FeedIconType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.ImageType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
import com.dalnora.watshood.view.listeners.menu.FollowerHorizontalAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SocialLinkAdapterListener;
import com.dalnora.watshood.view.views.feeds.UserProfileFragmentView;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Implements the four adapter listener interfaces so the adapters call back here; each setup
 * method registers this presenter as the adapter's listener.
 */
public class UserProfileFragmentPresenter implements SocialLinkAdapterListener, FeedDetailItemAdapterListener,
        PhotoVideoAdapterListener, FollowerHorizontalAdapterListener {


    /**
     * Assigned only in init; null before that, so no other method may be called earlier.
     */
    private UserProfileFragmentView view;

    @Inject
    FeedDetailItemAdapter feedDetailItemAdapter;
    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;
    @Inject
    FollowerHorizontalItemsAdapter followerItemsAdapter;
    /**
     * Same adapter type as followerItemsAdapter, but bound to followingUserList and to the
     * following recycler view.
     */
    @Inject
    FollowerHorizontalItemsAdapter followingItemsAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    QBChatManager qbChatManager;

    /**
     * Typed Object because the feed adapter mixes plain feed items with establishment-share and
     * event-share items. It is handed to the adapter at setup, and later loads pass fresh lists to
     * the adapter instead of filling this one.
     */
    ArrayList<Object> feedDetailItemsList;
    ArrayList<PhotoVideoItem> photoVideoItemsList;
    ArrayList<User> followerUserList;
    @Inject
    ImageUtils imageUtils;
    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;
    @Inject
    MultipartUtils multipartUtils;
    /**
     * -1 means "no id known", which makes getProfileApi look the profile up by username instead.
     * loadDataInViews overwrites it with the loaded profile's id, so later requests go by id.
     */
    private int otherUserId;
    @Inject
    SocialLinkListAdapter socialLinkListAdapter;
    /**
     * Filled from the loaded profile; null until the first successful load. It is passed on to the
     * follower, following and liked-establishment screens.
     */
    private String userKey;
    /**
     * The profile owner's id from the last load; 0 before any load. It is used by blockUser and
     * the follower, following and liked-establishment screens.
     */
    private int userId;
    private List<SocialLinkItem> socialLinkItems;
    @Inject
    StringUtils stringUtils;
    @Inject
    QBDialogsManager qbDialogsManager;
    /**
     * Null until the first successful load. showCoverPicture, showProfilePicture and unfollowUser
     * check for null, and showCityStateLayout reads it, so that method must run only after it is
     * set.
     */
    private ProfileResponseModel profileResponseModel;

    private String username;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * True when the server reported more feed pages after the last page received. It gates
     * loadMoreFeeds.
     */
    private boolean loadMoreFeeds = false;
    /**
     * True only while a loadMoreFeeds request is in flight. It is cleared on both success and
     * error.
     */
    private boolean isLoading = false;
    /**
     * Page number last received from the server. The next page request asks for feedsPage + 1.
     */
    private int feedsPage = 0;
    @Inject
    QBManager qbManager;

    /**
     * Runs dependency injection before creating the lists, so the adapters and managers exist and
     * every backing list is non-null by the time init binds them.
     */
    public UserProfileFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedDetailItemsList = new ArrayList<>();
        photoVideoItemsList = new ArrayList<>();
        followerUserList = new ArrayList<>();
        followingUserList = new ArrayList<>();
        socialLinkItems = new ArrayList<>();
    }

    /**
     * Order matters: view is stored before the setup methods call view.getViewContext(), and the
     * adapters are bound before loadUserProfile, whose response fills them. The online flag starts
     * at false.
     */
    public void init(UserProfileFragmentView view, int otherUserId, String username) {
        this.view = view;
        this.otherUserId = otherUserId;
        this.username = username;
        view.setIsUserOnline(false);
        setupFeedDetailAdapter();
        setupPhotoVideoItemAdapter();
        setupFollowersItemAdapter();
        setupFollowingItemsAdapter();
        initializeSocialLinksAdapter();
        loadUserProfile();
    }

    /**
     * Resets paging to its initial state before reloading. Because otherUserId already holds the
     * loaded id, the reload fetches by id even if the screen was opened by username.
     */
    public void refreshLst() {
        socialLinkItems = new ArrayList<>();
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
        loadUserProfile();
    }

    /**
     * Gives the adapter its context, listener and initial list, then hands the adapter to the
     * view's feed recycler view.
     */
    private void setupFeedDetailAdapter() {
        feedDetailItemAdapter.setContext(view.getViewContext());
        feedDetailItemAdapter.setListener(this);
        feedDetailItemAdapter.setFeedDetailItems(feedDetailItemsList);
        view.setupMyProfileFeedsRecyclerView(feedDetailItemAdapter);
    }

    @Override
    public void onTagUserNameClicked(String username) {
        // Passes -1 as the id, the value getProfileApi treats as "look the profile up by
        // username".
        view.openUserProfile(username, -1);
    }

    private void setupPhotoVideoItemAdapter() {
        photoVideoItemsAdapter.setListener(this);
        photoVideoItemsAdapter.setContext(view.getViewContext());
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItemsList);
        view.setupPhotoVideoItemsRecyclerView(photoVideoItemsAdapter);
    }

    /**
     * Binds the followers adapter to followerUserList; loadDataInViews later replaces its contents
     * with the profile's friends list.
     */
    private void setupFollowersItemAdapter() {
        followerItemsAdapter.setListener(this);
        followerItemsAdapter.setContext(view.getViewContext());
        followerItemsAdapter.setMenuFollowerItems(followerUserList);
        view.setupFollowerItemsRecyclerView(followerItemsAdapter);
    }

    private void setupFollowingItemsAdapter() {
        followingItemsAdapter.setListener(this);
        followingItemsAdapter.setContext(view.getViewContext());
        followingItemsAdapter.setMenuFollowerItems(followingUserList);
        view.setupFollowingItemsRecyclerView(followingItemsAdapter);
    }

    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.USER_PROFILE_ITEM);
    }

    /**
     * Declared here but created in the constructor alongside the other lists; the declaration's
     * position does not affect initialization.
     */
    ArrayList<User> followingUserList;

    /**
     * Stores the profile, then fills the header, applies the privacy flags section by section,
     * replaces the photo/video, feed, follower and social-link adapter contents, and sets the post
     * icon state.
     */
    private void loadDataInViews(ProfileResponseModel profileResponseModel) {
        this.profileResponseModel = profileResponseModel;
        // Both ids take the loaded id, so a screen opened by username (otherUserId -1) makes later
        // feed, follow, photo and about requests by id.
        userId = otherUserId = profileResponseModel.getId();
        userKey = profileResponseModel.getKey();
        username = profileResponseModel.getUserName();
        view.setUsername(profileResponseModel.getUserName());
        view.setCoverPicture(profileResponseModel.getCoverPicture());
        view.setProfilePicture(profileResponseModel.getProfilePicture());
        view.setPostCount(profileResponseModel.getTotalPosts());
        setupUserFollowing(profileResponseModel.isFollowing());
        // A null friends or following list counts as 0.
        view.setFollowersCount(profileResponseModel.getFriends() != null ? profileResponseModel.getFriends().size() : 0);
        view.setFollowingCount(profileResponseModel.getFollowing() != null ? profileResponseModel.getFollowing().size() : 0);
        // Shown as verified only for YES; NO or any other value counts as unverified.
        view.setIsUserVerified(profileResponseModel.isUserVerified() == BooleanStringType.YES);
        view.setEstablishmentLikeCount(profileResponseModel.getEstablishmentLikedCount());
        view.setReportsCount(profileResponseModel.getNoOfReports());
        view.hideBioEditLayout();
        view.hideStateEditLayout();
        view.hideCityEditLayout();
        // For a private profile, each section is enabled only when its flag is non-null and true,
        // and a missing flag hides the section. A public profile enables every section and shows
        // bio, city and state whenever they are non-blank.
        if (profileResponseModel.getProfilePrivate().getValue()) {
            // Inverted compared with the checks below because this one shows a blocking layout: a
            // null or false showPosts flag shows the private-post notice.
            if (profileResponseModel.getShowPosts() == null || !profileResponseModel.getShowPosts().getValue()) {
                view.showPrivatePostLayout();
            } else {
                view.hidePrivatePostLayout();
            }
            if (profileResponseModel.getShowPhoto() != null && profileResponseModel.getShowPhoto().getValue()) {
                view.enablePhotos();
            } else {
                view.disablePhotos();
            }
            if (profileResponseModel.getShowMessage() != null && profileResponseModel.getShowMessage().getValue()) {
                view.enableMessage();
            } else {
                view.disableMessage();
            }
            if (profileResponseModel.getShowFollowing() != null && profileResponseModel.getShowFollowing().getValue()) {
                view.enableFollowing();
            } else {
                view.disableFollowing();
            }
            if (profileResponseModel.getShowFollowers() != null && profileResponseModel.getShowFollowers().getValue()) {
                view.enableFollower();
            } else {
                view.disableFollower();
            }
            // Bio needs both the permission flag and non-blank text; the text is set before
            // visibility is decided.
            if (profileResponseModel.getShowBio() != null && profileResponseModel.getShowBio().getValue()) {
                view.setBioText(profileResponseModel.getAbout());
                if (stringUtils.isBlankOrEmpty(profileResponseModel.getAbout())) {
                    view.hideBioLayout();
                } else {
                    view.showBioLayout();
                }
            } else {
                view.hideBioLayout();
            }
            // When hidden, city and state are hidden together; otherwise showCityStateLayout
            // decides each one by whether its text is blank.
            if (profileResponseModel.getShowCityState() != null && profileResponseModel.getShowCityState().getValue()) {
                showCityStateLayout();
            } else {
                view.hideStateLayout();
                view.hideCityLayout();
            }
        } else {
            view.setBioText(profileResponseModel.getAbout());
            if (stringUtils.isBlankOrEmpty(profileResponseModel.getAbout())) {
                view.hideBioLayout();
            } else {
                view.showBioLayout();
            }
            view.enableMessage();
            view.enableFollower();
            view.enableFollowing();
            view.enablePhotos();
            view.hidePrivatePostLayout();
            showCityStateLayout();
        }
        // Visibility takes the item count, with 0 when the photo block or its item list is
        // missing. Missing data gives the adapter an empty list rather than null.
        if (profileResponseModel.getPhotosVideos() != null) {
            view.setPhotoVideoVisibility(profileResponseModel.getPhotosVideos().getAllItems() != null ? profileResponseModel.getPhotosVideos().getAllItems().size() : 0);
            if (profileResponseModel.getPhotosVideos().getAllItems() != null) {
                photoVideoItemsAdapter.setPhotoVideoItems(new ArrayList(profileResponseModel.getPhotosVideos().getAllItems()));
            } else {
                photoVideoItemsAdapter.setPhotoVideoItems(new ArrayList<PhotoVideoItem>());
            }
        } else {
            view.setPhotoVideoVisibility(0);
            photoVideoItemsAdapter.setPhotoVideoItems(new ArrayList<PhotoVideoItem>());
        }
        // The feed list is replaced, not appended, on every load, so a refresh drops pages that
        // loadMoreFeeds added earlier.
        if (profileResponseModel.getFeeds() != null) {
            feedDetailItemAdapter.setFeedDetailItems((ArrayList) profileResponseModel.getFeeds().getData());
        } else {
            feedDetailItemAdapter.setFeedDetailItems(new ArrayList<Object>());
        }
        // Followers come from the profile's friends list, the same list that sets the followers
        // count above.
        followerItemsAdapter.setMenuFollowerItems(profileResponseModel.getFriends());
        socialLinkListAdapter.setSocialLinkItemList(profileResponseModel.getSocialMediaLinks());
        // Maps the feed icon to two flags: GREEN sets activated and enabled, YELLOW enabled only,
        // RED activated only, and any other value, null included, sets neither.
        if (profileResponseModel.getFeedIcon() == FeedIconType.GREEN) {
            view.setPostActivated(true);
            view.setPostEnabled(true);
        } else if (profileResponseModel.getFeedIcon() == FeedIconType.YELLOW) {
            view.setPostActivated(false);
            view.setPostEnabled(true);
        } else if (profileResponseModel.getFeedIcon() == FeedIconType.RED) {
            view.setPostActivated(true);
            view.setPostEnabled(false);
        } else {
            view.setPostActivated(false);
            view.setPostEnabled(false);
        }
        // The flag-post icon appears only when the user has at least one post.
        if (profileResponseModel.getTotalPosts() > 0) {
            view.showFlagPostIcon();
        } else {
            view.hideFlagPostIcon();
        }
    }

    /**
     * Each of city and state is shown with its text when non-blank and hidden otherwise,
     * independently of the other.
     */
    private void showCityStateLayout() {
        if (stringUtils.isNotBlankOrEmpty(profileResponseModel.getCity())) {
            view.showCityLayout();
            view.setCityText(profileResponseModel.getCity());
        } else {
            view.hideCityLayout();
        }
        if (stringUtils.isNotBlankOrEmpty(profileResponseModel.getState())) {
            view.showStateLayout();
            view.setStateText(profileResponseModel.getState());
        } else {
            view.hideStateLayout();
        }
    }

    private void initializeSocialLinksAdapter() {
        socialLinkListAdapter.setListener(this);
        socialLinkListAdapter.setContext(view.getViewContext());
        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
        view.setupSocialLinkRecyclerView(socialLinkListAdapter);
    }

    /**
     * Three-state mapping: REQUEST shows a pending request, YES shows following, and NO or null
     * shows not following.
     */
    private void setupUserFollowing(BooleanStringType isFollowing) {
        if (isFollowing == BooleanStringType.REQUEST) {
            view.setFollowingRequested();
        } else if (isFollowing == BooleanStringType.YES) {
            view.setFollowingUser();
        } else {
            view.setNotFollowingUser();
        }
    }

    /**
     * Shows progress, fetches the profile and renders it. Paging state is updated only when the
     * response carries feeds; otherwise it keeps its previous values (false and 0 after
     * refreshLst).
     */
    private void loadUserProfile() {
        view.showProgressBar();
        getProfileApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // Assumes getUserData() is non-null whenever isSuccess() is true.
                        loadDataInViews(responseModel.getUserData());
                        if (responseModel.getUserData().getFeeds() != null) {
                            // Example: a first page with currentPage 1 and isLoadMore true sets
                            // feedsPage to 1 and enables paging, so the next loadMoreFeeds asks
                            // for page 2.
                            loadMoreFeeds = responseModel.getUserData().getFeeds() != null ? responseModel.getUserData().getFeeds().isLoadMore() : false;
                            feedsPage = responseModel.getUserData().getFeeds() != null ? responseModel.getUserData().getFeeds().getCurrentPage() : 1;
                        }
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    private Observable<ResponseModel<ProfileResponseModel>> getProfileApi() {
        User user = userLoginManager.getUserProfile();
        if (otherUserId != -1) {
            return backendAPIProvider.getBackendApi().getProfile(user.getId(), user.getKey(), otherUserId);
        } else {
            return backendAPIProvider.getBackendApi().getProfile(user.getId(), user.getKey(), "@" + username);
        }
    }

    /**
     * Reports whether the server said another feed page exists after the last one received.
     */
    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    /**
     * True between a loadMoreFeeds request and its result, so a caller can avoid issuing a second
     * page request in the meantime.
     */
    public boolean isLoadingFeeds() {
        return isLoading;
    }

    /**
     * Does nothing when paging is off. It does not check isLoading itself. It requests page
     * feedsPage + 1 for otherUserId and appends the results. Example: with feedsPage 2 it asks for
     * page 3; a reply with currentPage 3 and isLoadMore false stores 3 and stops further requests.
     */
    public void loadMoreFeeds() {
        if (loadMoreFeeds) {
            view.showProgressBar();
            isLoading = true;
            User user = userLoginManager.getUserProfile();
            backendAPIProvider.getBackendApi().getUserFeeds(user.getId(), user.getKey(), otherUserId, feedsPage + 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseModel -> {
                        if (responseModel.isSuccess()) {
                            // On a success without user data, the paging flags stay as they were
                            // and only the loading flag and progress bar are reset.
                            if (responseModel.getUserData() != null) {
                                loadMoreFeeds = responseModel.getUserData().isLoadMore();
                                feedsPage = responseModel.getUserData() != null ? responseModel.getUserData().getCurrentPage() : 1;
                                feedDetailItemAdapter.addFeedDetailItems((ArrayList) responseModel.getUserData().getData());
                            }
                        } else {
                            view.showErrorText(responseModel.getMessage());
                        }
                        view.hideProgressBar();
                        isLoading = false;
                    }, throwable -> {
                        isLoading = false;
                        view.showErrorText(throwable.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }
    }

    /**
     * Uploads as the COVER image type; the only difference from a profile upload is the multipart
     * helper chosen in uploadPicture.
     */
    public void uploadCoverPicture(Uri uri, String extension) {
        uploadPicture(uri, extension, ImageType.COVER);
    }

    public void uploadProfilePicture(Uri uri, String extension) {
        uploadPicture(uri, extension, ImageType.PROFILE);
    }

    /**
     * Builds the image part with the form field name "picture" and sends it together with the user
     * id, key, extension and image type as text parts. A null uri sends a null part. Only the
     * server message is shown, and the local picture is not refreshed.
     */
    private void uploadPicture(Uri uri, String extension, ImageType imageType) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        MultipartBody.Part picture = null;
        if (uri != null) {
            if (imageType == ImageType.COVER) {
                picture = multipartUtils.getCoverPictureInMultiPart(view.getViewContext(), uri, "", "picture");
            } else {
                picture = multipartUtils.getPictureInMultiPart(view.getViewContext(), uri, "", "picture");
            }
        }
        multiPartBackendAPIProvider.getMultiPartBackendAPI().uploadProfilePicture(UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                UtilityMethods.getRequestBody(user.getKey()),
                UtilityMethods.getRequestBody(extension),
                UtilityMethods.getRequestBody(imageType.toString()), picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem el) {
        view.showEstablishmentShareDialog(el);
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem feedDetailItem) {
        // Converts the establishment share item into a FeedDetailItem by a JSON round trip so the
        // shared flag path can take it; only fields whose JSON names match carry over.
        FeedDetailItem feed = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedDetailItem), FeedDetailItem.class);
        view.flagFeedItem(feed);
    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        // Tapping the current reaction again sends NONE to clear it; otherwise the new type is
        // sent. Example: current LIKE, tap LIKE sends NONE and the adapter gets null; current
        // LIKE, tap DISLIKE sends DISLIKE.
        String status = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(), feedDetailItem.getId(), status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem feedDetailItem) {
        // The second argument is true when the shared item's objectId equals the logged-in user's
        // id.
        view.showEstablishmentFragment(feedDetailItem.getEstablishment(), feedDetailItem.getObjectId() == userLoginManager.getUserProfile().getId());
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem feedDetailItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeEstablishment(user.getId(), user.getKey(), feedDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // The toggle is computed locally from the item's previous value: YES
                        // becomes NO, and anything else becomes YES. The response body is not
                        // read.
                        feedDetailItemAdapter.updateLikeEstablishmentStatus(feedDetailItem, feedDetailItem.getLiked() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem feedDetailItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().followUnfollowEstablishment(user.getId(), user.getKey(), feedDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // Same local toggle as the like case, applied to the following state.
                        feedDetailItemAdapter.updateFollowEstablishmentStatus(feedDetailItem, feedDetailItem.getIsFollowing() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem feedDetailItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().favoriteUnfavoriteEstablishment(user.getId(), user.getKey(), feedDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // Same local toggle, applied to the favorite state.
                        feedDetailItemAdapter.updateFavoriteEstablishmentStatus(feedDetailItem, feedDetailItem.getIsFavorite() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem, boolean isEstablishment) {
        view.shareEventItem(eventItem);
    }

    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {
        view.flagEventItem(eventItem);
    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem feedDetailItem, LikeType likeType) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        // The request is keyed by the nested event's id, while the adapter update below is keyed
        // by the feed item's id.
        backendAPIProvider.getBackendApi().likeDislikeEstablishmentEvent(user.getId(), user.getKey(), feedDetailItem.getEventItem().getId(),
                likeType.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // The server takes a repeated reaction back, so the same type tapped again
                        // clears the local state, as for feed votes.
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void updateEventStatus(EventShareFeedItem feedDetailItem, EventAttendingStatus eventAttendingStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().updateEventStatus(user.getId(), user.getKey(), feedDetailItem.getEventItem().getId(),
                eventAttendingStatus.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // Prefers the status returned by the server and falls back to the
                        // requested status when the response has none.
                        if (responseModel.getUserData() != null) {
                            feedDetailItemAdapter.setEventsStatus(feedDetailItem, responseModel.getUserData());
                        } else {
                            feedDetailItemAdapter.setEventsStatus(feedDetailItem, eventAttendingStatus);
                        }
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem eventItem) {
        // The ownership flag is true only when the event has a user and that user's id equals the
        // logged-in user's id; an event without a user counts as not owned.
        view.openEventItem(eventItem, eventItem.getUser() != null && eventItem.getUser().getId() == userLoginManager.getUserProfile().getId());
    }

    @Override
    public void onLikeCountClicked(int feedId, int likeCount, int dislikeCount) {
        // Opens the reactions list only when there is at least one like or dislike.
        if (likeCount > 0 || dislikeCount > 0)
            view.showTotalLikes(feedId);
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem feedDetailItem) {
        view.openFeedDetailItem(feedDetailItem);
    }

    @Override
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        // Same toggle rule as likeDislikeEstablishmentFeed: a repeated tap sends NONE and clears
        // the local reaction to null.
        String status = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(), feedDetailItem.getId(), status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        view.shareFeedItem(feedDetailItem);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        view.flagFeedItem(feedDetailItem);
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem) {
        return false;
    }

    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem el) {
        return false;
    }

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem feedDetailItem) {
        return false;
    }

    @Override
    public void showAddSocialLinkDialog() {
    }

    @Override
    public void removeSocialLinkItem(SocialLinkItem socialLinkItem) {

    }

    /**
     * Uses otherUserId, which is -1 until a screen opened by username has finished loading.
     */
    public void openAboutFragment() {
        view.showUserProfileAboutFragment(otherUserId);
    }

    /**
     * Access is decided by the caller's flag; nothing here re-checks the profile's privacy
     * settings.
     */
    public void openPhotoVideosFragment(boolean canAccessPhotos) {
        if (canAccessPhotos) {
            view.showPhotoVideoFragment(otherUserId);
        } else {
            showOptionPrivateError();
        }
    }

    /**
     * Uses userId and userKey from the loaded profile, so before a load they are 0 and null.
     */
    public void goToFollowerFragment(boolean canAccessFollowers) {
        if (canAccessFollowers) {
            view.openFollowerFragment(userId, userKey, new ArrayList<User>(), false);
        } else {
            showOptionPrivateError();
        }
    }

    /**
     * Passes followingUserList together with the loaded profile's id and key.
     */
    public void goToFollowingFragment(boolean canAccessFollowing) {
        if (canAccessFollowing) {
            view.openFollowingFragment(userId, userKey, followingUserList, false);
        } else {
            showOptionPrivateError();
        }
    }

    /**
     * Does nothing before the profile loads. The flag tells the view whether the current state is
     * a pending request (true) or an accepted follow (false).
     */
    public void unfollowUser() {
        if (profileResponseModel != null) {
            if (profileResponseModel.isFollowing() == BooleanStringType.REQUEST) {
                view.unfollowUser(true);
            } else {
                view.unfollowUser(false);
            }
        }
    }

    /**
     * The same sendFriendRequest call serves both follow and unfollow. On success the local state
     * becomes NO for an unfollow and REQUEST otherwise, and the follow button is redrawn from it.
     */
    public void followThisUser(boolean isUnFollow) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().sendFriendRequest(user.getId(), user.getKey(), otherUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        if (isUnFollow) {
                            profileResponseModel.setFollowing(BooleanStringType.NO);
                        } else {
                            profileResponseModel.setFollowing(BooleanStringType.REQUEST);
                        }
                        setupUserFollowing(profileResponseModel.getIsFollowing());
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Needs a non-blank username and a stored user id. It looks up the chat user whose login
     * equals the profile username, creates a dialog between the current chat user and that user,
     * names it after the login, sends a system message when the system-message manager exists, and
     * opens the dialog.
     */
    public void openMessageWithUser(boolean canAccessMessage) {
        if (canAccessMessage) {
            String userId = sharedPreferenceManager.getUserId();
            if (stringUtils.isBlankOrEmpty(username) || stringUtils.isBlankOrEmpty(userId)) {
                view.showErrorText("Unable to open messaging with user");
                return;
            }
            QBUser curUser = qbChatManager.getCurrentUser();
            view.showProgressBar();
            qbManager.getAllUsersByLogin(username)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(qbUser -> {
                                // The two participants are the current chat user captured above
                                // and the user found by login.
                                ArrayList<QBUser> contacts = new ArrayList<>();
                                contacts.add(curUser);
                                contacts.add(qbUser);
                                qbChatManager.createDialogWithSelectedUsers(contacts).observeOn(AndroidSchedulers.mainThread()).subscribe(qbChatDialog -> {
                                    view.hideProgressBar();
                                    // The emitted value is checked before the cast; a value of any
                                    // other type opens nothing, though the progress bar is already
                                    // hidden.
                                    if (qbChatDialog instanceof QBChatDialog) {
                                        QBChatDialog dialog = (QBChatDialog) qbChatDialog;
                                        dialog.setName(qbUser.getLogin());
                                        if (QBChatService.getInstance().getSystemMessagesManager() != null) {
                                            qbDialogsManager.sendSystemMessageAboutCreatingDialog(QBChatService.getInstance().getSystemMessagesManager(), dialog);
                                        }
                                        view.openMessageFragment((QBChatDialog) qbChatDialog);
                                    }
                                }, throwable -> {
                                    // A failed dialog creation only hides the progress bar, with
                                    // no message shown.
                                    view.hideProgressBar();
                                });
                            }
                            , throwable -> {
                                // A failed user lookup shows the chat-unavailable error instead of
                                // the raw exception text.
                                view.hideProgressBar();
                                view.showUserChatNotAvailableError();
                            });

        } else {
            showOptionPrivateError();
        }
    }

    private void showOptionPrivateError() {
        view.showErrorText(view.getViewContext().getString(R.string.private_feature_text));
    }

    /**
     * A blank comment is rejected before any request is made or progress shown. On success the
     * view is handed the dialog through itemFlaggedSuccessfully.
     */
    public void submitFlagEventItem(UpcomingEventItem flagEventItem, int flagReasonId, String comments, EventItemFlagDialog eventItemFlagDialog) {
        if (stringUtils.isBlankOrEmpty(comments)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), flagReasonId, flagEventItem.getId(),
                comments, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.itemFlaggedSuccessfully(eventItemFlagDialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Shares the event by its id with the EVENT type string and reports the outcome as text.
     */
    public void shareEstablishmentEventItem(UpcomingEventItem eventItme) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(), user.getKey(), eventItme.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.showSuccessText("Shared successfully");
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Blocks the profile owner by userId from the last load. The view's successfullyBlocked runs
     * only after the server reports success.
     */
    public void blockUser() {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().blockUser(user.getId(), user.getKey(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.successfullyBlocked();
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.hideProgressBar();
                    view.showErrorText(throwable.getLocalizedMessage());
                });
    }

    /**
     * Same flow as submitFlagEventItem, but tagged as a FEED flag; a blank comment stops it before
     * any request.
     */
    public void submitFlagItem(FeedDetailItem flagEventItem, int flagReasonId, String comments, FeedDetailFlagDialog eventItemFlagDialog) {
        if (stringUtils.isBlankOrEmpty(comments)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), flagReasonId, flagEventItem.getId(),
                comments, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.itemFlaggedSuccessfully(eventItemFlagDialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Opens nothing before the profile has loaded, or for an empty or blank cover URL.
     */
    public void showCoverPicture() {
        if (profileResponseModel != null && stringUtils.isNotBlankOrEmpty(profileResponseModel.getCoverPicture())) {
            // The image viewer takes a list, so the single cover URL is wrapped in a one-item
            // list.
            List<String> pictures = new ArrayList<>();
            pictures.add(profileResponseModel.getCoverPicture());
            view.openImages(pictures);
        }
    }

    /**
     * Opens nothing before the profile has loaded, or for an empty or blank picture URL.
     */
    public void showProfilePicture() {
        if (profileResponseModel != null && stringUtils.isNotBlankOrEmpty(profileResponseModel.getProfilePicture())) {
            // The single profile picture URL is wrapped in a one-item list for the same viewer.
            List<String> pictures = new ArrayList<>();
            pictures.add(profileResponseModel.getProfilePicture());
            view.openImages(pictures);
        }
    }

    public void openEstablishmentLikedFragment() {
        // Passes the loaded profile's id and key, which are 0 and null before a load.
        view.openEstablishmentLikedFragment(userId, userKey);
    }

    @Override
    public void openSocialLinkUrl(SocialLinkItem socialLinkItem) {
        // Builds an ACTION_VIEW intent for the link and hands it to the view; a blank URL opens
        // nothing.
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        String url = socialLinkItem.getLinkUrl();
        // The extension is taken from the URL as stored, before any scheme is added.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The link is opened whenever the URL is not blank, whether or not it has a file extension.
        if (stringUtils.isNotBlankOrEmpty(url)) {
            // Links saved without a scheme are opened over plain http
            if (!url.contains("https://") && !url.contains("http://")) {
                url = "http://" + url;
            }
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getMimeTypeFromExtension(extension);
            myIntent.setDataAndType(Uri.parse(url), type);
            myIntent.setData(Uri.parse(url));
            view.openSocialLink(myIntent);
        }
    }
}
