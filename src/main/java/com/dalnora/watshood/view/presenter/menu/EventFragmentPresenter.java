/*
 * Drives an event screen: it loads the event's details, attendance counts, photos and videos and a
 * paged list of posts from the backend, then pushes them into the view and two injected adapters.
 * init must run first, because it stores the view and event and wires both adapters before the
 * first load, and every later call relies on them. Each backend call runs on the I/O scheduler and
 * delivers its result on the Android main thread, showing the progress bar before the request and
 * hiding it on success, server failure or error. Paging state is shared: loadEventDetails sets it
 * from the first page and loadMoreFeeds advances it. Feed item actions from the adapters come back
 * here and are forwarded to the view or turned into backend requests.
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
import com.dalnora.watshood.view.views.menu.EventFragmentView;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Both adapters get this presenter as their listener, so item taps and like, flag and share
 * actions from either list arrive in the override methods below.
 */
public class EventFragmentPresenter implements FeedDetailItemAdapterListener, PhotoVideoAdapterListener {
    @Inject
    DateUtils dateUtils;


    @Inject
    UserLoginManager userLoginManager;
    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;
    /**
     * Backing list handed to the photo/video adapter during init; after a details load,
     * setupDataInViews gives the adapter the server's list instead.
     */
    ArrayList<PhotoVideoItem> photoVideoItems;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    FeedDetailItemAdapter feedDetailItemAdapter;

    /**
     * Typed as Object because the adapter is fed JSON-derived maps rather than FeedDetailItem
     * objects (see addFeedDetailItem).
     */
    ArrayList<Object> feedDetailItems;
    private EventFragmentView view;
    private UpcomingEventItem eventItem;
    @Inject
    StringUtils stringUtils;
    /**
     * Null until the first successful loadEventDetails; setupDataInViews and updateStatusCount
     * read it without a check, while showCoverPicture guards against null.
     */
    private EventDetailsResponseModel eventDetailsResponseModel;


    /**
     * True when the server reported more post pages after the last one loaded; loadMoreFeeds does
     * nothing while this is false.
     */
    private boolean loadMoreFeeds = false;
    /**
     * True only while a loadMoreFeeds request is in flight; loadMoreFeeds does not check it
     * itself, so callers read it through isLoadingFeeds before asking for another page.
     */
    private boolean isLoading = false;
    /**
     * Number of the last post page received; the next request asks for feedsPage + 1.
     */
    private int feedsPage = 0;

    public EventFragmentPresenter() {
        // Injection runs before anything else so the adapters and helpers exist when init uses
        // them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoVideoItems = new ArrayList<PhotoVideoItem>();
        feedDetailItems = new ArrayList<>();
    }

    /**
     * Order matters: the view and event are stored, both adapters are bound to their recycler
     * views, and only then is the details request sent, so the response finds the adapters already
     * attached.
     */
    public void init(EventFragmentView view, UpcomingEventItem eventItem) {
        this.view = view;
        this.eventItem = eventItem;
        setupEventsFeedAdapter();
        setupEventsPhotoVideoAdapter();
        loadEventDetails();
    }

    /**
     * Resets paging and replaces the backing lists before reloading; the adapters' visible
     * contents are replaced when the new details arrive in setupDataInViews.
     */
    public void refreshList() {
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
        photoVideoItems = new ArrayList<PhotoVideoItem>();
        feedDetailItems = new ArrayList<>();
        loadEventDetails();


    }

    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds() {
        return isLoading;
    }

