/*
 * Runs a detail screen that lists mixed feed, rundown, establishment-share and event-share items
 * and starts at a chosen position. The constructor injects dependencies through the application
 * component, and init must run before anything else, because every other method uses the view it
 * sets. The adapter calls back here through the two listener interfaces. Some actions just forward
 * to the view. Others send a request to the backend with the logged-in user's id and key on the io
 * scheduler, then on the main thread update the adapter on success or show the server's message,
 * hiding the progress bar in every outcome. The list passed to init is kept by reference, and it
 * is trimmed when a feed is removed.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.HomeFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.views.feeds.HomeFeedsDetailsFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeFeedsDetailsFragmentPresenter implements FeaturedFeedsDetailsAdapterListener, RundownFeedsDetailsAdapterListener
{
    /**
     * Null until init runs; every listener method reads it without a check.
     */
    private HomeFeedsDetailsFragmentView view;

    @Inject
    HomeFeedsDetailsAdapter adapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    StringUtils stringUtils;

    /**
     * Position the list scrolls to once the adapter is attached.
     */
    int index;

    /**
     * Holds items of several types, so it is typed as Object; init replaces the constructor's
     * empty list with the caller's own list object.
     */
    ArrayList<Object> feedDetailItemsList;

    /**
     * Collects the request subscriptions that are added to it below.
     */
    private CompositeDisposable compositeDisposable;

    public HomeFeedsDetailsFragmentPresenter()
    {
        // Must run first: the injected adapter, backend, login manager and string utilities stay
        // null until this returns.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedDetailItemsList = new ArrayList<>();

        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Call once the view exists; it also fills the adapter and scrolls, so view must be ready to
     * take a recycler adapter.
     */
    public void init(HomeFeedsDetailsFragmentView view, ArrayList<Object> feedDetailItemsList, int index)
    {
        this.view = view;
        this.feedDetailItemsList = feedDetailItemsList;
        this.index = index;
        setFeedsItemInView();
    }

    private void setFeedsItemInView()
    {
        adapter.setFeedItems(this.feedDetailItemsList);
        // Both listener setters point at this presenter, so callbacks from featured and rundown
        // rows both arrive here.
        adapter.setFeedsListener(this);
        adapter.setRundownFeedsListener(this);
        view.setupFeedsRecyclerView(adapter);
        // Runs after the recycler view has its adapter, so the target position exists in the list.
        view.scrollToPosition(index);
    }

    @Override
    public void likeDislikeFeed(FeedDetailItem item, LikeType type)
    {
        view.showProgressBar();
        // Tapping the type that is already set withdraws the vote: an item that is LIKE and tapped
        // LIKE sends NONE, while tapping DISLIKE on it sends DISLIKE.
        String status = (type == item.getLikeType()) ? LikeStatus.NONE.toString() : type.toString();
        User userProfile = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().likeDislikeFeed(userProfile.getId(), userProfile.getKey(), item.getId(), status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        // Mirrors the sent status in the adapter, keyed by item id: null clears
                        // the vote and anything else sets the new type.
                        adapter.setLikeDislikeStatus(item.getId(), (type == item.getLikeType()) ? null : type);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem item)
    {
        view.openFeedDetailItem(item);
    }

    @Override
    public void openLiveDetailFragment(LiveItem item)
    {
        view.showLiveFeedDetails(item, FeedDetailItemType.MY_PROFILE_ITEM);
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem item)
    {
        view.showEstablishmentShareDialog(item);
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem item)
    {
        // The share item is serialised to JSON and parsed back as a FeedDetailItem, so the flag
        // flow receives a feed item built from the share item's fields.
        FeedDetailItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(item), FeedDetailItem.class);
        view.flagFeedItem(feedItem);
    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem item, LikeType type)
    {
        view.showProgressBar();
        // Same toggle as likeDislikeFeed, and it is sent as a FEED item with the share item's own
        // id.
        String status = (type == item.getLikeType()) ? LikeStatus.NONE.toString() : type.toString();
        User userProfile = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().likeDislikeFeed(userProfile.getId(), userProfile.getKey(), item.getId(), status, LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        adapter.setLikeDislikeStatus(item.getId(), (type == item.getLikeType()) ? null : type);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem item)
    {
        // The second argument is true only when the share item's objectId equals the logged-in
        // user's id.
        view.showEstablishmentFragment(item.getEstablishment(), item.getObjectId() == userLoginManager.getUserProfile().getId());
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem item)
    {
        view.showProgressBar();
        User userProfile = userLoginManager.getUserProfile();
        // No status is sent, so the server decides the new state; locally the flag is flipped only
        // after success.
        compositeDisposable.add(backendAPIProvider.getBackendApi().likeDislikeEstablishment(userProfile.getId(), userProfile.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        // Anything other than YES, null included, becomes YES, and YES becomes NO.
                        adapter.updateLikeEstablishmentStatus(item, item.getLiked() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem item)
    {
        view.showProgressBar();
        User userProfile = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().followUnfollowEstablishment(userProfile.getId(), userProfile.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        // Same flip as the like flag: YES becomes NO, and any other value becomes
                        // YES.
                        adapter.updateFollowEstablishmentStatus(item, item.getIsFollowing() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem item)
    {
        view.showProgressBar();
        User userProfile = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().favoriteUnfavoriteEstablishment(userProfile.getId(), userProfile.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        // Uses the same flip rule, applied to the favorite flag.
                        adapter.updateFavoriteEstablishmentStatus(item, item.getIsFavorite() == BooleanStringType.YES ? BooleanStringType.NO : BooleanStringType.YES);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void shareEventItem(UpcomingEventItem item, boolean isRecurring)
    {
        view.shareEventItem(item);
    }

    @Override
    public void flagEventItem(UpcomingEventItem item)
    {
        view.flagEventItem(item);
    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem item, LikeType likeType)
    {
        User userProfile = userLoginManager.getUserProfile();
        view.showProgressBar();
        // The server takes a repeated reaction back, so the same type tapped again clears the local
        // state, as for feed votes; the request uses the event's id while the adapter is updated by
        // the share item's id.
        compositeDisposable.add(backendAPIProvider.getBackendApi().likeDislikeEstablishmentEvent(userProfile.getId(), userProfile.getKey(), item.getEventItem().getId(), likeType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        adapter.setLikeDislikeStatus(item.getId(), likeType == item.getLikeType() ? null : likeType);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void updateEventStatus(EventShareFeedItem item, EventAttendingStatus status)
    {
        User userProfile = userLoginManager.getUserProfile();
        view.showProgressBar();
        // The request carries the underlying event's id, not the share item's id.
        compositeDisposable.add(backendAPIProvider.getBackendApi().updateEventStatus(userProfile.getId(), userProfile.getKey(), item.getEventItem().getId(), status.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        // The server's returned user data is preferred; the requested status is
                        // used only when the response has none.
                        if (model.getUserData() != null)
                        {
                            adapter.setEventsStatus(item, model.getUserData());
                        }
                        else
                        {
                            adapter.setEventsStatus(item, status);
                        }
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void onLikeCountClicked(int feedId, int likeCount, int dislikeCount)
    {
        // The likes list opens only when there is something to show: counts of 0 and 0 are
        // ignored, while 0 and 3 open it.
        if (likeCount > 0 || dislikeCount > 0)
        {
            view.showTotalLikes(feedId);
        }
    }

    @Override
    public void onFeedTitleClicked()
    {
        view.openFeaturedGridScreen();
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem item)
    {
        // The null check means an event with no user is never treated as the current user's own.
        view.openEventItem(item, item.getUser() != null && item.getUser().getId() == userLoginManager.getUserProfile().getId());
    }


    public void submitFlagEventItem(UpcomingEventItem item, int reasonId, String comment, EventItemFlagDialog dialog)
    {
        // A blank comment is rejected before the progress bar is shown or any request starts, so
        // there is nothing to hide.
        if (stringUtils.isBlankOrEmpty(comment))
        {
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), reasonId, item.getId(), comment, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        view.showSuccessText(model.getMessage());
                        // The dialog is passed back to the view only on success; after a failure
                        // it stays as it was.
                        view.itemFlaggedSuccessfully(dialog);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    public void shareEstablishmentEventItem(UpcomingEventItem item)
    {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        // Sends the event id tagged with the EVENT type.
        compositeDisposable.add(backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(), user.getKey(), item.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        view.showSuccessText(model.getMessage());

                        // On success the server's message is shown and then this fixed text, one
                        // after the other.
                        view.showSuccessText("Shared successfully");
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void shareFeedItem(FeedDetailItem item)
    {
        view.shareFeedItem(item);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item)
    {
        view.flagFeedItem(item);
    }

    /**
     * Same flow as submitFlagEventItem, but the item is tagged as FEED.
     */
    public void submitFlagItem(FeedDetailItem item, int reasonId, String comment, FeedDetailFlagDialog dialog)
    {
        if (stringUtils.isBlankOrEmpty(comment))
        {
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), reasonId, item.getId(), comment, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        view.showSuccessText(model.getMessage());
                        view.itemFlaggedSuccessfully(dialog);
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    @Override
    public void onTagUserNameClicked(String tag)
    {
        // The tag goes into the name slot, paired with id -1, the slot that onUserClicked fills
        // with a real user id.
        view.openUserProfile(tag, -1);
    }

    @Override
    public void shareFeedItem(RundownDetailItem item)
    {
        // Rundown rows are wrapped in a FeedDetailItem so that the feed share and flag paths in
        // the view serve them too.
        view.shareFeedItem(new FeedDetailItem(item));
    }

    @Override
    public void flagFeedItem(RundownDetailItem item)
    {
        view.flagFeedItem(new FeedDetailItem(item));
    }

    @Override
    public void likeDislikeFeed(RundownDetailItem item, LikeStatus likeStatus)
    {
        // LIKE maps to LIKE and DISLIKE to DISLIKE; any other status, NONE included, maps to LIKE.
        // The wrapper's stored like type then decides in likeDislikeFeed whether this withdraws
        // the vote.
        LikeType type = likeStatus == LikeStatus.LIKE ? LikeType.LIKE :
                likeStatus == LikeStatus.DISLIKE ? LikeType.DISLIKE :
                        LikeType.LIKE;
        likeDislikeFeed(new FeedDetailItem(item), type);
    }

    @Override
    public void showRundownEditDeleteDialog(RundownDetailItem item)
    {
        // Only the author's own rundown opens the edit and delete dialog; taps from anyone else
        // are ignored.
        if (item.getUserId() == userLoginManager.getUserProfile().getId())
        {
            view.showFeedEditDeleteDialog(new FeedDetailItem(item));
        }
    }

    /**
     * Returns false only for a null item. Otherwise it returns true as soon as the request starts,
     * before the server has answered.
     */
    public boolean removeFeed(FeedDetailItem item)
    {
        if (item == null)
        {
            return false;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().removeFeed(user.getId(), user.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccess())
                    {
                        // The position is looked up when the response arrives, by id, in the list
                        // as it stands at that moment.
                        int position = getPositionOfItem(item);
                        if (position != -1)
                        {
                            // Removes the item from the same list object that was passed to init,
                            // then hands that list to the adapter again.
                            feedDetailItemsList.remove(position);
                            adapter.setFeedItems(feedDetailItemsList);
                        }
                        // The broadcast is sent on every successful removal, even when this
                        // screen's list did not contain the item, so other local receivers can
                        // refresh.
                        LocalBroadcastManager.getInstance(WatshoodApplication.getInstance().getApplicationContext()).sendBroadcast(new Intent("FEED_REMOVE_BROADCAST"));
                        view.showSuccessText(model.getMessage());
                    }
                    else
                    {
                        view.showErrorText(model.getMessage());
                    }
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });

        return true;
    }

    @Override
    public void openLocationInMap(double lat, double lng)
    {
        view.openLocationInMap(lat, lng);
    }

    @Override
    public void onUserClicked(RundownDetailItem item)
    {
        // The current user goes to their own profile screen; anyone else opens by name and id.
        if (userLoginManager.getUserProfile().getId() == item.getUserId())
        {
            view.goToMyProfile();
        }
        else
        {
            view.openUserProfile(item.getName(), item.getUserId());
        }
    }

    @Override
    public void openFeedComments(RundownDetailItem item)
    {
        // Only the item type differs: MY_PROFILE_ITEM for the user's own rundown,
        // USER_PROFILE_ITEM for others.
        if (userLoginManager.getUserProfile().getId() == item.getUserId())
        {
            view.onFeedCommentClicked(item, FeedDetailItemType.MY_PROFILE_ITEM);
        }
        else
        {
            view.onFeedCommentClicked(item, FeedDetailItemType.USER_PROFILE_ITEM);
        }
    }

    @Override
    public void onShowMoreClicked(RundownDetailItem item)
    {
        if (userLoginManager.getUserProfile().getId() == item.getUserId())
        {
            // The rundown item is rebuilt as a FeedItem for the details screen, using the same
            // ownership split as comments.
            view.showFeedDetails(new FeedItem(item), FeedDetailItemType.MY_PROFILE_ITEM);
        }
        else
        {
            view.showFeedDetails(new FeedItem(item), FeedDetailItemType.USER_PROFILE_ITEM);
        }
    }

    /**
     * Scans the list in order and returns the first index whose id matches, or -1, including when
     * the list is empty; for ids 5, 9, 9, searching for 9 gives 1.
     */
    private int getPositionOfItem(FeedDetailItem item)
    {
        for (int i = 0; i < feedDetailItemsList.size(); i++)
        {
            // Each element, whatever its type, is serialised and parsed back as a FeedDetailItem,
            // so ids can be compared across mixed item types.
            FeedDetailItem currentFeedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedDetailItemsList.get(i)), FeedDetailItem.class);
            if (currentFeedItem.getId() == item.getId())
            {
                return i;
            }
        }

        return -1;
    }
}
