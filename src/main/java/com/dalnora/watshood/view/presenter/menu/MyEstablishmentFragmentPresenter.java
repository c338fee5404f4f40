/*
 * Drives the screen for one establishment. It wires four list adapters to the view, then fetches
 * the establishment's details from the backend and pushes them into the view: name, rating,
 * pictures, call-to-action, followers, media, social links and a merged feed and event timeline.
 * init must run first, because it stores the view and the establishment item that the other
 * methods read. A successful details load fills responseModel, which performCallToAction and the
 * picture viewers need. Feed paging state is seeded by that details response and advanced by
 * loadMoreFeeds. Each adapter callback that changes data sends one backend request on an io
 * thread, then updates the adapter or shows an error on the main thread.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.EstablishmentDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CallToActionType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FlagPostType;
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
import com.dalnora.watshood.utils.StringUtils;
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
import com.dalnora.watshood.view.views.menu.MyEstablishmentFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Listens to the social link, media, follower and feed adapters, which call back into it for user
 * actions. It then forwards to the view or the backend.
 */
public class MyEstablishmentFragmentPresenter implements SocialLinkAdapterListener, PhotoVideoAdapterListener, FollowerHorizontalAdapterListener, EstablishmentFeedItemAdapterListener {

    /**
     * This field and the other injected ones are filled by the inject call in the constructor, so
     * they are null until that call returns.
     */
    @Inject
    SocialLinkListAdapter socialLinkListAdapter;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;

    @Inject
    FollowerHorizontalItemsAdapter followerAdapter;

    @Inject
    EstablishmentFeedItemAdapter feedItemAdapter;

    @Inject
    DateUtils dateUtils;

    @Inject
    StringUtils stringUtils;

    /**
     * Handed to the social link adapter in init; the later details response gives the adapter the
     * server's own list instead.
     */
    private List<SocialLinkItem> socialLinkItems;

    private ArrayList<PhotoVideoItem> photoVideoItems;

    /**
     * Replaced by the server's follower list on each details load; the follower adapter is given
     * the new list each time.
     */
    private ArrayList<User> followerItems;

    /**
     * Holds both FeedDetailItem and UpcomingEventItem objects, hence the Object element type; the
     * feed adapter renders this one mixed list.
     */
    private ArrayList<Object> feedItems;

    /**
     * True only while the last server response reported another page. loadMoreFeeds returns early
     * when it is false.
     */
    private boolean loadMoreFeeds = false;

    /**
     * Set only around the paged feed request and read through isLoadingFeeds; the details load
     * does not touch it.
     */
    private boolean isLoading = false;

    /**
     * The last page number the server reported. The next paged request asks for feedsPage + 1, so
     * after the details report page 1, loadMoreFeeds asks for page 2.
     */
    private int feedsPage =0;

    private MyEstablishmentFragmentView view;

    /**
     * Supplied to init; its id keys the details, feed, photo, follower and like requests.
     */
    private EstablishmentItem establishmentItem;

    /**
     * The last successful details payload. It stays null until one arrives, and the picture and
     * call-to-action handlers check for that.
     */
    private EstablishmentDetailsResponseModel responseModel;

