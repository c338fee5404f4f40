/*
 * Drives one event's detail screen. init stores the view and the event, binds both adapters to the
 * view, and then fetches the event details. That response fills the header, the attendance counts,
 * the photo/video strip and the first page of posts. loadEventDetails and loadMoreFeeds share the
 * paging state in loadMoreFeeds and feedsPage, and the isLoading flag is exposed through
 * isLoadingFeeds. init has to run before the other public methods, because view and eventItem are
 * only set there. Attendance changes, deletes, flags and shares each send one request and report
 * the result through the view's progress bar and message text.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.EventDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.views.menu.MyEventFragmentView;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for a single event screen. It loads the event details, pages through the event's feed
 * posts, and forwards taps from the feed and photo/video adapters to the view. Every backend call
 * runs on the io scheduler, and its result is handled on the Android main thread.
 */
public class MyEventFragmentPresenter implements
        FeedDetailItemAdapterListener, TagUserClickListener, PhotoVideoAdapterListener {
    /**
     * The six injected collaborators are filled by the component's inject call in the constructor,
     * so they can be used from init onward.
     */
    @Inject
    FeedDetailItemAdapter feedDetailItemAdapter;
    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    /**
     * Null until init runs. Every success and error callback below calls methods on it.
     */
    private MyEventFragmentView view;
    /**
     * True when the last details or page response said more pages exist. When it is false,
     * loadMoreFeeds sends nothing.
     */
    private boolean loadMoreFeeds = false;
    /**
     * Set only around a loadMoreFeeds request and cleared on success, server failure and error
     * alike. loadEventDetails leaves it alone.
     */
    private boolean isLoading = false;
    /**
     * The page number the server last reported; the next page request asks for feedsPage + 1. For
     * example, a details response with currentPage 1 makes the next request ask for page 2.
     */
    private int feedsPage = 0;
    private UpcomingEventItem eventItem;
    /**
     * Null until the first successful details response. showCoverPicture checks for that, and
     * updateStatusCount reads its totals.
     */
    private EventDetailsResponseModel eventDetailsResponseModel;
    /**
     * These two lists are the ones handed to the adapters in the setup methods called from init.
     */
    ArrayList<PhotoVideoItem> photoVideoItems;
    ArrayList<Object> feedDetailItems;

    public MyEventFragmentPresenter() {
        // Injection runs first so that the adapters and the backend provider are already set when
        // init uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoVideoItems = new ArrayList<>();
        feedDetailItems = new ArrayList<>();
    }

    /**
     * The adapters are bound to the view before the details request starts, so the response can
     * fill adapters the view already shows.
     */
    public void init(MyEventFragmentView view, UpcomingEventItem eventItem) {
        this.view = view;
        this.eventItem = eventItem;
        setupEventsFeedAdapter();
        setupEventsPhotoVideoAdapter();
        loadEventDetails();
    }

    /**
     * Puts paging back at its starting values and reloads the details. Their response replaces the
     * feed and photo/video contents of the adapters.
     */
    public void refreshList() {
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
        photoVideoItems = new ArrayList<>();
        feedDetailItems = new ArrayList<>();
        loadEventDetails();
    }

    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds() {
        return isLoading;
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        view.openUserProfile(userName, -1);
    }

    /**
     * Does nothing when the last response reported no more pages. It does not read isLoading
     * itself; that flag is only exposed through isLoadingFeeds.
     */
    public void loadMoreFeeds() {
        if (loadMoreFeeds) {
            view.showProgressBar();
            isLoading = true;
            User user = userLoginManager.getUserProfile();
            // Asks for the next page of all media types for this event, in the device's current
            // time zone.
            backendAPIProvider.getBackendApi().getEstablishmentFeeds(
                            user.getId(),
                            user.getKey(),
                            PostMediaType.ALL.toString(),
                            dateUtils.getCurrentTimeZone(),
                            feedsPage + 1,
                            eventItem.getId()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(allFeedResponseModelGeneralResponseModel -> {
                                if (allFeedResponseModelGeneralResponseModel.isSuccess()) {
                                    if(allFeedResponseModelGeneralResponseModel.getUserData() != null){
                                        // A successful reply with no user data leaves the paging
                                        // state and the adapter as they were.
                                        loadMoreFeeds = allFeedResponseModelGeneralResponseModel.getUserData() != null &&
                                                allFeedResponseModelGeneralResponseModel.getUserData().isLoadMore();
                                        // Takes the server's current page, so a reply with
                                        // currentPage 2 makes the next call ask for page 3.
                                        feedsPage = allFeedResponseModelGeneralResponseModel.getUserData() != null &&
                                        allFeedResponseModelGeneralResponseModel.getUserData() != null ? allFeedResponseModelGeneralResponseModel.getUserData().getCurrentPage() : 1;
                                        // New items are appended after those already in the
                                        // adapter.
                                        addFeedDetailItem(allFeedResponseModelGeneralResponseModel.getUserData().getData());
                                    }
                                } else {
                                    view.showErrorText(allFeedResponseModelGeneralResponseModel.getMessage());
                                }
                                // The progress bar is hidden and the loading flag cleared after
                                // both a success and a server-reported failure.
                                view.hideProgressBar();
                                isLoading = false;
                            },

                            runnable -> {
                                // On a transport error neither loadMoreFeeds nor feedsPage
                                // changes, so the next call asks for the same page again.
                                isLoading = false;
                                view.showErrorText(runnable.getLocalizedMessage());
                                view.hideProgressBar();
                            }
                    );
        }
    }


    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.MY_EVENT_ITEM);
    }

    /**
     * Each post is serialized to JSON and parsed back as a LinkedTreeMap, so the adapter gets maps
     * keyed by JSON field names. The first page and later pages are stored in the same shape, then
     * appended in one call.
     */
    private void addFeedDetailItem(List<FeedDetailItem> items) {
        List<Object> list = new ArrayList<>();
        for (FeedDetailItem it : items) {
            String jsonObj = JsonUtitlity.toJson(it);
            list.add((LinkedTreeMap) JsonUtitlity.fromJson(jsonObj, LinkedTreeMap.class));
        }
        feedDetailItemAdapter.addFeedDetailItems((ArrayList<Object>) list);
    }

    //**************************************************   - EVENTS FEED -   ***********************************************************//
    private void setupEventsFeedAdapter() {
        // Sets this presenter as the listener, so taps in the feed rows arrive at the overridden
        // callbacks below.
        feedDetailItemAdapter.setListener(this);
        feedDetailItemAdapter.setFeedDetailItems(feedDetailItems);
        view.setupEventPostsRecyclerView(feedDetailItemAdapter);
    }

    public void openCreatePostFragment() {
        // Does nothing before init has supplied an event.
        if (eventItem != null) {
            view.openCreateEstablishmentCreatePost(eventItem.getId());
        }
    }

    public void openPhotosVideosFragment() {
        // Reads eventItem without a null check, so it relies on init having run with an event.
        view.openPhotoVideoFragment(eventItem.getId(), false);
    }

    //**************************************************   - EVENTS PHOTOS/VIDEOS FEED -   ***********************************************************//
    private void setupEventsPhotoVideoAdapter() {
        // Photo/video taps come back to this presenter in the same way as the feed taps.
        photoVideoItemsAdapter.setListener(this);
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);
        view.setupEventPhotoVideoRecyclerView(photoVideoItemsAdapter);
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
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        // The progress bar stays up until the like request either succeeds, fails or errors.
        view.showProgressBar();
        // Tapping the already selected reaction clears it
        String index = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User userProfile = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(userProfile.getId(), userProfile.getKey(), feedDetailItem.getId(), index, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModelGeneralResponseModel -> {
                    if (responseModelGeneralResponseModel.isSuccess()) {
                        // The adapter gets the same toggle that was sent. If the post was liked,
                        // tapping LIKE sends NONE and stores null; tapping DISLIKE sends and
                        // stores DISLIKE.
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(responseModelGeneralResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, runnable -> {
                    view.showErrorText(runnable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem feeditem) {
        view.openFeedDetailItem(feeditem);
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem) {
        // Always reports the item as handled. The view gets the event id along with the post.
        view.removeAndEditFeedItem(feedDetailItem, eventItem.getId());
        return true;
    }

    @Override
    public void onLikeCountClicked(int feedId, int likeCount, int dislikeCount) {
        // The list of likes opens only if there is at least one like or dislike; a post with 0 and
        // 0 ignores the tap.
        if (likeCount > 0 || dislikeCount > 0) {
            view.showTotalLikes(feedId);
        }
    }

    /**
     * Returns early before init or when there is no event. On success it stores the details, takes
     * the paging state from their feeds block, and fills every view from them.
     */
    public void loadEventDetails() {
        if (eventItem == null)
            return;

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getEventDetails(user.getId(), user.getKey(), eventItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventDetailsResponseModelGeneralResponseModel -> {
                            if (eventDetailsResponseModelGeneralResponseModel.isSuccess()) {
                                eventDetailsResponseModel = eventDetailsResponseModelGeneralResponseModel.getUserData();
                                // With no feeds block, paging is off and loadMoreFeeds sends
                                // nothing until the next load.
                                loadMoreFeeds = eventDetailsResponseModelGeneralResponseModel.getUserData().getFeeds() != null && eventDetailsResponseModelGeneralResponseModel.getUserData().getFeeds().isLoadMore();
                                // With no feeds block the page falls back to 1, so a later page
                                // request would ask for page 2.
                                feedsPage = eventDetailsResponseModelGeneralResponseModel.getUserData().getFeeds() != null ? eventDetailsResponseModelGeneralResponseModel.getUserData().getFeeds().getCurrentPage() : 1;
                                // This runs only after the model field has been assigned, because
                                // setupDataInViews reads everything from that field.
                                setupDataInViews();
                            } else {
                                view.showErrorText(eventDetailsResponseModelGeneralResponseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },

                        runnable -> {
                            view.showErrorText(runnable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * Only hands the event to the view. Unlike shareEventItem, it sends no backend request.
     */
    public void doShareEvent() {
        view.shareEventItem(eventItem);
    }

    /**
     * update Count of the status
     *
     * @param status         the new status of the event
     * @param previousStatus the old status of the event
     */
    private void updateStatusCount(EventAttendingStatus status, EventAttendingStatus previousStatus) {
        // Works out the new counts from the last loaded details: it lowers the old status's count
        // by one and raises the new status's count by one. For example, going 5 and interested 2,
        // moving from GOING to INTERESTED, shows 4 and 3. The stored totals are only read, so each
        // call starts from the values of the last details load.
        if (previousStatus != null && previousStatus == EventAttendingStatus.NOTGOING) {
            int totalNotGoing = eventDetailsResponseModel.getTotalNotGoing();
            // A count of 0 is not lowered and its view is left untouched, so the number shown
            // never drops below zero.
            if (totalNotGoing > 0)
                view.setNotGoingCount(String.valueOf(--totalNotGoing));
        } else if (previousStatus != null && previousStatus == EventAttendingStatus.GOING) {
            int totalGoing = eventDetailsResponseModel.getTotalGoing();
            if (totalGoing > 0)
                view.setGoingCount(String.valueOf(--totalGoing));
        } else if (previousStatus != null && previousStatus == EventAttendingStatus.INTERESTED) {
            int totalIntrested = eventDetailsResponseModel.getTotalIntrested();
            if (totalIntrested > 0)
                view.setInterestedCount(String.valueOf(--totalIntrested));
        }

        if (status == EventAttendingStatus.NOTGOING) {
            int totalNotGoing = eventDetailsResponseModel.getTotalNotGoing();
            view.setNotGoingCount(String.valueOf(++totalNotGoing));
        } else if (status == EventAttendingStatus.GOING) {
            int totalGoing = eventDetailsResponseModel.getTotalGoing();
            view.setGoingCount(String.valueOf(++totalGoing));
        } else if (status == EventAttendingStatus.INTERESTED) {
            int totalIntrested = eventDetailsResponseModel.getTotalIntrested();
            view.setInterestedCount(String.valueOf(++totalIntrested));
        }

    }

    /**
     * Sends status.toString(), so status must not be null. When the reply carries data, the
     * server's status and all three totals are shown. Without data, the counts are adjusted
     * locally and previousStatus is only used for that.
     */
    public void updateEventStatus(EventAttendingStatus status, EventAttendingStatus previousStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().updateEventStatus(user.getId(), user.getKey(), eventItem.getId(), status.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventDetailsResponseModelGeneralResponseModel -> {
                            if (eventDetailsResponseModelGeneralResponseModel.isSuccess()) {
                                if (eventDetailsResponseModelGeneralResponseModel.getUserData() != null) {
                                    view.setEventAttendingStatus(eventDetailsResponseModelGeneralResponseModel.getUserData().getUserEventAttendingStatus());
                                    view.setGoingCount(String.valueOf(eventDetailsResponseModelGeneralResponseModel.getUserData().getTotalGoing()));
                                    view.setNotGoingCount(String.valueOf(eventDetailsResponseModelGeneralResponseModel.getUserData().getTotalNotGoing()));
                                    view.setInterestedCount(String.valueOf(eventDetailsResponseModelGeneralResponseModel.getUserData().getTotalIntrested()));
                                } else {
                                    updateStatusCount(status, previousStatus);
                                    view.setEventAttendingStatus(status);
                                }
                            } else {
                                view.showErrorText(eventDetailsResponseModelGeneralResponseModel.getMessage());
                            }
                            view.hideProgressBar();
                        },

                        runnable -> {
                            view.showErrorText(runnable.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * Needs eventDetailsResponseModel to be set. The location layout is always hidden on this
     * screen.
     */
    private void setupDataInViews() {
        view.showLocationLayout(false);
        view.setEventTitle(eventDetailsResponseModel.getTitle());
        view.setEventDate(dateUtils.getDateFromEventDate(eventDetailsResponseModel.getEventStartDate()));
        view.setEventMonth(dateUtils.getSmallMonthFromEventDate(eventDetailsResponseModel.getEventStartDate()));
        // The date and month come from the event start date, while the time range is built as
        // "start - end" from the start and end dates.
        view.setEventTime(dateUtils.getEventTimeDescription(eventDetailsResponseModel.getStartDate()) + " - " + dateUtils.getEventTimeDescription(eventDetailsResponseModel.getEndDate()));
        view.setDescription(eventDetailsResponseModel.getDescription());
        view.setEventType(eventDetailsResponseModel.getType());
        view.setAttire(eventDetailsResponseModel.getAttire());
        view.setEventPicture(eventDetailsResponseModel.getCoverPicture());
        view.setProfilePicture(eventDetailsResponseModel.getUser().getProfilePicture());
        view.setGoingCount(String.valueOf(eventDetailsResponseModel.getTotalGoing()));
        view.setInterestedCount(String.valueOf(eventDetailsResponseModel.getTotalIntrested()));
        view.setNotGoingCount(String.valueOf(eventDetailsResponseModel.getTotalNotGoing()));
        view.setEventAttendingStatus(eventDetailsResponseModel.getUserEventAttendingStatus());
        // "See all" is shown only when there is at least one photo or video.
        view.showPhotoVideoSeeAll(eventDetailsResponseModel.getPhotosVideos().getAllItems().size() > 0);
        // This replaces the adapter's list with the first page of feeds, as maps like the later
        // pages. A null feeds block gives an empty list.
        feedDetailItemAdapter.setFeedDetailItems(new ArrayList<Object>());
        if (eventDetailsResponseModel.getFeeds() != null) addFeedDetailItem(eventDetailsResponseModel.getFeeds().getData());
        // Replaces the photo/video strip with every item from the details response.
        photoVideoItemsAdapter.setPhotoVideoItems(eventDetailsResponseModel.getPhotosVideos().getAllItems());
    }

    /**
     * A blank comment is rejected with an error before any request is sent. The dialog is only
     * passed back to the view after a successful flag.
     */
    public void submitFlagItem(FeedDetailItem feedDetailItem, int reasonId, String comment, FeedDetailFlagDialog failedDialog) {
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // The reason id and the comment are sent with the post id, marked as a feed item.
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), reasonId, feedDetailItem.getId(), comment, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(generalResponseModelResponseModel -> {
                    if (generalResponseModelResponseModel.isSuccess()) {
                        view.showSuccessText(generalResponseModelResponseModel.getMessage());
                        view.itemFlaggedSuccessfully(failedDialog);
                    } else {
                        view.showErrorText(generalResponseModelResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, runnable -> {
                    view.showErrorText(runnable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * These callbacks run on the Android main thread, like the other requests in this class.
     */
    public void deleteEvent(UpcomingEventItem upcomingEventItem) {
        // Unlike the other requests, this hides the progress bar before it looks at the result,
        // and it shows the error's plain message instead of the localized one.
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().deleteEvents(
                user.getId(),
                user.getKey(),
                upcomingEventItem.getId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(generalResponseModelResponseModel -> {
                    view.hideProgressBar();
                    if (generalResponseModelResponseModel.isSuccess()) {
                        // The view is told which event was deleted.
                        view.eventDeletedSuccessfully(upcomingEventItem);
                    } else {
                        view.showErrorText(generalResponseModelResponseModel.getMessage());
                    }
                }, runnable -> {
                    view.hideProgressBar();
                    view.showErrorText(runnable.getMessage());
                });
    }

    /**
     * A null post is ignored, so no progress bar is shown and no request is sent.
     */
    public void deleteFeed(FeedDetailItem feedDetailItem) {
        if (feedDetailItem == null)
            return;

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().removeFeed(user.getId(), user.getKey(), feedDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(generalResponseModelResponseModel -> {
                    if (generalResponseModelResponseModel.isSuccess()) {
                        // The post is removed on screen only after the server confirms the delete.
                        removeItemFromView(feedDetailItem);
                        view.showSuccessText(generalResponseModelResponseModel.getMessage());
                    } else {
                        view.showErrorText(generalResponseModelResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, runnable -> {
                    view.showErrorText(runnable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Removes the post from the adapter at once, then reloads the details. That reload replaces
     * the feed with the first page and resets the paging state from the response.
     */
    public void removeItemFromView(FeedDetailItem feedDetailItem) {
        feedDetailItemAdapter.removeItemFromView(feedDetailItem);
        loadEventDetails();
    }

    public void showCoverPicture() {
        // Does nothing for a blank cover picture, or until the details have loaded.
        if (eventDetailsResponseModel != null && stringUtils.isNotBlankOrEmpty(eventDetailsResponseModel.getCoverPicture())) {
            // The viewer gets a list holding just the cover picture.
            List<String> items = new ArrayList<>();
            items.add(eventDetailsResponseModel.getCoverPicture());
            view.openImages(items);
        }
    }

    /**
     * Records the share with the backend, typed as an event. doShareEvent only hands the event to
     * the view.
     */
    public void shareEventItem(UpcomingEventItem upcomingEventItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(
                user.getId(),
                user.getKey(),
                upcomingEventItem.getId(),
                FlagPostType.EVENT.toString()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModelGeneralResponseModel -> {
                    if (responseModelGeneralResponseModel.isSuccess()) {
                        view.showSuccessText(responseModelGeneralResponseModel.getMessage());
                    } else {
                        view.showErrorText(responseModelGeneralResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, runnable -> {
                    view.showErrorText(runnable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    //**************************************************   - SHARE ESTABLISHMENT FEED -   ***********************************************************//
    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem establishmentFeedItem) {
        return false;
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem establishmentFeedItem) {

    }


    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem establishmentFeedItem) {

    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem item, LikeType likeType) {

    }

    //**************************************************   - SHARE EVENT FEED -   ***********************************************************//

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem eventFeedItem) {
        return false;
    }

    @Override
    public void flagEventItem(UpcomingEventItem upcomingEventItem) {

    }

    @Override
    public void shareEventItem(UpcomingEventItem upcomingEventItem, boolean loadFromBackend) {

    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem item, LikeType likeType) {

    }

    @Override
    public void updateEventStatus(EventShareFeedItem item, EventAttendingStatus status) {

    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem item) {

    }

    //**************************************************   - SHARE ESTABLISHMENT -   ***********************************************************//
    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem item) {

    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem item) {

    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem item) {

    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem item) {

    }

}
