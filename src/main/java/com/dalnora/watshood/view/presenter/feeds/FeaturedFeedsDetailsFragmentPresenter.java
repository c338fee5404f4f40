/*
 * Presenter for the scrolling details list of featured feeds. It hands the item list to an
 * injected adapter, scrolls to the chosen start index, and answers the adapter's callbacks for
 * feed, establishment and event items. Navigation callbacks go straight to the view. Each backend
 * action reads the logged-in user's id and key, runs the request on the io scheduler and handles
 * the reply on the main thread. It then patches the adapter's state for that item on success or
 * shows the server message on failure, and hides the progress bar on every outcome. init must run
 * before any callback, since view stays null until then.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeaturedFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.views.feeds.FeaturedFeedsDetailFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeaturedFeedsDetailsFragmentPresenter implements FeaturedFeedsDetailsAdapterListener {
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    FeaturedFeedsDetailsAdapter adapter;
    @Inject
    StringUtils stringUtils;
    /**
     * Items shown by the adapter. It starts as an empty list and init replaces it with the
     * caller's list reference; the presenter does not copy it.
     */
    ArrayList<Object> feedDetailItemsList;
    /**
     * Adapter position to scroll to once the recycler view has been set up in init.
     */
    int index;
    /**
     * Collects every running request so that onDestroy can cancel them all in one call.
     */
    private CompositeDisposable compositeDisposable;

    private FeaturedFeedsDetailFragmentView view;

    public FeaturedFeedsDetailsFragmentPresenter() {
        // Fills the four @Inject fields. This must happen before the adapter, backend, login
        // manager or string helper is used, so it runs first in the constructor.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedDetailItemsList = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Wires the view, the shared item list and the start position, then builds the list. It has to
     * be called before the adapter can fire any callback, because each callback dereferences view.
     */
    public void init(FeaturedFeedsDetailFragmentView view, ArrayList<Object> feedDetailItemsList, int index) {
        this.view = view;
        this.feedDetailItemsList = feedDetailItemsList;
        this.index = index;
        setFeedsItemInView();
    }

    /**
     * The adapter gets its items and this presenter as its listener before it is attached to the
     * recycler view. Scrolling to the start index comes last, after the adapter is in place.
     */
    private void setFeedsItemInView() {
        adapter.setFeedItems(feedDetailItemsList);
        adapter.setListener(this);
        view.setupFeedsRecyclerView(adapter);
        view.scrollToPosition(index);
    }

    @Override
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        // Tapping the reaction the item already has sends NONE, which withdraws it; tapping any
        // other type sends that type's name. Example: if the item holds type X and X is tapped,
        // NONE is sent; if Y is tapped, Y is sent.
        String status = likeType == feedDetailItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        // A logged-in profile is a precondition here: a null profile would throw a
        // NullPointerException at getId before any request is made.
        User user = userLoginManager.getUserProfile();

        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeFeed(user.getId(), user.getKey(), feedDetailItem.getId(), status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        // Uses the same rule as the status above. Null clears the item's reaction
                        // in the adapter, which finds the item by its id.
                        adapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    // The bar is hidden after both branches here and again in the error consumer,
                    // so it comes down on success, on a server-side failure and on a thrown error.
                    view.hideProgressBar();
                }, throwable -> {
                    // Errors thrown by the request land here instead of in the success consumer,
                    // and the throwable's localized message is shown.
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));

    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem feedDetailItem) {
        view.openFeedDetailItem(feedDetailItem);
    }

    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        // The detail type passed to the view is fixed to MY_PROFILE_ITEM, whatever the live item
        // is.
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.MY_PROFILE_ITEM);
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem liveItem) {
        view.showEstablishmentShareDialog(liveItem);
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem liveItem) {
        // Serializes the establishment share to JSON and reads it back as a FeedDetailItem, so the
        // same feed flag dialog flow can handle it.
        FeedDetailItem feedDetailItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(liveItem), FeedDetailItem.class);
        view.flagFeedItem(feedDetailItem);
    }


    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem liveItem, LikeType likeType) {
        view.showProgressBar();
        // Follows the same toggle rule as likeDislikeFeed, and this request is also tagged as a
        // FEED item, with the share's own id.
        String status = likeType == liveItem.getLikeType() ? LikeStatus.NONE.toString() : likeType.toString();
        User user = userLoginManager.getUserProfile();

        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeFeed(user.getId(), user.getKey(), liveItem.getId(), status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        adapter.setLikeDislikeStatus(liveItem.getId(), likeType == liveItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));

    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem liveItem) {
        // The second argument tells the view whether the share's object id equals the logged-in
        // user's id.
        view.showEstablishmentFragment(liveItem.getEstablishment(), (liveItem.getObjectId() == userLoginManager.getUserProfile().getId()));
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem liveItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // No desired state is sent with this request. On success the local flag is flipped: YES
        // becomes NO, and any other value, including null, becomes YES.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeEstablishment(user.getId(), user.getKey(), liveItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        adapter.updateLikeEstablishmentStatus(liveItem, liveItem.getLiked() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem liveItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // Uses the same flip pattern as liking an establishment, applied here to the following
        // flag.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .followUnfollowEstablishment(user.getId(), user.getKey(), liveItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        adapter.updateFollowEstablishmentStatus(liveItem, liveItem.getIsFollowing() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);

                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem liveItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // Uses the same flip pattern as liking, applied here to the favorite flag.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .favoriteUnfavoriteEstablishment(user.getId(), user.getKey(), liveItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        adapter.updateFavoriteEstablishmentStatus(liveItem, liveItem.getIsFavorite() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void shareEventItem(UpcomingEventItem upcomingEventItem, boolean isEstablishment) {
        view.shareEventItem(upcomingEventItem);
    }

    @Override
    public void flagEventItem(UpcomingEventItem upcomingEventItem) {
        view.flagEventItem(upcomingEventItem);
    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem upcomingEventItem, LikeType likeType) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        // The request carries the inner event's id and the tapped type exactly as given, while the
        // adapter update below is keyed by the share item's own id.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .likeDislikeEstablishmentEvent(user.getId(), user.getKey(), upcomingEventItem.getEventItem().getId(), likeType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        // The server takes a repeated reaction back, so the same type tapped again
                        // clears the local state, as for feed votes.
                        adapter.setLikeDislikeStatus(upcomingEventItem.getId(), likeType == upcomingEventItem.getLikeType() ? null : likeType);
                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void updateEventStatus(EventShareFeedItem upcomingEventItem, EventAttendingStatus eventAttendingStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();
        // On success the status returned by the server wins. The requested status is used only
        // when the reply carries no data.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .updateEventStatus(user.getId(), user.getKey(), upcomingEventItem.getEventItem().getId(), eventAttendingStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    if (liked.isSuccess()) {
                        if (liked.getUserData() != null) {
                            adapter.setEventsStatus(upcomingEventItem, liked.getUserData());
                        } else {
                            adapter.setEventsStatus(upcomingEventItem, eventAttendingStatus);
                        }
                    } else {
                        view.showErrorText(liked.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void onLikeCountClicked(int likeCount, int goingCount, int interestedCount) {
        // The likes list opens only when someone is going or interested, and likeCount itself is
        // not checked. Example: (5, 0, 0) does nothing, while (0, 1, 0) shows a total of 0.
        if (goingCount > 0 || interestedCount > 0) {
            view.showTotalLikes(likeCount);
        }
    }

    @Override
    public void onFeedTitleClicked() {
        view.openFeaturedGridScreen();
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem upcomingEventItem) {
        // The owner flag is false when the event has no user, so a null user never reaches getId.
        view.openEventItem(upcomingEventItem, upcomingEventItem.getUser() != null && upcomingEventItem.getUser().getId() == userLoginManager.getUserProfile().getId());
    }

    public void submitFlagEventItem(UpcomingEventItem upcomingEventItem, int reason, String comments, EventItemFlagDialog flagDialog) {
        // Blank or empty comments stop here with an error message, and neither a request nor the
        // progress bar is started.
        if (stringUtils.isBlankOrEmpty(comments)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .flagItem(user.getId(), user.getKey(), reason, upcomingEventItem.getId(), comments, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    // On success the server message is shown and the dialog is handed back to the
                    // view with itemFlaggedSuccessfully.
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.itemFlaggedSuccessfully(flagDialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    public void shareEstablishmentEventItem(UpcomingEventItem upcomingEventItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // The share request is tagged with the EVENT post type.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .shareEstablishmentEvent(user.getId(), user.getKey(), upcomingEventItem.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    // Success shows two messages: the server's message first, then a fixed
                    // confirmation text.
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
                }));
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        view.shareFeedItem(feedDetailItem);
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        view.flagFeedItem(feedDetailItem);
    }

    public void submitFlagItem(FeedDetailItem feedDetailItem, int reason, String comments, FeedDetailFlagDialog flagDialog) {
        // Uses the same validation and request flow as submitFlagEventItem, but the flag is sent
        // as a FEED post with the feed item's id.
        if (stringUtils.isBlankOrEmpty(comments)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .flagItem(user.getId(), user.getKey(), reason, feedDetailItem.getId(), comments, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        view.showSuccessText(responseModel.getMessage());
                        view.itemFlaggedSuccessfully(flagDialog);
                    } else {
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void onTagUserNameClicked(String username) {
        view.openUserProfile(username,-1);
    }

    /**
     * Cancels running requests so their callbacks no longer reach the view. The presenter stays
     * usable because the disposable container is cleared, not disposed.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }
}