    /**
     * The inject call must come before anything touches the injected fields. The lists start empty
     * so init can give adapters non-null data before the backend answers.
     */
    public MyEstablishmentFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        socialLinkItems = new ArrayList<>();
        photoVideoItems = new ArrayList<>();
        followerItems = new ArrayList<>();
        feedItems = new ArrayList<>();
    }

    /**
     * view must be stored first, since each setup method calls it. The adapters are wired before
     * the details request starts, so its callback has adapters to fill.
     */
    public void init(MyEstablishmentFragmentView view, EstablishmentItem establishmentItem){
        this.view=view;
        this.establishmentItem = establishmentItem;
        initializeSocialLinksAdapter();
        setupPhotoVideoAdapter();
        setupFollowersAdapter();
        setupFeedsAdapter();
        loadEstablishmentDetails();
    }

    /**
     * Resets paging to page 0 with no request in flight and gives the list fields fresh empty
     * lists. It then refetches the details, whose response seeds paging again.
     */
    public void refreshList() {
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
        socialLinkItems = new ArrayList<>();
        photoVideoItems = new ArrayList<>();
        followerItems = new ArrayList<>();
        feedItems = new ArrayList<>();
        loadEstablishmentDetails();
    }

    @Override
    public void showAddSocialLinkDialog() {

    }

    @Override
    public void removeSocialLinkItem(SocialLinkItem socialLinkItem) {

    }

    /**
     * Gives the adapter this presenter as listener and the view's context, then lets the view
     * attach it to its RecyclerView.
     */
    private void initializeSocialLinksAdapter() {
        socialLinkListAdapter.setListener(this);
        socialLinkListAdapter.setContext(view.getViewContext());
        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);
        view.setupSocialLinkRecyclerView(socialLinkListAdapter);
    }

    @Override
    public boolean removeEvent(UpcomingEventItem eventItem) {
        return false;
    }

    @Override
    public boolean removeFeed(FeedDetailItem feedItem) {
        return false;
    }

    /**
     * A null item returns false without touching the view. Otherwise the view gets the item
     * together with the establishment id, and true is returned.
     */
    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedItem) {
        if (feedItem == null) {
            return false;
        }
        view.removeAndEditFeedItem(feedItem, establishmentItem.getId());
        return true;
    }

    /**
     * Lets a caller check whether another feed page exists before calling loadMoreFeeds.
     */
    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds() {
        return isLoading;
    }

    /**
     * Fetches the next feed page for this establishment, covering all media types and stamped with
     * the device time zone. isLoading is true from just before the request until either the
     * success or the error callback runs.
     */
    public void loadMoreFeeds() {
        if(!loadMoreFeeds) {
            return;
        }
        view.showProgressBar();
        isLoading = true;
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getEstablishmentFeeds(user.getId(), user.getKey(), PostMediaType.ALL.toString(),
                dateUtils.getCurrentTimeZone(), feedsPage + 1, establishmentItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        if (responseModel.getUserData() != null) {
                            // The server's flag decides whether a further page may be requested;
                            // false stops later calls at the guard above.
                            loadMoreFeeds = responseModel.getUserData().isLoadMore();
                            // The server's currentPage becomes the new base, so if it answers with
                            // page 3, the next call asks for page 4.
                            feedsPage = responseModel.getUserData() != null ? responseModel.getUserData().getCurrentPage().intValue() : 1;
                            // New items are appended to what the adapter already shows, not
                            // swapped in.
                            addFeedDetailItem(responseModel.getUserData().getData());
                        }
                    } else {
                        // A failed response leaves the paging state as it was, so the same page is
                        // asked for again on the next call.
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                    isLoading = false;
                }, e -> {
                    isLoading = false;
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Copies the page into an Object list, because the adapter takes the same mixed type it uses
     * for feeds and events.
     */
    private void addFeedDetailItem(List<FeedDetailItem> feedDetailItems) {
        ArrayList<Object> items = new ArrayList<>();
        for (FeedDetailItem item : feedDetailItems) {
            items.add(item);
        }
        feedItemAdapter.addEstablishmentFeedDetailItems(items);
    }

    /**
     * The adapter starts with the empty list; the details response later gives it the server's
     * items.
     */
    private void setupPhotoVideoAdapter() {
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);
        view.setupMyEstablishmentPhotoVideoRecyclerView(photoVideoItemsAdapter);
    }

    /**
     * Registers this presenter for follower taps, such as showUserProfile, before the view
     * attaches the adapter.
     */
    private void setupFollowersAdapter() {
        followerAdapter.setListener(this);
        followerAdapter.setMenuFollowerItems(followerItems);
        view.setupMyEstablishmentFollowerHorizontalItemsAdapter(followerAdapter);
    }

    /**
     * This presenter receives every like, flag, share, boost and edit tap from the feed list.
     */
    private void setupFeedsAdapter() {
        feedItemAdapter.setListener(this);
        feedItemAdapter.setEstablishmentFeedDetailItems(feedItems);
        view.setupMyEstablishmentFeedRecyclerViewAdapter(feedItemAdapter);
    }

    /**
     * Does nothing when no establishment item has been given. On success it seeds paging from the
     * first feed page embedded in the details, then renders everything. On failure it only shows
     * the error and hides the progress bar.
     */
    public void loadEstablishmentDetails() {
        if (establishmentItem == null) {
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getEstablishmentDetails(user.getId(), user.getKey(), establishmentItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        if (responseModel.getUserData().getFeeds() != null) {
                            // Paging is seeded only when the details include a feeds block;
                            // without one, loadMoreFeeds and feedsPage keep their previous values.
                            loadMoreFeeds = responseModel.getUserData().getFeeds() != null ? responseModel.getUserData().getFeeds().isLoadMore() : false;
                            feedsPage = responseModel.getUserData().getFeeds() != null ? responseModel.getUserData().getFeeds().getCurrentPage().intValue() : 1;
                        }
                        setEstablishmentDetailsInViews(responseModel.getUserData());
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * The total is shown only when the user has liked or disliked. With likeStatus 0 and
     * dislikeStatus 0, the tap does nothing.
     */
    @Override
    public void onLikeCountClicked(int likeCount, int likeStatus, int dislikeStatus) {
        if(likeStatus > 0 || dislikeStatus > 0) {
            view.showTotalLikes(likeCount);
        }
    }

    /**
     * Opens the photo and video screen for this establishment's id.
     */
    public void openPhotosVideosFragment() {
        view.openPhotoVideoFragment(establishmentItem.getId(), true);
    }

    @Override
    public void showUserProfile(String userId, int adapterPos) {
        view.showUserProfile(userId, adapterPos);
    }

    /**
     * The model is stored first so that the call-to-action and picture handlers can use it. A
     * rating of exactly 0 is shown as 4: a server rating of 0 displays 4, and 3.5 displays 3.5.
     */
    private void setEstablishmentDetailsInViews(EstablishmentDetailsResponseModel model) {
        responseModel = model;
        view.setEstablishmentName(model.getTitle());
        view.setEstablishmentRating(model.getRating() == 0f ? 4f : model.getRating());
        setCallToAction(model.getActions());
        view.setProfilePicture(model.getProfilePicture());
        view.setCoverPicture(model.getCoverPicture());
        view.setIsVerfied(model.getIsVerified().getValue());
        view.setLikeCount(model.getTotalLikes());
        // A null follower list becomes an empty one, so the count reads 0 and the follower layout
        // is hidden.
        followerItems = model.getFollowers() != null ? (ArrayList<User>) model.getFollowers() : new ArrayList<>();
        view.setFollowerCount(followerItems != null ? followerItems.size() : 0);
        view.setFollwerLayoutVisible(followerItems != null && followerItems.size() > 0);
        followerAdapter.setMenuFollowerItems(followerItems);
        // getPhotosVideos is read here and two lines below with no null check, so the details must
        // carry a photos and videos block.
        photoVideoItemsAdapter.setPhotoVideoItems(model.getPhotosVideos().getAllItems());
        socialLinkListAdapter.setSocialLinkItemList(model.getSocialMediaLinks());
        view.setPhotoVideoLayoutVisible(model.getPhotosVideos().getAllItems().size() > 0);
        // Missing feeds become an empty list; events are passed on as they are, and
        // setupEstablishmentFeedList turns a null list into an empty one.
        List<FeedDetailItem> feedDetails = model.getFeeds() != null ? model.getFeeds().getData() : new ArrayList<>();
        List<UpcomingEventItem> upcomingEventItems = model.getEvents();
        setupEstablishmentFeedList(feedDetails, upcomingEventItems);
    }

    /**
     * Joins feeds and events into one stream and collects it as a single list ordered newest
     * first. On success it appends that list to feedItems and gives the adapter the whole list.
     * Every element must be a FeedDetailItem or an UpcomingEventItem, because the comparator casts
     * anything that is not a feed to an event.
     */
    private void setupEstablishmentFeedList(List<FeedDetailItem> feedDetails, List<UpcomingEventItem> upcomingEventItems) {
        Observable.concat(Observable.fromIterable(feedDetails != null ? feedDetails : new ArrayList<>()),
                Observable.fromIterable(upcomingEventItems != null ? upcomingEventItems : new ArrayList<>()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toSortedList(new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                // Feeds are dated by getDate and events by getCreatedDate. Both strings go through
                // dateUtils.getTimeFromString, so a feed and an event interleave by time.
                String o1CreatedAt = o1 instanceof FeedDetailItem ? ((FeedDetailItem) o1).getDate() : ((UpcomingEventItem)o1).getCreatedDate();
                String o2CreatedAt = o2 instanceof FeedDetailItem ? ((FeedDetailItem) o2).getDate() : ((UpcomingEventItem)o2).getCreatedDate();
                // An earlier time sorts after a later one. For example, 09:00 against 10:00
                // returns 1, so 10:00 comes first. Equal times return 0.
                if (dateUtils.getTimeFromString(o1CreatedAt) < dateUtils.getTimeFromString(o2CreatedAt)) {
                    return 1;
                }
                if (dateUtils.getTimeFromString(o1CreatedAt) > dateUtils.getTimeFromString(o2CreatedAt)) {
                    return -1;
                }
                return 0;
            }
        }).subscribe(objects -> {
            // Appends rather than replaces, so whatever feedItems held before this call stays at
            // the front of the list.
            feedItems.addAll(objects);
            feedItemAdapter.setEstablishmentFeedDetailItems(feedItems);
        });
    }

    /**
     * A null action hides the call-to-action. Otherwise each of the four known types picks its own
     * button image and label. A type outside these four leaves the view as it is.
     */
    private void setCallToAction(CallToActionItem item) {
        if (item == null) {
            view.showCallToAction(false);
            return;
        }
        if (item.getActionType() == CallToActionType.CALL_US) {
            view.setAction(R.mipmap.call_us_button, R.string.call_to_action_callus);
        } else if (item.getActionType() == CallToActionType.DOWNLOAD) {
            view.setAction(R.mipmap.download_button, R.string.call_to_action_download);
        } else if (item.getActionType() == CallToActionType.PLAY_NOW) {
            view.setAction(R.mipmap.play_now_button, R.string.call_to_action_playnow);
        } else if (item.getActionType() == CallToActionType.VISIT_US) {
            view.setAction(R.mipmap.visit_us_button, R.string.call_to_action_visitus);
        }
    }

    /**
     * Nothing happens before the details have loaded, and a missing action or a blank link shows
     * an error. CALL_US opens the dialer with a tel: URI. DOWNLOAD, PLAY_NOW and VISIT_US open the
     * link for viewing. Any other type hands the view a null intent.
     */
    public void performCallToAction() {
        if (responseModel == null) {
            return;
        }
        CallToActionItem item = responseModel.getActions();
        if (item == null) {
            view.showErrorText("No link found");
            return;
        }
        if (stringUtils.isBlankOrEmpty(item.getActionLink())) {
            view.showErrorText("No link found");
            return;
        }
        final Intent intent;
        String link = item.getActionLink();
        if (item.getActionType() == CallToActionType.CALL_US) {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + link));
        } else if (item.getActionType() == CallToActionType.DOWNLOAD || item.getActionType() == CallToActionType.PLAY_NOW || item.getActionType() == CallToActionType.VISIT_US) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link.contains("https://") || link.contains("http://") ? link : "http://" + link));
        } else {
            intent = null;
        }
        view.openCallOnActionDetails(intent);
    }

    @Override
    public void onEstablishmentItemBoostClicked(FeedDetailItem feedDetailItem) {
        view.openBoostEstablishmentFragment(feedDetailItem);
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
    public void openFeedDetailFragment(FeedDetailItem feedDetailItem, boolean openComments) {
        view.openFeedDetailItem(feedDetailItem);
    }

    @Override
    public String getEstablishmentProfilePicture() {
        return establishmentItem.getProfilePicture();
    }

    @Override
    public String getEstablishmentName() {
        return establishmentItem.getTitle();
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem, boolean fromEstablishment) {
        view.shareEventItem(eventItem);
    }

    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {
        view.flagEventItem(eventItem);
    }

    /**
     * Sends the chosen status for the event. The adapter shows the new like state only after the
     * server reports success, so a failure leaves the old state on screen.
     */
    @Override
    public void likeDislikeEvent(UpcomingEventItem eventItem, LikeStatus likeStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().likeDislikeEstablishmentEvent(user.getId(), user.getKey(), eventItem.getId(), likeStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        feedItemAdapter.setEventsItemLikeStatus(eventItem,likeStatus);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * On success the adapter shows the status the server returns. If the server returns none, it
     * shows the status that was requested.
     */
    @Override
    public void updateEventStatus(UpcomingEventItem eventItem, EventAttendingStatus eventAttendingStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        backendAPIProvider.getBackendApi().updateEventStatus(user.getId(), user.getKey(), eventItem.getId(), eventAttendingStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getUserData() != null) {
                            feedItemAdapter.setEventsStatus(eventItem, response.getUserData());
                        } else {
                            feedItemAdapter.setEventsStatus(eventItem, eventAttendingStatus);
                        }
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Passes the adapter's current follower list, which is the list from the latest details
     * response.
     */
    public void openFollowerFragment() {
        User user = userLoginManager.getUserProfile();
        view.goToFollowersFragment(user.getId(), user.getKey(), followerAdapter.getMenuFollowerItems(), true);
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem eventItem, boolean showDetails) {
        view.openEventDetailFragment(eventItem, showDetails);
    }

    @Override
    public void openSocialLinkUrl(SocialLinkItem item) {
        final Intent intent= new Intent(Intent.ACTION_VIEW);
        String url = item.getLinkUrl();

        // The link is opened whenever the URL is not blank, whether or not MimeTypeMap finds a
        // file extension in it.
        String extenstion = MimeTypeMap.getFileExtensionFromUrl(url);
        if(stringUtils.isNotBlankOrEmpty(url)) {
            if(url.contains("https://") || url.contains("http://")) {
            } else {
                url = "http://" + url;
            }
            // The extension was taken from the URL before any prefix was added, so adding the
            // prefix does not change the MIME lookup.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extenstion);
            intent.setDataAndType(Uri.parse(url), mimeType);
            intent.setData(Uri.parse(url));
            view.openSocialLink(intent);
        }

    }

    /**
     * Toggles the reaction. Tapping the type the item already has sends NONE and clears the item
     * to null. So a LIKE tap on a liked item sends NONE, and a DISLIKE tap on it sends DISLIKE.
     * The adapter changes only after the server confirms.
     */
    @Override
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        String likeDislikeStatus = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().likeDislikeFeed(user.getId(), user.getKey(), feedDetailItem.getId(), likeDislikeStatus, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        feedItemAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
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
     * A blank comment is rejected before any request is sent. On success the view gets the
     * server's message and the dialog back, and the request is tagged as a FEED flag.
     */
    public void submitFlagItem(FeedDetailItem feedDetailItem, int selectedReason, String comment, final FeedDetailFlagDialog feedDetailFlagDialog) {
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), selectedReason, feedDetailItem.getId(), comment, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                        view.itemFlaggedSuccessfully(feedDetailFlagDialog);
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
     * Passes only the establishment id; the view fetches and shows the followers itself.
     */
    public void showEstablishmentFollowers() {
        view.showEstablishmentFollowers(establishmentItem.getId());
    }

    public void showEstablishmentLikes() {
        view.showEstablishmentLikes(establishmentItem.getId());
    }

    /**
     * A null item is ignored. The item leaves the list only after the server confirms the
     * deletion, so a failed delete keeps it on screen.
     */
    public void deleteFeed(FeedDetailItem feedDetailItem) {
        if (feedDetailItem == null) {
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().removeFeed(user.getId(), user.getKey(), feedDetailItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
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

    /**
     * Public so the view can drop an item locally. deleteFeed also calls it after a confirmed
     * delete.
     */
    public void removeItemFromView(FeedDetailItem feedDetailItem) {
        feedItemAdapter.removeItemFromView(feedDetailItem);
    }

    /**
     * Works like submitFlagItem, but the request carries the event's id and the EVENT post type.
     */
    public void submitFlagEventItem(UpcomingEventItem eventItem, int selectedReason, String comment, final EventItemFlagDialog dialog) {
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), selectedReason, eventItem.getId(), comment, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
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

    /**
     * Records the share of this event on the server under the EVENT post type, then reports the
     * result through the view.
     */
    public void shareEstablishmentEventItem(UpcomingEventItem eventItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(), user.getKey(), eventItem.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess()) {
                        view.showSuccessText(model.getMessage());
                        view.showSuccessText("Shared successfully");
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
        // responseModel is set only after details have loaded, so nothing happens before then.
        if (responseModel == null) {
            return;
        }
        // A blank cover URL opens nothing; otherwise the viewer gets a one-element list.
        if (stringUtils.isNotBlankOrEmpty(responseModel.getCoverPicture())) {
            List<String> links = new ArrayList<>();
            links.add(responseModel.getCoverPicture());
            view.openImages(links);
        }
    }

    public void showProfilePicture() {
        // Same as showCoverPicture: nothing happens until details have loaded.
        if (responseModel == null) {
            return;
        }
        // A blank profile URL is ignored just like a blank cover; otherwise the viewer gets a
        // one-element list.
        if (stringUtils.isNotBlankOrEmpty(responseModel.getProfilePicture())) {
            List<String> links = new ArrayList<>();
            links.add(responseModel.getProfilePicture());
            view.openImages(links);
        }
    }
}
