/*
 * Drives the screen that shows another establishment's profile. It loads that establishment's
 * details from the backend, fills the view and the list adapters with them, and sends the user's
 * likes, follows, favorites, ratings, flags and shares back. init must run first with the view and
 * the establishment, because most methods use both; it attaches four adapters to the view and
 * starts the details request. Each backend request runs on the io scheduler and is observed on the
 * main thread, with the progress bar shown before the call and hidden on both success and error.
 * The last details response is kept, and it gates later actions and seeds the feed paging that
 * loadMoreFeeds advances.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.EstablishmentDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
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
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.RatingCommentAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.dialog.SelectRatingDialog;
import com.dalnora.watshood.view.listeners.menu.EstablishmentFeedItemAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.listeners.menu.RatingCommentAdapterListener;
import com.dalnora.watshood.view.listeners.menu.SocialLinkAdapterListener;
import com.dalnora.watshood.view.views.OtherEstablishmentFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the listener interfaces for social link, photo/video, feed and rating-comment rows;
 * init registers it on the social link, rating-comment and feed adapters, so taps in those rows
 * arrive here and are forwarded to the view or turned into backend calls.
 */
public class OtherEstablishmentFragmentPresenter implements SocialLinkAdapterListener,
        PhotoVideoAdapterListener, EstablishmentFeedItemAdapterListener,
        RatingCommentAdapterListener{

    @Inject
    RatingCommentAdapter ratingCommentAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    private OtherEstablishmentFragmentView view;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    PhotoVideoItemsAdapter photoVideoItemsAdapter;

    /**
     * Holds the merged list of feed posts and events, and receives the like, attendance and
     * reaction updates that come back from the server.
     */
    @Inject
    EstablishmentFeedItemAdapter establishmentEventListAdapter;

    @Inject
    StringUtils stringUtils;

    /**
     * The establishment passed to init; its id keys the establishment-level requests, and
     * loadEstablishmentDetails does nothing while it is null.
     */
    private EstablishmentItem establishmentItem;

    @Inject
    SocialLinkListAdapter socialLinkListAdapter;

    /**
     * These lists start empty so the adapters get non-null lists in init; refreshList replaces
     * them with new empty lists.
     */
    private List<SocialLinkItem> socialLinkItems;

    private ArrayList<PhotoVideoItem> photoVideoItems;

    private ArrayList<RatingCommentItem> ratingCommentItems;

    /**
     * Null until the first successful details response; performCallToAction, openRatingCommentList
     * and the picture viewers do nothing until it is set.
     */
    private EstablishmentDetailsResponseModel responseModel;

    /**
     * Accumulates the merged, sorted feed and event items from each details load; refreshList
     * starts it over.
     */
    private ArrayList<Object> establishmentFeedItems;

    /**
     * True when the last details or feed-page response said more pages exist; loadMoreFeeds
     * returns at once while it is false.
     */
    private boolean loadMoreFeeds = false;

    /**
     * Set while a loadMoreFeeds request is in flight and cleared on success or error; it is only
     * reported through isLoadingFeeds, and loadMoreFeeds itself does not check it.
     */
    private boolean isLoading = false;

    /**
     * Last page number the server reported; loadMoreFeeds asks for the one after it, so a details
     * response reporting page 1 leads to a request for page 2.
     */
    private int feedsPage = 0;

    @Inject
    DateUtils dateUtils;

    public OtherEstablishmentFragmentPresenter(){
        // Injection has to run first: the @Inject fields used from init onward are null until the
        // app component fills them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        socialLinkItems = new ArrayList<>();

        photoVideoItems = new ArrayList<>();

        ratingCommentItems = new ArrayList<>();

        establishmentFeedItems = new ArrayList<>();
    }

    /**
     * The view is assigned before the setup steps because each hands its adapter to the view; the
     * details request comes last so its results land in adapters that are already attached.
     */
    public void init(OtherEstablishmentFragmentView view, EstablishmentItem establishmentItem){
        this.view = view;

        this.establishmentItem = establishmentItem;

        initializeSocialLinksAdapter();

        setupPhotoVideoAdapter();

        setupRatingCommentdapter();

        setupFeedsAdapter();

        loadEstablishmentDetails();
    }

    /**
     * Resets paging and swaps in new empty lists, then reloads; the adapters are refilled from the
     * new response in setEstablishmentDetailsInViews.
     */
    public void refreshList(){
        loadMoreFeeds = false;

        isLoading = false;

        feedsPage = 0;

        socialLinkItems = new ArrayList<>();

        photoVideoItems = new ArrayList<>();

        ratingCommentItems = new ArrayList<>();

        establishmentFeedItems = new ArrayList<>();

        loadEstablishmentDetails();
    }

    private void initializeSocialLinksAdapter(){
        socialLinkListAdapter.setListener(this);

        socialLinkListAdapter.setContext(view.getViewContext());

        socialLinkListAdapter.setSocialLinkItemList(socialLinkItems);

        view.setupSocialLinkRecyclerView(socialLinkListAdapter);
    }

    @Override
    public void showAddSocialLinkDialog() {

    }

    @Override
    public void removeSocialLinkItem(SocialLinkItem item) {

    }

    private void setupPhotoVideoAdapter(){
        photoVideoItemsAdapter.setPhotoVideoItems(photoVideoItems);

        view.setupMyEstablishmentPhotoVideoRecyclerView(photoVideoItemsAdapter);
    }

    private void setupRatingCommentdapter(){
        ratingCommentAdapter.setListener(this);

        ratingCommentAdapter.setRatingCommentItems(ratingCommentItems);

        view.setupRatingCommentsRecyclerView(ratingCommentAdapter);
    }

    @Override
    public void openEventDetailFragment(final UpcomingEventItem item, boolean isFromDetail) {
        view.openEventDetailFragment(item, isFromDetail);
    }

    public void openPhotosVideosFragment(){
        view.openPhotoVideoFragment(establishmentItem.getId(), true);
    }

    /**
     * The response is stored first because setRatingCommentRating below and the later user actions
     * read it from the field.
     */
    private void setEstablishmentDetailsInViews(final EstablishmentDetailsResponseModel responseModel){
        this.responseModel = responseModel;

        view.setEstablishmentName(responseModel.getTitle());

        // A rating of 0 is shown as 4.0, so an unrated establishment shows 4.0 while one rated 3.5
        // shows 3.5; the comment rating on the next line uses the same default.
        view.setEstablishmentRating(responseModel.getRating() == 0 ? 4.0f : responseModel.getRating());

        view.setCommentRating(responseModel.getRating() != 0 ? responseModel.getRating() : 4.0f);

        // Runs after the default comment rating is set, so a matching entry in the rating list can
        // replace it.
        setRatingCommentRating();

        // The rating list section shows only when the list is non-null and holds at least one
        // entry.
        view.setRatingListLayoutVisible(responseModel.getRatingCommentList() != null && responseModel.getRatingCommentList().size() > 0);

        setCallToAction(responseModel.getActions());

        view.setProfilePicture(responseModel.getProfilePicture());

        view.setCoverPicture(responseModel.getCoverPicture());

        view.setIsVerfied(responseModel.getIsVerified().getValue());

        view.setLikeActivated(responseModel.getLiked() == BooleanStringType.YES);

        view.setFollowActivated(responseModel.getIsFollowing() == BooleanStringType.YES);

        view.setFavoriteActivated(responseModel.getIsFavorite() == BooleanStringType.YES);

        view.setLikeCount(responseModel.getTotalLikes());

        // The follower count is the size of the followers list, or 0 when the response has none.
        view.setFollowerCount(responseModel.getFollowers() != null ? responseModel.getFollowers().size() : 0);

        // The adapter takes the response's list directly, replacing the empty list it was given in
        // init.
        photoVideoItemsAdapter.setPhotoVideoItems(responseModel.getPhotosVideos().getAllItems());

        socialLinkListAdapter.setSocialLinkItemList(responseModel.getSocialMediaLinks());

        // A missing rating list becomes an empty one, so the adapter never holds null.
        ratingCommentAdapter.setRatingCommentItems(responseModel.getRatingCommentList() != null ? responseModel.getRatingCommentList() : new ArrayList<>());

        view.setPhotoVideoLayoutVisible(responseModel.getPhotosVideos().getAllItems().size() > 0);

        // Missing feeds become an empty list here; a null events list is handled inside
        // setupEstablishmentFeedList.
        setupEstablishmentFeedList(responseModel.getFeeds() != null ? responseModel.getFeeds().getData() : new ArrayList<>(),
                responseModel.getEvents());

    }

    /**
     * Walks the rating list for entries whose id equals the logged-in user's id and sets the
     * comment rating from each match on the main thread, so the last match wins; with no match the
     * default set earlier stays. A null list is skipped.
     */
    private void setRatingCommentRating(){
        if(responseModel.getRatingCommentList() != null){
            final User user = userLoginManager.getUserProfile();

            Observable.fromIterable(responseModel.getRatingCommentList())
                    .filter(item -> user.getId() == item.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((item) -> {
                        view.setCommentRating(item.getRatings());
                    });

        }
    }

    /**
     * Merges feed posts and events into one date-sorted list for the feed adapter. concat emits
     * the posts and then the events, and toSortedList emits a single list only after both finish;
     * null inputs become empty lists.
     */
    private void setupEstablishmentFeedList(final List<FeedDetailItem> feedDetailItems,
                                            final List<UpcomingEventItem> upcomingEventItems){
        Observable.<Object>concat(Observable.fromIterable(feedDetailItems == null ? new ArrayList<>() : feedDetailItems),
                Observable.fromIterable(upcomingEventItems == null ? new ArrayList<>() : upcomingEventItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSortedList(new Comparator<Object>() {
                    // newest items first
                    @Override
                    public int compare(Object o1, Object o2) {
                        // Any element that is not a FeedDetailItem is cast to UpcomingEventItem,
                        // so the merged stream may hold only these two types; posts compare by
                        // their date and events by their creation date.
                        String date1 = o1 instanceof FeedDetailItem ? ((FeedDetailItem) o1).getDate() : ((UpcomingEventItem) o1).getCreatedDate();
                        String date2 = o2 instanceof FeedDetailItem ? ((FeedDetailItem) o2).getDate() : ((UpcomingEventItem) o2).getCreatedDate();
                        // Worked example: parsed times 100 and 200 give 1, so the item at 200
                        // sorts ahead of the one at 100; equal times give 0, and the sort keeps
                        // their input order.
                        return dateUtils.getTimeFromString(date1) < dateUtils.getTimeFromString(date2) ? 1
                                : (dateUtils.getTimeFromString(date1) > dateUtils.getTimeFromString(date2) ? -1 : 0);
                    }
                })
                .subscribe(sortedItems -> {
                    // The sorted list is appended to the field and also handed to the adapter as
                    // its whole list.
                    establishmentFeedItems.addAll(sortedItems);
                    establishmentEventListAdapter.setEstablishmentFeedDetailItems((ArrayList<Object>) sortedItems);
                });


    }

    /**
     * A null action hides the call-to-action; each of the four known types picks its own icon and
     * label, and any other type leaves the view as it was.
     */
    private void setCallToAction(final CallToActionItem callToActionItem){
        if(callToActionItem == null){
            view.showCallToAction(false);
            return;
        }

        if(callToActionItem.getActionType() == CallToActionType.CALL_US){
            view.setAction(R.mipmap.call_us_button, R.string.call_to_action_callus);
        }else if(callToActionItem.getActionType() == CallToActionType.DOWNLOAD){
            view.setAction(R.mipmap.download_button, R.string.call_to_action_download);
        }else if(callToActionItem.getActionType() == CallToActionType.PLAY_NOW){
            view.setAction(R.mipmap.play_now_button, R.string.call_to_action_playnow);
        }else if(callToActionItem.getActionType() == CallToActionType.VISIT_US){
            view.setAction(R.mipmap.visit_us_button, R.string.call_to_action_visitus);
        }
    }

    /**
     * Does nothing before a details response arrives or when it has no action. CALL_US builds an
     * ACTION_CALL intent and the other three types build ACTION_VIEW, each with the action link as
     * its data.
     */
    public void performCallToAction(){
        if(responseModel == null){
            return;
        }

        final CallToActionItem item = responseModel.getActions();

        if(item == null){
            return;
        }

        Intent intent = null;
        if(item.getActionType() == CallToActionType.CALL_US){

            intent = new Intent(Intent.ACTION_CALL);

            intent.setData(Uri.parse(item.getActionLink()));

        }else if(item.getActionType() == CallToActionType.DOWNLOAD){

            intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(item.getActionLink()));

        }else if(item.getActionType() == CallToActionType.PLAY_NOW){

            intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(item.getActionLink()));

        }else if(item.getActionType() == CallToActionType.VISIT_US){

            intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(item.getActionLink()));
        }

        view.openCallOnActionDetails(intent);
    }

    @Override
    public void shareFeedItem(final FeedDetailItem item){
        view.shareFeedItem(item);
    }

    @Override
    public void flagFeedItem(final FeedDetailItem item){
        view.flagFeedItem(item);
    }

    @Override
    public void openFeedDetailFragment(final FeedDetailItem item, boolean isFromDetail) {
        view.openFeedDetailItem(item);
    }

    @Override
    public void showUserProfile(final String userName, final int userId) {
        view.showUserProfile(userName, userId);
    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // A tag supplies only the user name, so the id passed is -1.
        view.showUserProfile(userName, -1);
    }

    @Override
    public void onLikeCountClicked(int likeType, int reaction, int commentsCount) {
        // Nothing opens when both counts are zero or less; for example 0 reactions with 2 comments
        // still opens the likes list.
        if(reaction <= 0 && commentsCount <= 0){
            return;
        }

        view.showTotalLikes(likeType);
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
    public void onEstablishmentItemBoostClicked(FeedDetailItem item) {

    }

    @Override
    public void shareEventItem(UpcomingEventItem item, boolean isFromDetail) {
        view.shareEventItem(item);
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
        view.flagEventItem(item);
    }

    /**
     * The adapter's like state for the event changes only when the server reports success; a
     * failure message or an error leaves the row as it was.
     */
    @Override
    public void likeDislikeEvent(final UpcomingEventItem upcomingEventItem, LikeStatus likeStatus) {
        final User user = userLoginManager.getUserProfile();

        view.showProgressBar();

        backendAPIProvider.getBackendApi().likeDislikeEstablishmentEvent(
                user.getId(),
                user.getKey(),
                upcomingEventItem.getId(),
                likeStatus.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (generalResponse) -> {
                            if(generalResponse.isSuccess()){
                                establishmentEventListAdapter.setEventsItemLikeStatus(upcomingEventItem, likeStatus);
                            }else {
                                view.showErrorText(generalResponse.getMessage());
                            }
                            view.hideProgressBar();
                        }, (e) -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    @Override
    public void updateEventStatus(final UpcomingEventItem upcomingEventItem, EventAttendingStatus attendingStatus) {
        final User user = userLoginManager.getUserProfile();

        view.showProgressBar();

        backendAPIProvider.getBackendApi().updateEventStatus(
                user.getId(),
                user.getKey(),
                upcomingEventItem.getId(),
                attendingStatus.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (generalResponse) -> {
                            // On success the adapter takes the status the server returned in user
                            // data, or the requested status when none came back.
                            if(generalResponse.isSuccess()){
                                if(generalResponse.getUserData() != null) {
                                    establishmentEventListAdapter.setEventsStatus(upcomingEventItem, generalResponse.getUserData());
                                }else {
                                    establishmentEventListAdapter.setEventsStatus(upcomingEventItem, attendingStatus);
                                }
                            }else {
                                view.showErrorText(generalResponse.getMessage());
                            }
                            view.hideProgressBar();
                        }, (e) -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    @Override
    public boolean removeEvent(UpcomingEventItem item) {
        return false;
    }

    @Override
    public boolean removeFeed(FeedDetailItem item) {
        return false;
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem item) {
        return false;
    }

    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds() {
        return isLoading;
    }

    /**
     * Requests the next feed page for all media types in the device's time zone. Only posts come
     * back here, so events shown in the list come from the details load alone.
     */
    public void loadMoreFeeds() {
        if(!loadMoreFeeds){
            return;
        }

        view.showProgressBar();

        isLoading = true;

        final User user = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().getEstablishmentFeeds(
                user.getId(),
                user.getKey(),
                PostMediaType.ALL.toString(),
                dateUtils.getCurrentTimeZone(),
                feedsPage + 1,
                establishmentItem.getId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (feedDetailItemResponse) -> {
                            if(feedDetailItemResponse.isSuccess()){
                                if(feedDetailItemResponse.getUserData() != null) {
                                    // Paging moves forward only when the response carries user
                                    // data; without it loadMoreFeeds and feedsPage keep their
                                    // values and the next call asks for the same page again.
                                    loadMoreFeeds = feedDetailItemResponse.getUserData() != null &&
                                            feedDetailItemResponse.getUserData().isLoadMore();

                                    feedsPage = feedDetailItemResponse.getUserData() != null ?
                                            feedDetailItemResponse.getUserData().getCurrentPage() : 1;

                                    addFeedDetailItem(feedDetailItemResponse.getUserData().getData());
                                }
                            }else {
                                view.showErrorText(feedDetailItemResponse.getMessage());
                            }
                            view.hideProgressBar();

                            // Cleared on both the success and error paths so the presenter is not
                            // reported as still loading after the request ends.
                            isLoading = false;
                        }, (e) -> {
                            isLoading = false;
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * Copies the posts into an Object list, the element type the feed adapter takes, and passes
     * them on without sorting them against the items already shown.
     */
    private void addFeedDetailItem(final List<FeedDetailItem> feedDetailItems){
        final ArrayList<Object> eventFeedItems = new ArrayList<>();
        for (FeedDetailItem item : feedDetailItems){
            eventFeedItems.add(item);
        }

        establishmentEventListAdapter.addEstablishmentFeedDetailItems(eventFeedItems);
    }

    private void setupFeedsAdapter(){
        establishmentEventListAdapter.setListener(this);
        establishmentEventListAdapter.setOtherEstabishment(true);
        view.setupEstablishmentFeedsRecyclerView(establishmentEventListAdapter);
    }

    /**
     * Fetches the details for the current establishment and user. Paging state is read from the
     * feeds block, when present, before the views are filled, so feedsPage is ready for the first
     * loadMoreFeeds.
     */
    private void loadEstablishmentDetails(){
        // Without an establishment nothing is requested and the progress bar is never shown.
        if(establishmentItem == null){
            return;
        }

        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().getEstablishmentDetails(
                user.getId(),
                user.getKey(),
                establishmentItem.getId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (establishmentDetailsResponse) -> {
                            if(establishmentDetailsResponse.isSuccess()){
                                if(establishmentDetailsResponse.getUserData().getFeeds() != null) {
                                    loadMoreFeeds = establishmentDetailsResponse.getUserData().getFeeds() != null &&
                                            establishmentDetailsResponse.getUserData().getFeeds().isLoadMore();

                                    feedsPage = establishmentDetailsResponse.getUserData().getFeeds() != null ?
                                            establishmentDetailsResponse.getUserData().getFeeds().getCurrentPage() : 1;
                                }
                                setEstablishmentDetailsInViews(establishmentDetailsResponse.getUserData());
                            }else {
                                view.showErrorText(establishmentDetailsResponse.getMessage());
                            }
                            view.hideProgressBar();
                        }, (e) -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    @Override
    public void openUserProfile(int userId, String userName) {
        // The logged-in user's own id opens their own profile; any other id opens that user's
        // profile by name and id.
        if(userId == userLoginManager.getUserProfile().getId()){
            view.openMyProfile();
        }else {
            view.otherUserProfile(userName, userId);
        }
    }

    @Override
    public void openSocialLinkUrl(SocialLinkItem item) {
       Intent intent  = new Intent(Intent.ACTION_VIEW);

        // The link is always opened. When an extension can be taken from its URL, the MIME type
        // is looked up from that extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(item.getLinkUrl());

        intent.setData(Uri.parse(item.getLinkUrl()));

        if(stringUtils.isNotBlankOrEmpty(extension)){
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            intent.setDataAndType(Uri.parse(item.getLinkUrl()), mimetype);

            intent.setData(Uri.parse(item.getLinkUrl()));
        }

        view.openSocialLink(intent);
    }

    /**
     * The request carries only the user and establishment ids; on success the like button is set
     * to the opposite of isLiked, so passing the state from before the tap flips it.
     */
    public void likeUnlikeEstablishment(final boolean isLiked){
        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().likeDislikeEstablishment(
                user.getId(),
                user.getKey(),
                establishmentItem.getId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        view.setLikeActivated(!isLiked);
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Works like likeUnlikeEstablishment: on success the follow button is set to the opposite of
     * isFollowed.
     */
    public void followUnfollowEstablishment(final boolean isFollowed){
        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().followUnfollowEstablishment(
                user.getId(),
                user.getKey(),
                establishmentItem.getId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        view.setFollowActivated(!isFollowed);
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * On success the favorite button flips, and the success message appears only when isFavorite
     * was false, that is, when the establishment has just become a favorite.
     */
    public void favoriteUnfavoriteEstablishment(final boolean isFavorite){
        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().favoriteUnfavoriteEstablishment(
                user.getId(),
                user.getKey(),
                establishmentItem.getId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        if(!isFavorite) {
                            view.showEstablishmentFavoriteSuccessfully();
                        }
                        view.setFavoriteActivated(!isFavorite);
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * A blank comment is rejected before any request or progress bar. The dialog is only carried
     * through so the view can act on it after success.
     */
    public void postRatingComments(final float rating,
                                   final String comment,
                                   final SelectRatingDialog dialog){
        if(stringUtils.isBlankOrEmpty(comment)){
            view.showErrorText("Please enter a comment");
            return;
        }

        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().postEstablishmentRatingAndComment(
                user.getId(),
                user.getKey(),
                establishmentItem.getId(),
                rating,
                comment
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        view.ratingSubmittedSuccessfully(dialog);
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    public void shareEstablishment(){
        if(establishmentItem != null){
            view.shareEstablishmentItem(new EstablishmentShareFeedItem(establishmentItem));
        }
    }

    public void openAboutFragment(){
        view.openAboutFragment(establishmentItem);
    }

    /**
     * Nothing opens before the details have loaded. A null rating list opens as an empty one.
     */
    public void openRatingCommentList(){
        if(responseModel == null){
            return;
        }

        view.openRatingListFragment(responseModel.getRatingCommentList() != null ? responseModel.getRatingCommentList() : new ArrayList<>());
    }

    @Override
    public void likeDislikeFeed(final FeedDetailItem feedDetailItem, final LikeType likeType) {
        view.showProgressBar();

        // Tapping the reaction the post already has sends NONE and gives the adapter null for it;
        // any other reaction is sent and stored as it is. For example, a post holding reaction
        // type A and tapped with A again goes back to no reaction, while tapping B switches it to
        // B.
        final String status = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();

        final User user = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().likeDislikeFeed(
                user.getId(),
                user.getKey(),
                feedDetailItem.getId(),
                status,
                LikeItemType.FEED.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (generalResponse) -> {
                            if(generalResponse.isSuccess()){
                                // The same comparison as for the request decides what the adapter
                                // stores, so the row matches what was sent.
                                establishmentEventListAdapter.setLikeDislikeStatus(feedDetailItem.getId(), (likeType == feedDetailItem.getLikeType() ? null : likeType));
                            }else{
                                view.showErrorText(generalResponse.getMessage());
                            }
                            view.hideProgressBar();
                        }, (e) -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        }
                );
    }

    /**
     * A blank comment stops the flag before any request. The FEED post type is sent with the item
     * id, and on success the server message is shown and the dialog is passed to the view.
     */
    public void submitFlagItem(final FeedDetailItem item,
                               final int flagId,
                               final String comment,
                               final FeedDetailFlagDialog dialog){
        if(stringUtils.isBlankOrEmpty(comment)){
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(
                user.getId(),
                user.getKey(),
                flagId,
                item.getId(),
                comment,
                FlagPostType.FEED.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        view.showSuccessText(generalResponse.getMessage());
                        view.itemFlaggedSuccessfully(dialog);
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Same flow as submitFlagItem except that the EVENT post type is sent with the event id.
     */
    public void submitFlagEventItem(final UpcomingEventItem item,
                                    final int flagId,
                                    final String comment,
                                    final EventItemFlagDialog dialog){
        if(stringUtils.isBlankOrEmpty(comment)){
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().flagItem(
                user.getId(),
                user.getKey(),
                flagId,
                item.getId(),
                comment,
                FlagPostType.EVENT.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        view.showSuccessText(generalResponse.getMessage());
                        view.itemFlaggedSuccessfully(dialog);
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * The post type sent with this share request comes from FlagPostType. On success the server
     * message is shown, followed by a fixed confirmation text.
     */
    public void shareEstablishmentEventItem(final UpcomingEventItem item){
        view.showProgressBar();

        final User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(
                user.getId(),
                user.getKey(),
                item.getId(),
                FlagPostType.EVENT.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((generalResponse) -> {
                    if(generalResponse.isSuccess()){
                        view.showSuccessText(generalResponse.getMessage());
                        view.showSuccessText("Shared successfully");
                    }else {
                        view.showErrorText(generalResponse.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Nothing opens before the details have loaded, and a blank cover URL opens nothing.
     */
    public void showCoverPicture() {
        if(responseModel != null && stringUtils.isNotBlankOrEmpty(responseModel.getCoverPicture())) {
            final List<String> pictureList = new ArrayList<>();
            pictureList.add(responseModel.getCoverPicture());
            view.openImages(pictureList);
        }
    }

    /**
     * Nothing opens before the details have loaded, and a blank profile URL opens nothing.
     */
    public void showProfilePicture() {
        if(responseModel != null && stringUtils.isNotBlankOrEmpty(responseModel.getProfilePicture())) {
            final List<String> pictureList = new ArrayList<>();
            pictureList.add(responseModel.getProfilePicture());
            view.openImages(pictureList);
        }
    }

    public void showEstablishmentLikes() {
        view.showEstablishmentLikes(establishmentItem.getId());
    }

    public void showEstablishmentFollowers() {
        view.showEstablishmentFollowers(establishmentItem.getId());
    }
}
