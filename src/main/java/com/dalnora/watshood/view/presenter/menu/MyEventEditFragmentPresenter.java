/*
 * Presenter for the screen where a user edits one of their events. It loads the event's details
 * from the backend and fills the view's date, time, text, picture, attendance-count and status
 * fields. It feeds two adapters: one holds the event's feed posts and pages further posts on
 * demand, the other holds its photos and videos. It also sends edits, cover-picture uploads,
 * attendance changes, likes and flags. init must run first, because it sets the view and event
 * that every other method reads. Each backend call runs on the io scheduler, delivers its result
 * on the main thread, and hides the progress bar on both success and error.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.net.Uri;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.EventDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.ImageType;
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
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.views.menu.MyEventEditFragmentView;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Acts as the callback target for the feed adapter, the photo/video adapter and tagged-user
 * mentions. Of the callbacks, only those for plain feed items, live items, like counts and tag
 * clicks reach the view or the backend.
 */
public class MyEventEditFragmentPresenter implements FeedDetailItemAdapterListener, PhotoVideoAdapterListener, TagUserClickListener {

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    DateUtils dateUtils;

    @Inject
    StringUtils stringUtils;

    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;

    /**
     * Backing list handed to photoVideoItemsAdapter during setup; it starts empty until details
     * arrive.
     */
    ArrayList<PhotoVideoItem> photoVideoItems;

    @Inject
    FeedDetailItemAdapter feedDetailItemAdapter;

    /**
     * Typed as Object because the feed adapter receives generic JSON maps built in
     * addFeedDetailItem rather than FeedDetailItem instances.
     */
    ArrayList<Object> feedDetailItems;

    @Inject
    MultipartUtils multipartUtils;

    private MyEventEditFragmentView view;

    /**
     * Latest successful details response; null until loadEventDetails succeeds, and
     * updateStatusCount reads its totals, so that method needs a completed load.
     */
    private EventDetailsResponseModel eventDetailsResponseModel;

    /**
     * Source of the event id sent with every backend call; set only by init.
     */
    private UpcomingEventItem eventItem;

    /**
     * Server's flag for whether another feed page exists; false until a response says otherwise,
     * so loadMoreFeeds does nothing before the first load.
     */
    private boolean loadMoreFeeds;

    /**
     * True only while a next-page request is in flight; exposed through isLoadingFeeds so callers
     * can avoid starting a second request for the same page.
     */
    private boolean isLoading;

    /**
     * Number of the last feed page received; the next request asks for this plus one.
     */
    private int feedsPage;