    public void checkIn() {

    }

    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.OTHER_EVENT_ITEM);
    }

    /**
     * Fetches the next page of posts only while the server has said more pages exist.
     */
    public void loadMoreFeeds() {
        if (loadMoreFeeds) {
            view.showProgressBar();
            isLoading = true;
            User user = userLoginManager.getUserProfile();
            // Requests page feedsPage + 1 for this event through the establishment feeds endpoint,
            // passing all media types and the device time zone.
            backendAPIProvider.getBackendApi().getEstablishmentFeeds(user.getId(), user.getKey(), PostMediaType.ALL.toString(), dateUtils.getCurrentTimeZone(), feedsPage + 1, eventItem.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        if (model.isSuccess()) {
                            if (model.getUserData() != null) {
                                // The server's values drive paging: for example, if page 2 comes
                                // back with isLoadMore true and current page 2, the next call asks
                                // for page 3; isLoadMore false stops further requests.
                                loadMoreFeeds = model.getUserData() != null ? model.getUserData().isLoadMore() : false;
                                feedsPage = model.getUserData() != null ? model.getUserData().getCurrentPage() : 1;
                                addFeedDetailItem(model.getUserData().getData());
                            }

                        } else {
                            view.showErrorText(model.getMessage());
                        }
                        // The progress bar and isLoading are reset after both server success and
                        // server failure, so a failed page can be requested again.
                        view.hideProgressBar();
                        isLoading = false;
                    }, e -> {
                        // A network or parsing error also clears isLoading, so paging is not stuck
                        // after an exception.
                        isLoading = false;
                        view.showErrorText(e.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }
    }

    /**
     * Appends a page of posts to the adapter rather than replacing what it holds.
     */
    private void addFeedDetailItem(List<FeedDetailItem> list) {
        List<Object> feedDetailItems = new ArrayList<>();
        for (FeedDetailItem item : list) {
            // Each item takes a JSON round trip into a LinkedTreeMap, so the adapter receives
            // plain maps for every page, including the first.
            feedDetailItems.add((LinkedTreeMap) JsonUtitlity.fromJson(JsonUtitlity.toJson(item), LinkedTreeMap.class));
        }

        // The cast through Object lets the List<Object> pass as ArrayList<Object>; this works at
        // runtime because the list was created as an ArrayList.
        feedDetailItemAdapter.addFeedDetailItems((ArrayList<Object>) (Object) feedDetailItems);
    }

    /**
     * Registers this presenter as the listener and gives the adapter the initial empty list before
     * the recycler view is set up with it.
     */
    private void setupEventsFeedAdapter() {
        feedDetailItemAdapter.setListener(this);
        feedDetailItemAdapter.setFeedDetailItems(feedDetailItems);
        view.setupEventPostsRecyclerView(feedDetailItemAdapter);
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
        view.showProgressBar();
        String likeStatus = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(),
                feedDetailItem.getId(), likeStatus, LikeItemType.FEED.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        // Once the server confirms, the adapter receives null when the reaction
                        // was removed, otherwise the new type.
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), (likeType == feedDetailItem.getLikeType() ? null : likeType));
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // The -1 is passed to the view as given, alongside the tagged user name.
        view.openUserProfile(userName, -1);
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem feedDetailItem) {
        // Posts whose object id equals the current user's id open as the user's own event item;
        // all others open as another user's event item.
        view.openFeedDetailItem(feedDetailItem, feedDetailItem.getObjectId() == userLoginManager.getUserProfile().getId() ? FeedDetailItemType.MY_EVENT_ITEM : FeedDetailItemType.OTHER_EVENT_ITEM);
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem) {
        // Hands the item and this event's id to the view and always reports true to the adapter.
        view.removeAndEditFeedItem(feedDetailItem, eventItem.getId());
        return true;
    }

    @Override
    public void onLikeCountClicked(int selecteditemid, int postId, int eventId) {
        // Likes are shown only when the post id or event id is positive; when both are zero or
        // negative, the tap is ignored.
        if (postId > 0 || eventId > 0) {
            view.showTotalLikes(selecteditemid);
        }
    }

    public void loadEventDetails() {
        // Nothing is loaded before an event item is set.
        if (eventItem == null) return;
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getEventDetails(user.getId(), user.getKey(), eventItem.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        eventDetailsResponseModel = model.getUserData();
                        // A missing feeds block means no further pages, with the page number set
                        // to 1.
                        loadMoreFeeds = model.getUserData().getFeeds() != null ? model.getUserData().getFeeds().isLoadMore() : false;
                        feedsPage = model.getUserData().getFeeds() != null ? model.getUserData().getFeeds().getCurrentPage() : 1;
                        setupDataInViews();
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }


    /**
     * Adjusts the displayed counts locally when the server confirms a status change without
     * returning data. For example, with totals of 5 going and 2 interested, moving from GOING to
     * INTERESTED shows 4 going and 3 interested.
     */
    private void updateStatusCount(EventAttendingStatus newStatus, EventAttendingStatus previousStatus) {
        //update old value
        if (previousStatus != null && previousStatus == EventAttendingStatus.NOTGOING) {
            int count = eventDetailsResponseModel.getTotalNotGoing();
            if (count > 0) {
                view.setNotGoingCount(String.valueOf(count - 1));
            }
        } else if (previousStatus != null && previousStatus == EventAttendingStatus.GOING) {
            int count = eventDetailsResponseModel.getTotalGoing();
            if (count > 0) {
                view.setGoingCount(String.valueOf(count - 1));
            }

        } else if (previousStatus != null && previousStatus == EventAttendingStatus.INTERESTED) {
            int count = eventDetailsResponseModel.getTotalIntrested();
            if (count > 0) {
                view.setInterestedCount(String.valueOf(count - 1));
            }
        }
        // Both values are derived from the totals loaded with the details, which this method does
        // not change.
        if (newStatus == EventAttendingStatus.NOTGOING) {
            int count = eventDetailsResponseModel.getTotalNotGoing();
            view.setNotGoingCount(String.valueOf(count + 1));
        } else if (newStatus == EventAttendingStatus.GOING) {
            int count = eventDetailsResponseModel.getTotalGoing();
            view.setGoingCount(String.valueOf(count + 1));
        } else if (newStatus == EventAttendingStatus.INTERESTED) {
            int count = eventDetailsResponseModel.getTotalIntrested();
            view.setInterestedCount(String.valueOf(count + 1));
        }

    }


    /**
     * Sends the chosen attendance status to the server for this event and updates the counts and
     * status shown.
     */
    public void updateEventStatus(EventAttendingStatus newStatus, EventAttendingStatus previousStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().updateEventStatus(user.getId(), user.getKey(), eventItem.getId(), newStatus.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        // When the response carries data, the server's status and all three counts
                        // are shown; otherwise the counts are adjusted locally and the requested
                        // status is displayed.
                        if (model.getUserData() != null) {
                            view.setEventAttendingStatus(model.getUserData().getUserEventAttendingStatus());
                            view.setGoingCount(String.valueOf(model.getUserData().getTotalGoing()));
                            view.setNotGoingCount(String.valueOf(model.getUserData().getTotalNotGoing()));
                            view.setInterestedCount(String.valueOf(model.getUserData().getTotalIntrested()));
                        } else {
                            updateStatusCount(newStatus, previousStatus);
                            view.setEventAttendingStatus(newStatus);
                        }

                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    /**
     * Called only after a successful details load, so eventDetailsResponseModel is set here; it
     * fills every header field, the counts and both lists, and hides the location layout.
     */
    private void setupDataInViews() {
        view.showLocationLayout(false);
        view.setEventTitle(eventDetailsResponseModel.getTitle());
        view.setEventDate(dateUtils.getDateFromEventDate(eventDetailsResponseModel.getEventStartDate()));
        view.setEventMonth(dateUtils.getSmallMonthFromEventDate(eventDetailsResponseModel.getEventStartDate()));
        // The time line is built as "start - end" from the event's start and end dates.
        view.setEventTime(dateUtils.getEventTimeDescription(eventDetailsResponseModel.getStartDate()) + " - " + dateUtils.getEventTimeDescription(eventDetailsResponseModel.getEndDate()));
        view.setDescription(eventDetailsResponseModel.getDescription());
        view.setUserCheckedIn(eventDetailsResponseModel.isCheckIn());
        view.setEventType(eventDetailsResponseModel.getType());
        view.setAttire(eventDetailsResponseModel.getAttire());
        view.setEventPicture(eventDetailsResponseModel.getCoverPicture());
        view.setProfilePicture(eventDetailsResponseModel.getUser().getProfilePicture());
        view.setGoingCount(String.valueOf(eventDetailsResponseModel.getTotalGoing()));
        view.setInterestedCount(String.valueOf(eventDetailsResponseModel.getTotalIntrested()));
        view.setNotGoingCount(String.valueOf(eventDetailsResponseModel.getTotalNotGoing()));
        view.setEventAttendingStatus(eventDetailsResponseModel.getUserEventAttendingStatus());
        // The "see all" control is shown only when at least one photo or video exists.
        view.showPhotoVideoSeeAll(eventDetailsResponseModel.getPhotosVideos().getAllItems().size() > 0 ? true : false);
        // The first page goes to the adapter as maps, like the later pages. A missing feeds block
        // yields an empty list.
        feedDetailItemAdapter.setFeedDetailItems(new ArrayList<Object>());
        if (eventDetailsResponseModel.getFeeds() != null) addFeedDetailItem(eventDetailsResponseModel.getFeeds().getData());
        photoVideoItemsAdapter.setPhotoVideoItems(eventDetailsResponseModel.getPhotosVideos().getAllItems());
    }

    /**
     * A blank or empty reason shows an error and sends no request; otherwise the selected index,
     * item id and reason are sent as a feed flag.
     */
    public void submitFlagItem(FeedDetailItem feedDetailItem, int selectedIndex, String reason, FeedDetailFlagDialog dialog) {
        if (stringUtils.isBlankOrEmpty(reason)) {
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), selectedIndex, feedDetailItem.getId(), reason, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                        // On success the view is given the dialog that started the flag.
                        view.itemFlaggedSuccessfully(dialog);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    public void showCoverPicture() {
        // Opens the image viewer only when a cover picture exists. Does nothing until event
        // details have loaded.
        if (eventDetailsResponseModel != null && stringUtils.isNotBlankOrEmpty(eventDetailsResponseModel.getCoverPicture())) {
            List<String> images = new ArrayList<>();
            images.add(eventDetailsResponseModel.getCoverPicture());
            view.openImages(images);
        }
    }

    /**
     * Marks the user as checked in once the server confirms; no counts change here.
     */
    public void doEventCheckIn() {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().checkInEvent(user.getId(), user.getKey(), eventItem.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.setUserCheckedIn(true);
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    public void doShareEvent() {
        view.shareEventItem(eventItem);
    }

    public void deleteFeed(FeedDetailItem feedDetailItem) {
        // Null items are ignored.
        if (feedDetailItem == null) return;
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().removeFeed(user.getId(), user.getKey(), feedDetailItem.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        // The post is removed from the adapter only after the server confirms the
                        // deletion.
                        removeItemFromView(feedDetailItem);
                        view.showSuccessText(model.getMessage());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    public void removeItemFromView(FeedDetailItem feedDetailItem) {
        feedDetailItemAdapter.removeItemFromView(feedDetailItem);
    }

    /**
     * Shares the event passed in, not the presenter's stored event, and sends it with the EVENT
     * type.
     */
    public void shareEventItem(UpcomingEventItem eventItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(), user.getKey(), eventItem.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                    } else {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void openCreatePostFragment() {
        // Nothing opens before an event item is set.
        if (eventItem != null) {
            view.openCreateEstablishmentCreatePost(eventItem.getId());
        }

    }

    public void openPhotosVideosFragment() {
        view.openPhotoVideoFragment(eventItem.getId(), false);
    }

    /**
     * Registers this presenter as the listener and gives the photo/video adapter its initial empty
     * list before the view binds the recycler view.
     */
    private void setupEventsPhotoVideoAdapter() {
        photoVideoItemsAdapter.setListener(this);
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);
        view.setupEventPhotoVideoRecyclerView(photoVideoItemsAdapter);
    }

    /**
     * The event-share and establishment-share callbacks from the adapter listeners have no effect
     * on this screen; the two remove callbacks report false.
     */
    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {

    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem, boolean popUpMenu) {

    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem eventShareFeedItem, LikeType likeType) {

    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem eventItem) {

    }

    @Override
    public void updateEventStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus eventAttendingStatus) {

    }

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem feedDetailItem) {
        return false;
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem feedItem) {

    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem feedDetailItem) {

    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem establishmentShareFeedItem, LikeType likeType) {

    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem feedDetailItem) {
        return false;
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }
}
