/*
 * Drives a hashtag search screen. It checks the term, fetches paged hashtag feeds from the
 * backend, turns each feed item into a JSON map and appends it to a list that the injected feed
 * adapter shows through the view. The currentPage and loadMoreItems values from each response
 * decide whether searchMoreHashTagsItems asks for another page. The hashtag from the latest
 * response is what followUnfollowHashtag acts on. init must run before the search, like, flag and
 * follow methods, because they all call the view, and onScreenDetach clears every pending request
 * held in the one CompositeDisposable.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.HashtagFeedsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.FollowUnfollowType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.HashTagFollowerItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
import com.dalnora.watshood.view.views.menu.FollowHashtagFragmentView;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowHashTagFragmentPresenter implements FeedDetailItemAdapterListener,
        TagUserClickListener, FeaturedFeedsDetailsAdapterListener {

    /**
     * Package-private so the injector in this package can assign it. It is filled when the
     * constructor calls inject(this), and it is given each new list by setupFeedRecyclerview.
     */
    @Inject
    FeedDetailItemAdapter feedsAdapter;

    @Inject
    StringUtils stringUtils;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    BackendAPIProvider backendAPIProvider;

    private FollowHashtagFragmentView view;

    /**
     * Last page number the server reported. The next request asks for this value plus one, so 0
     * fetches page 1.
     */
    private int currentPage = 0;

    /**
     * The server's flag for whether another page exists; searchMoreHashTagsItems requests nothing
     * while it is false.
     */
    private boolean loadMoreItems = true;

    /**
     * Set just before a search request and cleared when it ends, whether it succeeds, fails or
     * throws.
     */
    private boolean isLoadingFeeds = false;

    private CompositeDisposable compositeDisposable;

    /**
     * Hashtag from the latest response that carried data. It stays null until one arrives, and a
     * null payload resets it, which makes followUnfollowHashtag return early.
     */
    private HashTagFollowerItem hashTagFollowerItem;

    /**
     * Items shown in the list, stored as JSON maps. A new search or a refresh assigns a new list
     * object rather than emptying this one.
     */
    private ArrayList<Object> followHashtagItems;

    /**
     * Injection runs here, so the injected fields are ready before init, but the view is still
     * unset.
     */
    public FollowHashTagFragmentPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        compositeDisposable = new CompositeDisposable();
        followHashtagItems = new ArrayList<>();
    }

    /**
     * Registers this presenter as both adapter listeners, then binds the adapter to the view and
     * shows or hides the list for the items already held.
     */
    public void init(FollowHashtagFragmentView view)
    {
        this.view = view;
        feedsAdapter.setListener(this);
        feedsAdapter.setFeatureFeedListener(this);
        setupFeedRecyclerview();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Lets the caller restore paging state; the next more-search then asks for this value plus
     * one.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isLoadMoreItems() {
        return loadMoreItems;
    }

    public void setLoadMoreItems(boolean loadMoreItems) {
        this.loadMoreItems = loadMoreItems;
    }

    @Override
    public void openLiveDetailFragment(LiveItem selectedLiveItem) {
        view.showLiveFeedDetails(selectedLiveItem,FeedDetailItemType.USER_PROFILE_ITEM);
    }

    public boolean isLoadingFeeds() {
        return isLoadingFeeds;
    }

    public void setLoadingFeeds(boolean loadingFeeds) {
        isLoadingFeeds = loadingFeeds;
    }

    /**
     * The adapter is given the current list object, so after followHashtagItems is replaced this
     * must run again before the adapter sees the new list. The list view is shown only when it
     * holds at least one item.
     */
    private void setupFeedRecyclerview() {
        feedsAdapter.setFeedDetailItems(followHashtagItems);
        view.setupSearchFeedsRecyclerView(feedsAdapter);
        boolean showFeedList = followHashtagItems != null
                && followHashtagItems.size() > 0;
        view.showFollowHashTagFeedList(showFeedList);
    }

    /**
     * Applies one response page. Example: a response with currentPage 2 and isLoadMore false
     * appends its items and stops further more-loads. A null payload only clears the hashtag and
     * leaves the items, paging and views untouched.
     */
    private void setDataInViews(HashtagFeedsResponseModel data, String term) {

        if (data != null) {
            hashTagFollowerItem = data.getHashtag();
            currentPage = data.getCurrentPage();
            loadMoreItems = data.isLoadMore();

            // Each response appends its items to the shown ones; a new search starts from an empty
            // list.
            ArrayList<Object> searchItems = data.getData() == null ? new ArrayList<Object>() :
                    (ArrayList<Object>) addFeedDetailItem(data.getData());
            followHashtagItems.addAll(searchItems);
            view.showResultsHeading(term);
            // The follow area shows if the response named a hashtag or any item has been loaded.
            view.showTagFollowLayout(hashTagFollowerItem != null || followHashtagItems.size() > 0);
            // The follow toggle is on only when a hashtag exists and its isFollowing value is YES.
            view.setIsTagFollowing(hashTagFollowerItem != null && hashTagFollowerItem
                    .isFollowing() == BooleanStringType.YES);
            setupFeedRecyclerview();
            view.hideKeyboard();
        } else {
            hashTagFollowerItem = null;
        }
    }

    @Override
    public void onTagUserNameClicked(String name) {
        // The click supplies only the tagged name, so -1 is passed as the numeric argument.
        view.openUserProfile(name,-1);
    }

    // The adapter works on generic JSON maps, so each feed item is round-tripped through JSON
    private List<Object> addFeedDetailItem(List<FeedDetailItem> feedItems) {
        // Keeps input order, and an empty input gives an empty list. The caller's cast to
        // ArrayList holds because an ArrayList is built here.
        List<Object> results = new ArrayList<>();
        for (FeedDetailItem item : feedItems) {
            results.add((LinkedTreeMap) JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(item), LinkedTreeMap.class));
        }
        return results;
    }

    /**
     * Resets paging and starts a new list before requesting page 1. An invalid term only shows an
     * error and leaves the current results in place.
     */
    public void searchNewHashTags(String term) {
        if(stringUtils.isValidHashTag(term)){
            currentPage = 0;
            loadMoreItems = true;
            followHashtagItems = new ArrayList<>();
            // Page 0 here becomes a request for page 1. The true flag lets an unsuccessful
            // response show its message and empty the list.
            searchHashTags(term, 0, true);
        } else {
            view.showErrorText("invalid #hashtag");
        }
    }

    /**
     * Requests page currentPage plus one and appends it. While loadMoreItems is false nothing is
     * sent.
     */
    public void searchMoreHashTagsItems(String term) {
        if (loadMoreItems) {
            searchHashTags(term, currentPage, false);
        }
    }

    /**
     * Server pages start at 1 and currentPage holds the last page reported, so with currentPage 2
     * the request is for page 3. Results are observed on the main thread so the callbacks can
     * update the view directly.
     */
    private void searchHashTags(String term, int pageNumber, boolean clearOldResults) {
        view.showProgressBar();
        isLoadingFeeds = true;
        User user = userLoginManager.getUserProfile();
        // Held in compositeDisposable so onScreenDetach can cancel it before the callbacks run.
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .searchHashtags(user.getId(), user.getKey(), term, pageNumber + 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        setDataInViews(responseModel.getUserData(), term);
                    } else if (clearOldResults) {
                        view.showErrorText(responseModel.getMessage());
                        refreshSearchList();
                    }
                    isLoadingFeeds = false;
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                    isLoadingFeeds = false;
                }));
    }

    /**
     * Resets paging, swaps in an empty list and rebinds the adapter, so the list view is hidden
     * until new items arrive.
     */
    public void refreshSearchList() {
        isLoadingFeeds = false;
        loadMoreItems = true;
        currentPage = 0;
        followHashtagItems = new ArrayList<>();
        setupFeedRecyclerview();
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem item) {
        return false;
    }

    @Override
    public void shareFeedItem(FeedDetailItem item) {
        view.shareFeedItem(item);
    }

    @Override
    public void flagFeedItem(FeedDetailItem item) {
        view.flagFeedItem(item);
    }

    @Override
    public void likeDislikeFeed(FeedDetailItem item, LikeType likeType) {
        view.showProgressBar();
        String status = likeType == item.getLikeType() ? LikeStatus.NONE.toString()
                : likeType.toString();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().
                likeDislikeFeed(user.getId(), user.getKey(), item.getId(), status,
                        LikeItemType.FEED.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess()) {
                        feedsAdapter.setLikeDislikeStatus(item.getId(),
                                likeType == item.getLikeType() ? null : likeType);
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
    public void openFeedDetailFragment(FeedDetailItem item)
    {
        view.openFeedDetailItem(item,FeedDetailItemType.USER_PROFILE_ITEM);
    }


    @Override
    public void onLikeCountClicked(int feedId, int likesCount, int dislikesCount) {
        // The likes list opens only when there is at least one like or dislike to show.
        if (likesCount > 0 || dislikesCount > 0) {
            view.showTotalLikes(feedId);
        }
    }

    /**
     * A blank comment is rejected before any request. On success the dialog is handed to the view
     * through itemFlaggedSuccessfully; on failure it is left alone.
     */
    public void submitFlagItem(FeedDetailItem flagItem, int reasonFlagId, String comment,
                               FeedDetailFlagDialog dialog) {
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
        } else {
            view.showProgressBar();
            User user = userLoginManager.getUserProfile();
            compositeDisposable.add(backendAPIProvider.getBackendApi()
                    .flagItem(user.getId(), user.getKey(), reasonFlagId, flagItem.getId(),
                            comment, FlagPostType.FEED.toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseModel -> {
                        if (responseModel.isSuccess()) {
                            view.showSuccessText(responseModel.getMessage());
                            view.itemFlaggedSuccessfully(dialog);
                        } else {
                            view.showErrorText(responseModel.getMessage());
                        }
                        view.hideProgressBar();
                    }, throwable -> {
                        view.showErrorText(throwable.getLocalizedMessage());
                        view.hideProgressBar();
                    }));
        }
    }

    public void followUnfollowHashtag(boolean isFollowing) {
        // Nothing can be followed until a search response has supplied a hashtag.
        if (hashTagFollowerItem == null) {
            return;
        }
        view.showProgressBar();
        // isFollowing is the current state, so true sends UNFOLLOW and false sends FOLLOW. On
        // success the toggle is set to the opposite of that state.
        FollowUnfollowType unfollowType = isFollowing ? FollowUnfollowType.UNFOLLOW
                : FollowUnfollowType.FOLLOW;
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi()
                .followUnfollowHashtags(user.getId(), user.getKey(), hashTagFollowerItem.getId(),
                        unfollowType.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                            view.hideProgressBar();
                            if (responseModel.isSuccess()) {
                                view.showSuccessText(responseModel.getMessage());
                                view.setIsTagFollowing(!isFollowing);
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                        }, throwable -> {
                            view.hideProgressBar();
                            view.showErrorText(throwable.getLocalizedMessage());
                        }
                ));
    }

    /**
     * clear disposes every pending request so no callback reaches the view afterwards. The
     * container stays usable, so later requests are still tracked.
     */
    public void onScreenDetach() {
        compositeDisposable.clear();
    }

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem item) {
        return false;
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem item) {

    }

    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem item) {
        return false;
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem item) {

    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem item, LikeType likeType) {

    }

    @Override
    public void onFeedTitleClicked() {
        view.showFeaturedPosts();
    }

    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem establishmentShareFeedItem) {

    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {
    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem item, LikeType type) {

    }

    @Override
    public void updateEventStatus(EventShareFeedItem item, EventAttendingStatus status) {

    }

    @Override
    public void shareEventItem(UpcomingEventItem item, boolean isShared) {
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem item) {
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem item) {
    }

    @Override
    public void flagEventItem(UpcomingEventItem item) {
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem item) {
    }

}