    /**
     * Injection comes first so the adapters exist before the lists are created; paging starts at
     * page 0 with more-feeds off until details load.
     */
    public MyEventEditFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoVideoItems = new ArrayList<>();
        feedDetailItems = new ArrayList<>();
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
    }

    /**
     * Order matters here: the view must be set before the setup methods call it, and both adapters
     * must be wired before loadEventDetails, so the response lands in adapters already attached to
     * their recycler views.
     */
    public void init(MyEventEditFragmentView view, UpcomingEventItem eventItem) {
        this.view = view;
        this.eventItem = eventItem;
        setupEventsFeedAdapter();
        setupEventsPhotoVideoAdapter();
        loadEventDetails();
    }

    private void setupEventsFeedAdapter() {
        feedDetailItemAdapter.setListener(this);
        feedDetailItemAdapter.setFeedDetailItems(feedDetailItems);
        view.setupEventPostsRecyclerView(feedDetailItemAdapter);
    }

    private void setupEventsPhotoVideoAdapter() {
        photoVideoItemsAdapter.setListener(this);
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);
        view.setupEventPhotoVideoRecyclerView(photoVideoItemsAdapter);
    }

    @Override
    public void onTagUserNameClicked(String userId) {
        view.openUserProfile(userId, -1);
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        view.shareFeedItem(feedDetailItem);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        view.flagFeedItem(feedDetailItem);
    }

    /**
     * Toggles a reaction: pressing the reaction the item already has clears it, and pressing the
     * other one switches to it. The adapter is updated only after the server reports success; on
     * failure the item keeps its old state and the message is shown.
     */
    @Override
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        // Example: item currently LIKE, user presses LIKE, so NONE is sent; if the user presses
        // DISLIKE instead, DISLIKE is sent.
        String likeStatus = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(), feedDetailItem.getId(), likeStatus, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // The same comparison as above picks the local state: null for a cleared
                        // reaction, otherwise the new type.
                        feedDetailItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem feedDetailItem) {
        view.openFeedDetailItem(feedDetailItem);
    }

    @Override
    public void onLikeCountClicked(int id, int likeCount, int dislikeCount) {
        // With zero likes and zero dislikes there is nothing to list, so the tap is ignored; with
        // 0 likes and 1 dislike the list still opens.
        if (likeCount > 0 || dislikeCount > 0) {
            view.showTotalLikes(id);
        }
    }

    /**
     * Fetches the full event and, on success, caches it, sets the paging state from its embedded
     * first feed page, then pushes everything into the views. Without an event item, no request is
     * made and no progress bar appears.
     */
    private void loadEventDetails() {
        if (eventItem == null) {
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getEventDetails(user.getId(), user.getKey(), eventItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        this.eventDetailsResponseModel = responseModel.getUserData();
                        // A response without a feeds block turns paging off and records page 1, so
                        // loadMoreFeeds makes no request.
                        loadMoreFeeds = responseModel.getUserData().getFeeds() != null ? responseModel.getUserData().getFeeds().isLoadMore() : false;
                        feedsPage = responseModel.getUserData().getFeeds() != null ? responseModel.getUserData().getFeeds().getCurrentPage() : 1;
                        setupDataInViews();
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    /**
     * Local fallback for the three attendance counts, used when the status update returns no
     * totals. It decrements the old status's count, but only when that count is above zero, then
     * increments the new one. Each shown value is computed from the totals held in
     * eventDetailsResponseModel. Example: going 5, interested 2, old INTERESTED, new GOING shows
     * interested 1 and going 6. With a null old status, only the increment happens.
     */
    private void updateStatusCount(EventAttendingStatus eventAttendingStatus, EventAttendingStatus oldStatus) {
        if (oldStatus != null && oldStatus == EventAttendingStatus.NOTGOING) {
            int notGoingCount = eventDetailsResponseModel.getTotalNotGoing();
            if (notGoingCount > 0)
                view.setNotGoingCount(String.valueOf(--notGoingCount));
        } else if (oldStatus != null && oldStatus == EventAttendingStatus.GOING) {
            int goingCount = eventDetailsResponseModel.getTotalGoing();
            if (goingCount > 0)
                view.setGoingCount(String.valueOf(--goingCount));
        } else if (oldStatus != null && oldStatus == EventAttendingStatus.INTERESTED) {
            int intrestedCount = eventDetailsResponseModel.getTotalIntrested();
            if (intrestedCount > 0)
                view.setInterestedCount(String.valueOf(--intrestedCount));
        }

        if (eventAttendingStatus == EventAttendingStatus.NOTGOING) {
            int notGoingCount = eventDetailsResponseModel.getTotalNotGoing();
            view.setNotGoingCount(String.valueOf(++notGoingCount));
        } else if (eventAttendingStatus == EventAttendingStatus.GOING) {
            int goingCount = eventDetailsResponseModel.getTotalGoing();
            view.setGoingCount(String.valueOf(++goingCount));
        } else if (eventAttendingStatus == EventAttendingStatus.INTERESTED) {
            int intrestedCount = eventDetailsResponseModel.getTotalIntrested();
            view.setInterestedCount(String.valueOf(++intrestedCount));
        }

    }

    /**
     * Sends the chosen attendance status for the current event. Server-supplied totals and status
     * are preferred; only when the success response has no data does it fall back to local
     * arithmetic and the requested status.
     */
    public void updateEventStatus(EventAttendingStatus eventAttendingStatus, EventAttendingStatus oldStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().updateEventStatus(user.getId(), user.getKey(), eventItem.getId(), eventAttendingStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        // Success without a payload still counts as success; updateStatusCount
                        // then needs eventDetailsResponseModel to be loaded.
                        if (responseModel.getUserData() != null) {
                            view.setEventAttendingStatus(responseModel.getUserData().getUserEventAttendingStatus());
                            view.setGoingCount(String.valueOf(responseModel.getUserData().getTotalGoing()));
                            view.setNotGoingCount(String.valueOf(responseModel.getUserData().getTotalNotGoing()));
                            view.setInterestedCount(String.valueOf(responseModel.getUserData().getTotalIntrested()));
                        } else {
                            updateStatusCount(eventAttendingStatus, oldStatus);
                            view.setEventAttendingStatus(eventAttendingStatus);
                        }
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    /**
     * Splits the cached event into the separate day, month, year, hour, minute and AM/PM fields
     * the edit form shows, then sets the text fields, cover picture, counts, status and both
     * lists. Day and month come from getEventStartDate/getEventEndDate, while year and time come
     * from getStartDate/getEndDate.
     */
    private void setupDataInViews() {
        view.setEventStartDateDay(dateUtils.getDateFromEventDate(eventDetailsResponseModel.getEventStartDate()));
        view.setEventStartDateMonth(dateUtils.getMonthInNumberFromEventDate(eventDetailsResponseModel.getEventStartDate()));
        view.setEventStartDateYear(dateUtils.getYearFromDate(eventDetailsResponseModel.getStartDate()));
        view.setEventStartTimeHour(dateUtils.getHourFromDate(eventDetailsResponseModel.getStartDate()));
        view.setEventStartTimeMinutes(dateUtils.getMinuteFromDate(eventDetailsResponseModel.getStartDate()));
        view.setEventStartTimeAm(dateUtils.getAMFromDate(eventDetailsResponseModel.getStartDate()));

        view.setEventEndDateDay(dateUtils.getDateFromEventDate(eventDetailsResponseModel.getEventEndDate()));
        view.setEventEndDateMonth(dateUtils.getMonthInNumberFromEventDate(eventDetailsResponseModel.getEventEndDate()));
        view.setEventEndDateYear(dateUtils.getYearFromDate(eventDetailsResponseModel.getEndDate()));
        view.setEventEndTimeHour(dateUtils.getHourFromDate(eventDetailsResponseModel.getEndDate()));
        view.setEventEndTimeMinutes(dateUtils.getMinuteFromDate(eventDetailsResponseModel.getEndDate()));
        view.setEventEndTimeAm(dateUtils.getAMFromDate(eventDetailsResponseModel.getEndDate()));

        view.setEventTitle(eventDetailsResponseModel.getTitle());
        view.setDescription(eventDetailsResponseModel.getDescription());
        view.setEventType(eventDetailsResponseModel.getType());
        view.setAttire(eventDetailsResponseModel.getAttire());
        view.setEventPicture(eventDetailsResponseModel.getCoverPicture());

        view.setGoingCount(String.valueOf(eventDetailsResponseModel.getTotalGoing()));
        view.setInterestedCount(String.valueOf(eventDetailsResponseModel.getTotalIntrested()));
        view.setNotGoingCount(String.valueOf(eventDetailsResponseModel.getTotalNotGoing()));

        view.setEventAttendingStatus(eventDetailsResponseModel.getUserEventAttendingStatus());

        // Reads getPhotosVideos().getAllItems() without a null check, so the response is expected
        // to always carry a photos/videos block; an empty list hides the see-all control.
        view.showPhotoVideoSeeAll(eventDetailsResponseModel.getPhotosVideos().getAllItems().size() > 0 ? true : false);

        // The server's feed data is handed to the adapter as maps, like the later pages. A missing
        // feeds block gives an empty list.
        feedDetailItemAdapter.setFeedDetailItems(new ArrayList<>());
        // Appends the first feed page onto the empty list set just above, so a reload does not
        // stack posts on top of an earlier load.
        if (eventDetailsResponseModel.getFeeds() != null) addFeedDetailItem(eventDetailsResponseModel.getFeeds().getData());
        // The adapter gets the response's own list, not the photoVideoItems field set up in init.
        photoVideoItemsAdapter.setPhotoVideoItems(eventDetailsResponseModel.getPhotosVideos().getAllItems());
    }

    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    /**
     * Callers can check this together with isMoreFeedsAvailable before calling loadMoreFeeds.
     */
    public boolean isLoadingFeeds() {
        return isLoading;
    }

    /**
     * Requests the next page of posts, of all media types, for this event, sending the device time
     * zone. Example: feedsPage 1 requests page 2, and a response reporting currentPage 2 and
     * loadMore false stores page 2 and stops further paging. When no more pages exist, nothing
     * happens.
     */
    public void loadMoreFeeds() {
        if (loadMoreFeeds) {
            view.showProgressBar();
            isLoading = true;
            User user = userLoginManager.getUserProfile();
            backendAPIProvider.getBackendApi().getEstablishmentFeeds(user.getId(), user.getKey(), PostMediaType.ALL.toString(), dateUtils.getCurrentTimeZone(), feedsPage + 1, eventItem.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseModel -> {
                        if (responseModel.isSuccess()) {
                            // A success with no data leaves the page number and more-feeds flag
                            // unchanged, so the same page can be requested again.
                            if (responseModel.getUserData() != null) {
                                loadMoreFeeds = responseModel.getUserData() != null ? responseModel.getUserData().isLoadMore() : false;
                                feedsPage = responseModel.getUserData() != null ? responseModel.getUserData().getCurrentPage() : 1;
                                addFeedDetailItem(responseModel.getUserData().getData());
                            }
                        } else {
                            view.showErrorText(responseModel.getMessage());
                        }
                        view.hideProgressBar();
                        // isLoading is cleared on both success and error so that a failed request
                        // does not block later paging.
                        isLoading = false;
                    }, error -> {
                        isLoading = false;
                        view.showErrorText(error.getLocalizedMessage());
                        view.hideProgressBar();
                    });
        }
    }

    /**
     * Round-trips each item through JSON into a LinkedTreeMap, so the adapter gets key-value maps
     * in the same form on the first page and on later pages. Items are appended in order to
     * whatever the adapter already holds; an empty input list appends nothing.
     */
    private void addFeedDetailItem(List<FeedDetailItem> feedDetailItems) {
        List<Object> items = new ArrayList<>();
        for (FeedDetailItem eventShareFeedItem : feedDetailItems) {
            LinkedTreeMap object = (LinkedTreeMap) JsonUtitlity.fromJson(JsonUtitlity.toJson(eventShareFeedItem), LinkedTreeMap.class);
            items.add(object);
        }
        // The cast holds because items is built as an ArrayList just above.
        feedDetailItemAdapter.addFeedDetailItems((ArrayList<Object>) items);
    }

    public void openPhotosVideosFragment() {
        view.openPhotoVideoFragment(eventItem.getId(), false);
    }

    /**
     * Uploads a cover picture for the current event as a multipart request. The user id, key,
     * caption, COVER image type, event id and "EVENT" owner type each go as separate text parts. A
     * null uri sends no image part. On success, the view is told to refresh its cover.
     */
    public void updateEventPicture(Uri imageUri, String caption) {
        view.showProgressBar();
        User userProfile = userLoginManager.getUserProfile();
        MultipartBody.Part image = imageUri != null ? multipartUtils.getCoverPictureInMultiPart(view.getViewContext(), imageUri, "", "picture") : null;
        multiPartBackendAPIProvider.getMultiPartBackendAPI()
                .uploadEventPicture(UtilityMethods.getRequestBody(Integer.toString(userProfile.getId())),
                        UtilityMethods.getRequestBody(userProfile.getKey()),
                        UtilityMethods.getRequestBody(caption),
                        UtilityMethods.getRequestBody(ImageType.COVER.toString()),
                        UtilityMethods.getRequestBody(String.valueOf(eventItem.getId())),
                        UtilityMethods.getRequestBody("EVENT"),
                        image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        view.updateCoverPicture();
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    /**
     * Validation runs before any request, and the progress bar is shown only once the inputs pass.
     * Note that the backend call takes attire before type, the reverse of this method's parameter
     * order.
     */
    public void editEvent(String title, String description, String type, String attire, String startDate, String startTime, String endDate, String endTime) {
        if (!validateInputs(title, description, type, attire, startDate, startTime, endDate, endTime)) {
            return;
        }
        User userProfile = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().editEvent(userProfile.getId(), userProfile.getKey(), eventItem.getId(), title,
                description, attire, type, startDate, startTime, endDate, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showSuccessText(response.getMessage());
                        view.updatedSuccessfully();
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });

    }

    /**
     * Stops at the first blank field and shows only that field's message, checking in this order:
     * title, description, type, attire, start date, end date, start time, end time. Example: blank
     * title and blank attire shows only "Please enter title".
     */
    private boolean validateInputs(String title, String description, String type, String attire, String startDate, String startTime, String endDate, String endTime) {
        if (stringUtils.isBlankOrEmpty(title)) {
            view.showErrorText("Please enter title");
            return false;
        } else if (stringUtils.isBlankOrEmpty(description)) {
            view.showErrorText("Please enter description");
            return false;
        } else if (stringUtils.isBlankOrEmpty(type)) {
            view.showErrorText("Please enter type");
            return false;
        } else if (stringUtils.isBlankOrEmpty(attire)) {
            view.showErrorText("Please enter attire");
            return false;
        } else if (stringUtils.isBlankOrEmpty(startDate)) {
            view.showErrorText("Please select start date");
            return false;
        } else if (stringUtils.isBlankOrEmpty(endDate)) {
            view.showErrorText("Please select end date");
            return false;
        } else if (stringUtils.isBlankOrEmpty(startTime)) {
            view.showErrorText("Please select start time");
            return false;
        } else if (stringUtils.isBlankOrEmpty(endTime)) {
            view.showErrorText("Please select end time");
            return false;
        }
        return true;
    }

    /**
     * A non-blank comment is required before anything is sent; the reason id and item id go with
     * the FEED post type. The dialog is handed to the view only after a successful flag, so on
     * failure it stays as it is.
     */
    public void submitFlagItem(FeedDetailItem feedDetailItem, int reasonId, String comment, FeedDetailFlagDialog dialog) {
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), reasonId, feedDetailItem.getId(), comment, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.itemFlaggedSuccessfully(dialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, error -> {
                    view.showErrorText(error.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem) {
        return false;
    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem establishmentShareFeedItem, LikeType likeType) {

    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem) {
        return false;
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void flagEventItem(UpcomingEventItem upcomingEventItem) {

    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem upcomingEventItem) {

    }

    @Override
    public void shareEventItem(UpcomingEventItem upcomingEventItem, boolean isSendAsMessage) {

    }

    @Override
    public void updateEventStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus eventAttendingStatus) {

    }

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem eventShareFeedItem) {
        return false;
    }

    /**
     * Live items opened from this screen are tagged MY_EVENT_ITEM so the detail view knows where
     * they came from.
     */
    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.MY_EVENT_ITEM);
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem eventShareFeedItem, LikeType likeType) {

    }
}
