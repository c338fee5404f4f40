/*
 * Drives the screen where an owner edits one establishment. It binds list adapters for social
 * links, photos and videos, followers, and a mixed feed of posts and events to the view. It then
 * loads the establishment's details from the backend and answers adapter callbacks and view
 * actions with backend requests. init must run first, because it stores the view and the
 * establishment that later requests and view calls read. Each network request runs on the io
 * scheduler and delivers on the Android main thread, showing a progress bar first and hiding it on
 * success and error alike.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.net.Uri;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.EstablishmentDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CallToActionType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.ImageType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.menu.EstablishmentFeedItemAdapterListener;
import com.dalnora.watshood.view.listeners.menu.FollowerHorizontalAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SocialLinkAdapterListener;
import com.dalnora.watshood.view.views.menu.MyEstablishmentEditFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Implements the adapter listener interfaces. init registers this object as listener on the social
 * link, follower and feed adapters, so actions taken inside those list rows arrive in the
 * overridden methods below.
 */
public class MyEstablishmentEditFragmentPresenter implements SocialLinkAdapterListener, PhotoVideoAdapterListener, FollowerHorizontalAdapterListener, EstablishmentFeedItemAdapterListener {
    /**
     * These injected fields are filled by the application component's inject call in the
     * constructor, so they are ready before init or any other method uses them.
     */
    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    MultipartUtils multipartUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    SocialLinkListAdapter socialLinkListAdapter;
    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;
    @Inject
    FollowerHorizontalItemsAdapter followerAdapter;

    @Inject
    EstablishmentFeedItemAdapter feedItemAdapter;

    @Inject
    StringUtils stringUtils;

    @Inject
    UserLoginManager userLoginManager;

    /**
     * Set by init. Every method that calls the view assumes init has already run.
     */
    private MyEstablishmentEditFragmentView view;
    /**
     * Social links as last confirmed by the server. addSocialMediaItems and removeSocialLinkItem
     * build new lists from it rather than editing it in place.
     */
    private List<SocialLinkItem> socialLinkItems;
    private ArrayList<PhotoVideoItem> photoVideoItems;
    private ArrayList<User> followerItems;
    /**
     * Posts and events merged and sorted by date, handed whole to the feed adapter.
     * setupEstablishmentFeedList appends to it.
     */
    private ArrayList<Object> feedItems;
    private EstablishmentItem establishmentItem;
    /**
     * Taken from the server's paging data. While it is false, loadMoreFeeds() returns without
     * sending a request.
     */
    private boolean loadMoreFeeds = false;
    /**
     * True only while a next-page request is in flight. It is exposed through isLoadingFeeds so
     * callers can hold off a second request.
     */
    private boolean isLoading = false;
    /**
     * Last page number the server reported. The next request asks for feedsPage + 1, so after page
     * 2 it asks for page 3.
     */
    private int feedsPage = 0;

    /**
     * Last successful details response. It is null until the first load succeeds, which is why
     * showCallToActionDiaog returns early on null.
     */
    private EstablishmentDetailsResponseModel responseModel;

