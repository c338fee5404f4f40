/*
 * Backs the search screen. A keyword search returns users, establishments (PAGE type), events and
 * hashtag feeds, kept in four lists that are each shown by their own adapter and hidden when
 * empty. searchNewItems starts over from page 1, and searchMoreItems appends later pages while the
 * server reports more; both go through searchItems and then setDataInViews. The presenter also
 * answers taps from the search and feed adapters, opening profiles, establishments, events or feed
 * details, and it sends flag and like requests for hashtag feeds. Every request subscription is
 * added to one CompositeDisposable, which onScreenDetach clears.
 */
package com.dalnora.watshood.view.presenter.search;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.SearchResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.SearchItemType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.search.SearchItem;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.search.SearchListAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
import com.dalnora.watshood.view.listeners.search.SearchListAdapterListener;
import com.dalnora.watshood.view.views.search.SearchListFragmentView;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchListPresenter implements SearchListAdapterListener, FeedDetailItemAdapterListener, TagUserClickListener, FeaturedFeedsDetailsAdapterListener {

    /**
     * Last page the server reported for the current search; each request asks for currentPage + 1.
     */
    private int currentPage = 0;
    private boolean loadMoreItems = true;
    /**
     * True from the moment searchItems sends a request until it answers or fails;
     * refreshSearchList also clears it.
     */
    private boolean isLoadingFeeds = false;

    private SearchListFragmentView view;

    /**
     * Each of the three SearchListAdapter fields backs one result list; init marks only
     * userAdapter as showing users.
     */
    @Inject SearchListAdapter userAdapter;
    @Inject SearchListAdapter establishmentAdapter;
    @Inject SearchListAdapter eventAdapter;
    @Inject UserLoginManager userLoginManager;
    @Inject BackendAPIProvider backendAPIProvider;
    @Inject StringUtils stringUtils;
    @Inject FeedDetailItemAdapter hashTagAdapter;

    /**
     * Holds the search, flag and like subscriptions so that onScreenDetach can drop all of them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<SearchItem> searchUserListItems;
    private List<SearchItem> searchEstablishmentListItems;
    private List<SearchItem> searchEventListItems;
    /**
     * Typed as Object because setDataInViews fills it with JSON maps rather than FeedDetailItem
     * objects. Every assignment is a new ArrayList, which the cast in setupHashTagAdapter relies
     * on.
     */
    private List<Object> searchHashTagItems;

    public SearchListPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        searchUserListItems = new ArrayList<>();
        searchEstablishmentListItems = new ArrayList<>();
        searchEventListItems = new ArrayList<>();
        searchHashTagItems = new ArrayList<>();
    }

    public void init(SearchListFragmentView view) {
        // Must be called before any search, since every setup method and callback uses the view.
        // The four setup calls bind empty lists, so each section starts hidden.
        this.view = view;
        userAdapter.setListener(this);
        userAdapter.setUserItem(true);

        establishmentAdapter.setListener(this);
        eventAdapter.setListener(this);

        setupSearchUserAdapter();
        setupSearchEstablishmentAdapter();
        setupSearchEventAdapter();
        setupHashTagAdapter();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isLoadMoreItems() {
        return loadMoreItems;
    }

    public void setLoadMoreItems(boolean loadMoreItems) {
        this.loadMoreItems = loadMoreItems;
    }

    //region searchAdapter's listener
    @Override
    public void onSearchListItemClicked(SearchItem item) {
        // The keyboard is hidden on every tap. At most one of the three separate checks can match,
        // and an item of any other type opens nothing.
        view.hideKeyboard();
        if (item.getType() == SearchItemType.USER) openUserDetail(item);
        if (item.getType() == SearchItemType.PAGE) openEstablishmentDetail(item);
        if (item.getType() == SearchItemType.EVENT) openEventDetail(item);
    }

    @Override
    public void openLiveDetailFragment(LiveItem liveItem) {
        view.showLiveFeedDetails(liveItem, FeedDetailItemType.USER_PROFILE_ITEM);
    }

    public boolean isLoadingFeeds() {
        return isLoadingFeeds;
    }

    public void setLoadingFeeds(boolean isLoadingFeeds) {
        this.isLoadingFeeds = isLoadingFeeds;
    }


    //endregion

    //region setup views

    private void setupSearchUserAdapter() {
        userAdapter.setSearchListItems(searchUserListItems);
        view.setupSearchUserRecyclerView(userAdapter);
        // A section is shown only when its list has at least one item; the other three setup
        // methods apply the same rule.
        boolean userItemsShow = searchUserListItems != null && searchUserListItems.size() > 0;
        view.showSearchUserList(userItemsShow);
    }

    private void setupSearchEstablishmentAdapter() {
        establishmentAdapter.setSearchListItems(searchEstablishmentListItems);
        view.setupSearchEstablishmentRecyclerView(establishmentAdapter);
        boolean userItemsShow = searchEstablishmentListItems != null && searchEstablishmentListItems.size() > 0;
        view.showSearchEstablishmentList(userItemsShow);
    }

    /**
     * A new search replaces all four lists with the first page's results; each later page of the
     * same search is appended to them, as the server sends only that page's items. A missing list
     * adds nothing. A null model leaves everything unchanged.
     */
    private void setDataInViews(SearchResponseModel searchResponseModel, boolean isNewSearch) {
        if (searchResponseModel == null) return;
        currentPage = searchResponseModel.getCurrentPage();
        loadMoreItems = searchResponseModel.isLoadMore();
        if (isNewSearch) {
            searchEstablishmentListItems = new ArrayList<>();
            searchUserListItems = new ArrayList<>();
            searchEventListItems = new ArrayList<>();
            searchHashTagItems = new ArrayList<>();
        }
        if (searchResponseModel.getEstablishments() != null) searchEstablishmentListItems.addAll(searchResponseModel.getEstablishments());
        if (searchResponseModel.getUsers() != null) searchUserListItems.addAll(searchResponseModel.getUsers());
        if (searchResponseModel.getEvents() != null) searchEventListItems.addAll(searchResponseModel.getEvents());
        if (searchResponseModel.getFeeds() != null) searchHashTagItems.addAll(addFeedDetailItem(searchResponseModel.getFeeds()));

        setupSearchEstablishmentAdapter();
        setupSearchEventAdapter();
        setupSearchUserAdapter();
        setupHashTagAdapter();
        view.hideKeyboard();
    }

    // Converts each feed item into a generic JSON map for the hashtag adapter
    private List<Object> addFeedDetailItem(List<FeedDetailItem> feeds) {
        List<Object> objectModels = new ArrayList<>();
        for (FeedDetailItem feedDetailItem : feeds) {
            // The JSON round trip makes each map a separate copy, so later changes to a
            // FeedDetailItem do not reach the list.
            objectModels.add(JsonUtitlity.fromJson(JsonUtitlity.toJson(feedDetailItem), LinkedTreeMap.class));
        }
        return objectModels;
    }

    private void setupSearchEventAdapter() {
        eventAdapter.setSearchListItems(searchEventListItems);
        view.setupSearchEventRecyclerView(eventAdapter);
        boolean userItemsShow = searchEventListItems != null && searchEventListItems.size() > 0;
        view.showSearchEventList(userItemsShow);
    }

    private void setupHashTagAdapter() {
        // Listeners are set again on every call, which has no extra effect because they are always
        // this presenter.
        hashTagAdapter.setListener(this);
        hashTagAdapter.setFeatureFeedListener(this);
        hashTagAdapter.setFeedDetailItems((ArrayList) searchHashTagItems);
        view.setupHashTagRecyclerView(hashTagAdapter);
        boolean userItemsShow = searchHashTagItems != null && searchHashTagItems.size() > 0;
        view.showSearchHashtagList(userItemsShow);
    }

    //endregion

    //region load and search data

    public void searchNewItems(String searchText) {
        // Page 0 makes searchItems request page 1. isNewSearch set to true makes setDataInViews
        // replace the lists rather than append to them.
        currentPage = 0;
        loadMoreItems = true;
        searchItems(searchText, currentPage, true);
    }

    public void searchMoreItems(String searchText) {
        // Once a response reports no more pages, further calls send nothing until searchNewItems
        // or refreshSearchList sets the flag back to true.
        if (loadMoreItems) {
            searchItems(searchText, currentPage, false);
        }
    }

    /**
     * The currentPage parameter shadows the field, and callers pass the field's value. Example:
     * after page 2 was loaded with load more true, searchMoreItems passes 2, page 3 is requested,
     * and its results are appended.
     */
    private void searchItems(String searchText, int currentPage, boolean isNewSearch) {
        view.showProgressBar();
        isLoadingFeeds = true;
        User loggedInUser = userLoginManager.getUserProfile();
        compositeDisposable.add(
                backendAPIProvider.getBackendApi().searchByKeyword(loggedInUser.getId(),
                        loggedInUser.getKey(),
                        searchText,
                        currentPage + 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseModel -> {
                            if (responseModel.isSuccess()) {
                                setDataInViews(responseModel.getUserData(), isNewSearch);
                            } else {
                                // A failed first page shows the error and clears every list, while
                                // a failed later page is ignored so the results already shown
                                // stay. A thrown error shows its message in both cases and leaves
                                // the lists alone.
                                if (isNewSearch) {
                                    view.showErrorText(responseModel.getMessage());
                                    refreshSearchList();
                                }
                            }
                            isLoadingFeeds = false;
                            view.hideProgressBar();
                        }, throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                            isLoadingFeeds = false;
                        })
        );
    }

    //endregion

    @Override
    public void onTagUserNameClicked(String id) {
        view.openUserProfile(id, -1);
    }

    public void refreshSearchList() {
        // Empties every list and resets paging and the loading flag, then rebinds the adapters, so
        // all four sections are hidden.
        isLoadingFeeds = false;
        loadMoreItems = true;
        currentPage = 0;
        searchEstablishmentListItems = new ArrayList<>();
        searchUserListItems = new ArrayList<>();
        searchEventListItems = new ArrayList<>();
        searchHashTagItems = new ArrayList<>();
        setupSearchUserAdapter();
        setupSearchEstablishmentAdapter();
        setupSearchEventAdapter();
        setupHashTagAdapter();
    }

    private void openUserDetail(SearchItem item) {
        // Tapping the logged-in user's own entry opens the my-profile view instead of the user
        // profile view.
        if (userLoginManager.getUserProfile().getId() == item.getId()) {
            view.openMyProfile();
        } else {
            view.openUserProfile(item.getId());
        }
    }

    private void openEstablishmentDetail(SearchItem item) {
        User loggedInUser = userLoginManager.getUserProfile();
        // An establishment whose objectId equals the logged-in user's id opens in the
        // my-establishment view, and any other opens in the other-establishment view;
        // openEventDetail applies the same rule to events.
        if (item.getObjectId() == loggedInUser.getId()) {
            view.openMyEstablishmentItem(new EstablishmentItem(item));
        } else {
            view.openOtherEstablishmentItem(new EstablishmentItem(item));
        }
    }

    private void openEventDetail(SearchItem item) {
        User loggedInUser = userLoginManager.getUserProfile();
        if (item.getObjectId() == loggedInUser.getId()) {
            view.openMyEventFragment(new UpcomingEventItem(item));
        } else {
            view.openOtherEventFragment(new UpcomingEventItem(item));
        }
    }

    @Override
    public void openFeedDetailFragment(FeedDetailItem item) {
        view.openFeedDetailItem(item, FeedDetailItemType.USER_PROFILE_ITEM);
    }

    /**
     * Establishment and event share actions are not handled on this screen; the remove methods
     * below return false for them.
     */
    @Override
    public void openEstablishmentFragment(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
    }

    @Override
    public void openEventDetailFragment(UpcomingEventItem eventItem) {
        //do nothing
    }

    @Override
    public boolean removeAndEditFeedItem(FeedDetailItem feedDetailItem) {
        //do nothing
        return false;
    }

    @Override
    public boolean removeEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
        return false;
    }

    @Override
    public boolean removeEventFeedItem(EventShareFeedItem eventShareFeedItem) {
        //do nothing
        return false;
    }

    @Override
    public void shareFeedItem(FeedDetailItem feedDetailItem) {
        view.shareFeedItem(feedDetailItem);
    }

    @Override
    public void shareEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem, boolean b) {
        //do nothing
    }

    @Override
    public void flagFeedItem(FeedDetailItem feedDetailItem) {
        view.flagFeedItem(feedDetailItem);
    }

    @Override
    public void flagEstablishmentFeedItem(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
    }

    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {
        //do nothing
    }

    public void submitFlagItem(FeedDetailItem feedDetailItem, int reason, String comment, FeedDetailFlagDialog dialog) {
        // A blank comment is rejected before any request is sent and before the progress bar is
        // shown.
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }
        view.showProgressBar();
        User loggedInUser = userLoginManager.getUserProfile();
        compositeDisposable.add(
                backendAPIProvider.getBackendApi().flagItem(loggedInUser.getId(),
                        loggedInUser.getKey(),
                        reason,
                        feedDetailItem.getId(),
                        comment,
                        FlagPostType.FEED.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseModel -> {
                            if (responseModel.isSuccess()) {
                                view.showSuccessText(responseModel.getMessage());
                                // The dialog is passed to the view only when the flag succeeds.
                                view.itemFlaggedSuccessfully(dialog);
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        }, throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        })
        );

    }

    @Override
    public void likeDislikeFeed(FeedDetailItem feedDetailItem, LikeType likeType) {
        view.showProgressBar();
        // Pressing the type the item already has sends the NONE status, which undoes the reaction;
        // pressing any other type sends that type.
        String status = likeType == feedDetailItem.getLikeType()?LikeStatus.NONE.toString(): likeType.toString();

        User loggedInUser = userLoginManager.getUserProfile();
        compositeDisposable.add(
                backendAPIProvider.getBackendApi().likeDislikeFeed(loggedInUser.getId(),
                        loggedInUser.getKey(),
                        feedDetailItem.getId(),
                        status,
                        LikeItemType.FEED.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseModel -> {
                            if (responseModel.isSuccess()) {
                                // The same comparison is repeated here, reading the item's type
                                // again when the response arrives. The adapter gets null to clear
                                // the reaction, or the pressed type to set it.
                                hashTagAdapter.setLikeDislikeStatus(feedDetailItem.getId(), likeType == feedDetailItem.getLikeType()? null : likeType);
                            } else {
                                view.showErrorText(responseModel.getMessage());
                            }
                            view.hideProgressBar();
                        }, throwable -> {
                            view.showErrorText(throwable.getLocalizedMessage());
                            view.hideProgressBar();
                        })
        );
    }

    @Override
    public void likeDislikeEstablishmentFeed(EstablishmentShareFeedItem establishmentShareFeedItem, LikeType likeType) {
        //do nothing
    }

    @Override
    public void favoriteUnfavoriteEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
    }

    @Override
    public void followUnfollowEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
    }

    @Override
    public void likeDislikeEstablishment(EstablishmentShareFeedItem establishmentShareFeedItem) {
        //do nothing
    }

    @Override
    public void updateEventStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus eventAttendingStatus) {
        //do nothing
    }

    @Override
    public void likeDislikeEvent(EventShareFeedItem eventShareFeedItem, LikeType likeType) {
        //do nothing
    }

    @Override
    public void onLikeCountClicked(int feedId, int likeCount, int dislikeCount) {
        // Example: counts of 0 and 0 open nothing, while 0 likes and 3 dislikes still open the
        // likes view for feedId.
        if (likeCount > 0 || dislikeCount > 0) {
            view.showTotalLikes(feedId);
        }
    }

    public void onScreenDetach() {
        // clear disposes every pending subscription, so no callback reaches the view after detach.
        // Unlike dispose, it leaves the container usable for later requests.
        compositeDisposable.clear();
    }

    @Override
    public void onFeedTitleClicked() {
        view.showFeaturedPosts();
    }
}