    /**
     * Injection runs first so the adapters and helpers exist. The lists start empty so the
     * adapters set up in init have a non-null list to show before details arrive.
     */
    public MyEstablishmentEditFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        socialLinkItems = new ArrayList<>();
        photoVideoItems = new ArrayList<>();
        followerItems = new ArrayList<>();
        feedItems = new ArrayList<>();
    }

    /**
     * The view and establishment are stored before the setup calls read view.getViewContext() and
     * before loadEstablishmentDetails reads the establishment id.
     */
    public void init(MyEstablishmentEditFragmentView v, EstablishmentItem establishmentItem) {
        this.view = v;
        this.establishmentItem = establishmentItem;
        initializeSocialLinksAdapter();
        setupPhotoVideoAdapter();
        setupFollowersAdapter();
        setupFeedsAdapter();
        loadEstablishmentDetails();
    }

    /**
     * Puts the social link adapter in editing mode and gives it the current list. That list field
     * is later replaced rather than mutated, so every update passes the new list to the adapter
     * again.
     */
    private void initializeSocialLinksAdapter() {
        socialLinkListAdapter.setListener(this);
        socialLinkListAdapter.setEditingAllowed(true);
        socialLinkListAdapter.setContext(view.getViewContext());
        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
        view.setupSocialLinkRecyclerView(socialLinkListAdapter);
    }

    /**
     * The photo and video adapter gets a list but no listener, unlike the social link, follower
     * and feed adapters.
     */
    private void setupPhotoVideoAdapter() {
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);
        view.setupMyEstablishmentPhotoVideoRecyclerView(photoVideoItemsAdapter);
    }

    private void setupFollowersAdapter() {
        followerAdapter.setListener(this);
        followerAdapter.setMenuFollowerItems(followerItems);
        view.setupMyEstablishmentFollowerHorizontalItemsAdapter(followerAdapter);
    }

    /**
     * The feed adapter gets no list here; rows arrive later through setupEstablishmentFeedList and
     * addFeedDetailItem.
     */
    private void setupFeedsAdapter() {
        feedItemAdapter.setListener(this);
        view.setupMyEstablishmentFeedRecyclerViewAdapter(feedItemAdapter);
    }

    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds() {
        return isLoading;
    }

    /**
     * Requests the page after feedsPage for all media types, in the device's current time zone,
     * for this establishment. On success with user data, the server's load-more flag and current
     * page replace the stored paging state and the new posts are appended. A success with null
     * user data leaves the paging state unchanged. isLoading is cleared on success, server error
     * and thrown error, so a failure does not block later requests.
     */
    public void loadMoreFeeds() {
        if (loadMoreFeeds) {
            view.showProgressBar();
            isLoading = true;
            // The logged-in user's id and key are sent with each request to identify the caller.
            User user = userLoginManager.getUserProfile();
            backendAPIProvider.getBackendApi()
                    .getEstablishmentFeeds(user.getId(), user.getKey(), PostMediaType.ALL.toString(), dateUtils.getCurrentTimeZone(), feedsPage + 1, establishmentItem.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(moreFeedResponseModelBackendResponse -> {
                                if (moreFeedResponseModelBackendResponse.isSuccess()) {
                                    if (moreFeedResponseModelBackendResponse.getUserData() != null) {
                                        loadMoreFeeds = moreFeedResponseModelBackendResponse.getUserData() != null ? moreFeedResponseModelBackendResponse.getUserData().isLoadMore() : false;
                                        feedsPage = moreFeedResponseModelBackendResponse.getUserData() != null ? moreFeedResponseModelBackendResponse.getUserData().getCurrentPage() : 1;
                                        // These posts are appended after the adapter's existing
                                        // rows, without being merged with events or re-sorted by
                                        // date.
                                        addFeedDetailItem(moreFeedResponseModelBackendResponse.getUserData().getData());
                                    }
                                } else {
                                    view.showErrorText(moreFeedResponseModelBackendResponse.getMessage());
                                }
                                view.hideProgressBar();
                                isLoading = false;
                            }, throwable -> {
                                isLoading = false;
                                view.showErrorText(throwable.getLocalizedMessage());
                                view.hideProgressBar();
                            }
                    );

        }
    }

    /**
     * Copies the posts into an Object list because the feed adapter holds posts and events
     * together in one list. An empty page adds nothing.
     */
    private void addFeedDetailItem(List<FeedDetailItem> data) {
        ArrayList<Object> items = new ArrayList<>();
        for(FeedDetailItem item : data) {
            items.add(item);
        }
        feedItemAdapter.addEstablishmentFeedDetailItems(items);
    }

    /**
     * Returns when init received no establishment, leaving the adapters with their empty lists and
     * no progress bar shown.
     */
    private void loadEstablishmentDetails() {
        if (establishmentItem == null) {
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .getEstablishmentDetails(user.getId(), user.getKey(), establishmentItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On success the details fill the views and adapters before the paging state
                    // is read.
                    if (data.isSuccess()) {
                        setEstablishmentDetailsInViews(data.getUserData());
                        // Paging state changes only when the response carries feeds. Otherwise it
                        // keeps its earlier values, which on the first load means loadMoreFeeds
                        // stays false and no further pages are requested.
                        if(data.getUserData().getFeeds() != null) {
                            loadMoreFeeds = data.getUserData().getFeeds() != null ? data.getUserData().getFeeds().isLoadMore() : false;
                            feedsPage = data.getUserData().getFeeds() != null ? data.getUserData().getFeeds().getCurrentPage() : 1;
                        }
                    } else {
                        view.showErrorText(data.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Joins the existing links with the new ones and sends the whole list only when the total is
     * at most four. For example, three existing links plus two new ones make five, which shows the
     * error and sends nothing. Duplicates are not filtered out. The local list changes only after
     * updateSocialLinkItems gets a successful response.
     */
    public void addSocialMediaItems(List<SocialLinkItem> socialLinkItems) {
        List<SocialLinkItem> updateList = new ArrayList<>();
        updateList.addAll(this.socialLinkItems);
        updateList.addAll(socialLinkItems);
        if (updateList.size() <= 4) {
            updateSocialLinkItems(updateList);
        } else {
            view.showErrorText("You can add upto 4 social links");
        }
    }

    /**
     * A null item hides the call-to-action button. Each of the four known action types maps to one
     * icon and label pair. Any other type leaves the current icon and label as they were.
     */
    public void setCallToAction(CallToActionItem callToActionItem) {
        if (callToActionItem == null) {
            view.showCallToAction(false);
            return;
        }
        if (callToActionItem.getActionType() == CallToActionType.CALL_US) {
            view.setAction(R.mipmap.call_us_button, R.string.call_to_action_callus);
        } else if (callToActionItem.getActionType() == CallToActionType.DOWNLOAD) {
            view.setAction(R.mipmap.download_button, R.string.call_to_action_download);
        } else if (callToActionItem.getActionType() == CallToActionType.PLAY_NOW) {
            view.setAction(R.mipmap.play_now_button, R.string.call_to_action_playnow);
        } else if (callToActionItem.getActionType() == CallToActionType.VISIT_US) {
            view.setAction(R.mipmap.visit_us_button, R.string.call_to_action_visitus);
        }
    }

    /**
     * Pushes each part of the details response into the view and adapters. It also keeps the
     * response for showCallToActionDiaog.
     */
    private void setEstablishmentDetailsInViews(EstablishmentDetailsResponseModel data) {
        this.responseModel = data;
        view.setEstablishmentName(data.getTitle());
        // A rating of exactly 0.0 is displayed as 4.0; any other rating is shown as received.
        view.setEstablishmentRating(data.getRating() == 0.0f ? 4.0f : data.getRating());
        setCallToAction(data.getActions());
        view.setProfilePicture(data.getProfilePicture());
        view.setCoverPicture(data.getCoverPicture());
        view.setIsVerfied(data.getIsVerified().getValue());
        view.setLikeCount(data.getTotalLikes());
        // Null followers become an empty list, so the count reads 0 and the follower layout is
        // hidden.
        followerItems = data.getFollowers() != null ? (ArrayList<User>) data.getFollowers() : new ArrayList<>();
        view.setFollowerCount(followerItems != null ? followerItems.size() : 0);
        view.setFollwerLayoutVisible(followerItems != null && followerItems.size() > 0);
        followerAdapter.setMenuFollowerItems(followerItems);
        photoVideoItemsAdapter.setPhotoVideoItems(data.getPhotosVideos().getAllItems());
        // The server's social links become the base that later additions and removals build on;
        // null becomes an empty list.
        socialLinkItems = data.getSocialMediaLinks() != null ? data.getSocialMediaLinks() : new ArrayList<>();
        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
        view.setPhotoVideoLayoutVisible(data.getPhotosVideos().getAllItems().size() > 0);
        // Missing feeds are passed as an empty list. Events are passed as received, and
        // setupEstablishmentFeedList turns a null list into an empty one.
        setupEstablishmentFeedList(data.getFeeds() != null ? data.getFeeds().getData() : new ArrayList<>(), data.getEvents());
    }

    /**
     * Streams posts and then events into one sorted list before handing it to the feed adapter. A
     * null list on either side becomes empty. The comparator reads getDate for posts and casts
     * anything else to UpcomingEventItem, so every element must be one of those two types. Each
     * comparison converts the date strings through dateUtils.getTimeFromString.
     */
    private void setupEstablishmentFeedList(List<FeedDetailItem> feedDetailItems, List<UpcomingEventItem> upcomingEventItems) {
        Observable.concat(Observable.fromIterable(feedDetailItems == null ? new ArrayList<>() : feedDetailItems), Observable.fromIterable(upcomingEventItems == null ? new ArrayList<>() : upcomingEventItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSortedList(new Comparator<Object>() {
                    // newest items first
                    @Override
                    public int compare(Object o1, Object o2) {
                        String createdDate1 = o1 instanceof FeedDetailItem ? ((FeedDetailItem) o1).getDate() : ((UpcomingEventItem) o1).getCreatedDate();
                        String createdDate2 = o2 instanceof FeedDetailItem ? ((FeedDetailItem) o2).getDate() : ((UpcomingEventItem) o2).getCreatedDate();
                        // Returns 1 when o1 is older, so newer items come first. Two items with
                        // the same time compare as equal and return 0.
                        return dateUtils.getTimeFromString(createdDate1) < dateUtils.getTimeFromString(createdDate2) ? 1
                                : (dateUtils.getTimeFromString(createdDate1) > dateUtils.getTimeFromString(createdDate2) ? -1 : 0);
                    }
                })
                .subscribe(list -> {
                    // Appends to feedItems instead of replacing it, then passes the whole list to
                    // the adapter.
                    feedItems.addAll(list);
                    feedItemAdapter.setEstablishmentFeedDetailItems(feedItems);
                });
    }

    /**
     * Runs only when init received an establishment, because the upload needs its id.
     */
    public void uploadCoverPicture(Uri uri, String caption) {
        if (establishmentItem != null) {
            uploadPicture(uri, caption, ImageType.COVER);
        }
    }

    /**
     * Uses the same guard as the cover upload but sends the PROFILE image type.
     */
    public void uploadProfilePicture(Uri uri, String caption) {
        if (establishmentItem != null) {
            uploadPicture(uri, caption, ImageType.PROFILE);
        }
    }

    /**
     * Sends the user id and key, caption, image type, establishment id and the fixed text "Page"
     * as multipart request bodies, plus the image part. Cover images use a different multipart
     * builder from other images, both under the field name "picture". A null uri leaves the file
     * part null. On success the view refreshes the cover or the profile picture, chosen by the
     * image type.
     */
    private void uploadPicture(Uri uri, String caption, ImageType imageType) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        MultipartBody.Part file = null;
        if (uri != null) {
            file = imageType == ImageType.COVER ? multipartUtils.getCoverPictureInMultiPart(view.getViewContext(), uri, "", "picture") : multipartUtils.getPictureInMultiPart(view.getViewContext(), uri, "", "picture");
        }
        // One endpoint serves both cover and profile uploads; the image type part tells them
        // apart.
        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .uploadEstablishmentProfilePicture(
                        UtilityMethods.getRequestBody(Integer.toString(user.getId())),
                        UtilityMethods.getRequestBody(user.getKey()),
                        UtilityMethods.getRequestBody(caption),
                        UtilityMethods.getRequestBody(imageType.toString()),
                        UtilityMethods.getRequestBody(String.valueOf(establishmentItem.getId())),
                        UtilityMethods.getRequestBody("Page"),
                        file
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModelBackendResponse -> {
                    if (responseModelBackendResponse.isSuccess()) {
                        view.showSuccessText(responseModelBackendResponse.getMessage());
                        if (imageType == ImageType.COVER) {
                            view.updateCoverPicture();
                        } else {
                            view.updateProfilePicture();
                        }
                    } else {
                        view.showErrorText(responseModelBackendResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Reads the establishment id without a null check, so init must have received an
     * establishment.
     */
    public void openPhotosVideosFragment() {
        view.openPhotoVideoFragment(establishmentItem.getId(), true);
    }

    /**
     * Opens the dialog with the last loaded call to action. Before details have loaded it does
     * nothing.
     */
    public void showCallToActionDiaog() {
        if (responseModel == null) {
            return;
        }
        view.showCallToActionDialog(responseModel.getActions());
    }

    @Override
    public void openSocialLinkUrl(SocialLinkItem socialLinkItem) {

    }

    @Override
    public void onEstablishmentItemBoostClicked(FeedDetailItem item) {
        view.openBoostEstablishmentFragment(item);
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        view.shareFeedItem(item);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        view.flagFeedItem(item);
    }

    /**
     * Tapping the reaction the item already has clears it: the server gets NONE and the adapter
     * gets null. Tapping a different reaction sends that reaction. For example, a liked item
     * tapped with LIKE sends NONE, and tapped with DISLIKE sends DISLIKE. The adapter changes only
     * after the server reports success.
     */
    @Override
    public void likeDislikeFeed(FeedDetailItem item, LikeType likeType) {
        view.showProgressBar();
        String likeStatus = likeType == item.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .likeDislikeFeed(user.getId(), user.getKey(), item.getId(), likeStatus, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        feedItemAdapter.setLikeDislikeStatus(item.getId(), likeType == item.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem item, boolean openCommentFragment) {
        view.openFeedDetailItem(item);
    }

    @Override
    public void shareEventItem(UpcomingEventItem item, boolean shareItem) {
        view.shareEventItem(item);
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
        view.flagEventItem(item);
    }

    /**
     * Sends the status the caller chose without comparing it to the item's current one. The
     * adapter is updated only after success.
     */
    @Override
    public void likeDislikeEvent(UpcomingEventItem item, LikeStatus likeStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .likeDislikeEstablishmentEvent(user.getId(), user.getKey(), item.getId(), likeStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        feedItemAdapter.setEventsItemLikeStatus(item, likeStatus);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Prefers the status the server returns. If the response carries none, the requested status is
     * applied to the adapter instead.
     */
    @Override
    public void updateEventStatus(UpcomingEventItem item, EventAttendingStatus eventAttendingStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi()
                .updateEventStatus(user.getId(), user.getKey(), item.getId(), eventAttendingStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getUserData() != null) {
                            feedItemAdapter.setEventsStatus(item, response.getUserData());
                        } else {
                            feedItemAdapter.setEventsStatus(item, eventAttendingStatus);
                        }
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem data, boolean openCommentFragment) {
        view.openEventDetailFragment(data, openCommentFragment);
    }

    /**
     * Opens the like total only when at least one like or dislike exists. With both counts at zero
     * the tap does nothing.
     */
    @Override
    public void onLikeCountClicked(int totalCount, int likeCount, int dislikeCount) {
        if (likeCount > 0 || dislikeCount > 0) {
            view.showTotalLikes(totalCount);
        }
    }

    @Override
    public boolean removeFeed(FeedDetailItem feedDetailItem) {
        return false;
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem item) {
        return false;
    }

    @Override
    public boolean removeEvent(UpcomingEventItem item) {
        return false;
    }

    /**
     * Reads from the establishment passed to init, not from the fetched details, so the value
     * reflects what the caller supplied.
     */
    @Override
    public String getEstablishmentProfilePicture() {
        return establishmentItem.getProfilePicture();
    }

    @Override
    public String getEstablishmentName() {
        return establishmentItem.getTitle();
    }

    @Override
    public void showUserProfile(String userKey, int dateItemId) {
        view.showUserProfile(userKey, dateItemId);
    }

    @Override
    public void showAddSocialLinkDialog() {
        view.showAddSocialLinkDialog();
    }

    /**
     * Keeps every link that differs from the given one in URL or in social type. All entries
     * matching on both are dropped, duplicates included. The filtered list goes through
     * updateSocialLinkItems, so the stored list changes only after the server agrees.
     */
    @Override
    public void removeSocialLinkItem(SocialLinkItem socialLinkItem) {
        List<SocialLinkItem> list = new ArrayList<>();
        Observable.fromIterable(socialLinkItems)
                .filter(item -> !stringUtils.isEqual(socialLinkItem.getLinkUrl(), item.getLinkUrl()) || !stringUtils.isEqual(socialLinkItem.getSocialType().toString(), item.getSocialType().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(socialLinkItemList -> {
                    list.addAll(socialLinkItemList);
                    updateSocialLinkItems(list);
                });
    }

    /**
     * A blank or empty comment is rejected before any request is sent. On success the view
     * receives the dialog through itemFlaggedSuccessfully.
     */
    public void submitFlagItem(FeedDetailItem item, int flagUserSelected, String additionalInfo, FeedDetailFlagDialog feedDetailFlagDialog) {
        if (stringUtils.isBlankOrEmpty(additionalInfo)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .flagItem(user.getId(), user.getKey(), flagUserSelected, item.getId(), additionalInfo,
                        FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        view.itemFlaggedSuccessfully(feedDetailFlagDialog);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Follows the same steps as submitFlagItem but tags the flag with the EVENT post type.
     */
    public void submitFlagEventItem(UpcomingEventItem item, int flagUserSelected, String additionalInfo, EventItemFlagDialog eventItemFlagDialog) {
        if (stringUtils.isBlankOrEmpty(additionalInfo)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .flagItem(user.getId(), user.getKey(), flagUserSelected, item.getId(), additionalInfo,
                        FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        view.itemFlaggedSuccessfully(eventItemFlagDialog);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Passes the EVENT flag post type as the shared item's type. On success it shows the server
     * message followed by a fixed confirmation text.
     */
    public void shareEstablishmentEventItem(UpcomingEventItem item) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(), user.getKey(), item.getId(),
                FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        view.showSuccessText("Shared successfully");
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Sends the call to action as JSON. The button changes through setCallToAction only after the
     * server accepts it; a rejected update leaves the old button showing.
     */
    public void updateCallToAction(CallToActionItem callToActionItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .updateCallToAction(user.getId(), user.getKey(), establishmentItem.getId(),
                        JsonUtitlity.toJson(callToActionItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        setCallToAction(callToActionItem);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Reads the establishment id without a null check, so init must have received an
     * establishment.
     */
    public void showEstablishmentLikes() {
        view.showEstablishmentLikes(establishmentItem.getId());
    }

    /**
     * Like showEstablishmentLikes, this needs an establishment from init, whose id it passes to
     * the view.
     */
    public void showEstablishmentFollowers() {
        view.showEstablishmentFollowers(establishmentItem.getId());
    }

    /**
     * Sends the full replacement list as JSON. On success that list becomes both the presenter's
     * list and the adapter's list; on failure the old list stays in place. Callers add or remove
     * links by building a new list and passing it here.
     */
    public void updateSocialLinkItems(List<SocialLinkItem> socialLinkItems) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .updateSocialLinks(user.getId(), user.getKey(), establishmentItem.getId(), JsonUtitlity.toJson(socialLinkItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        this.socialLinkItems = socialLinkItems;
                        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }
}
