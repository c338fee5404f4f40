/*
 * Drives a rundown detail screen through a RundownFeedsDetailsAdapter that shows detailItems,
 * fetching feed pages and search results from the backend and handling likes, removals and flags.
 * init must run first, because it wires detailItems and the view into the adapter and gives the
 * adapter to the view. Feed loading fetches one page per call, and the caller asks for each next
 * page; a reset call starts again from page 1 with a new list. Search chains itself page by page
 * for as long as the server reports more. detailItems is what the adapter shows, and originalItems
 * is a snapshot of the full feed that is used to undo a search.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.location.Location;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeItemType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.views.feeds.RundownDetailFragmentViewNew;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RundownDetailFragmentPresenterNew {

    private Observable<Location> locationObservable;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLoginManager loginManager;

    @Inject RundownFeedsDetailsAdapter adapter;

    @Inject
    StringUtils stringUtils;

    @Inject UserLocationManager userLocationManager;

    RundownDetailFragmentViewNew view;

    /**
     * Last page number the server confirmed; each feed request asks for page + 1.
     */
    private int page = 0;
    private int totalPage = 0;
    /**
     * Set from the server's flag after each page; it stops non-reset loads once it is false.
     */
    private boolean loadMore = true;
    ArrayList<RundownDetailItem> detailItems;
    ArrayList<RundownDetailItem> originalItems;

    List<RundownItem> rundownItemList;
    private RundownItem rundownItem;
    CompositeDisposable compositeDisposable;
    /**
     * Id of an item to scroll to once it is loaded, or -1 for none.
     */
    private int rundownItemId;

    public RundownDetailFragmentPresenterNew(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        detailItems = new ArrayList<>();
        originalItems = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Starts paging over from page 0, with empty lists and loadMore set again.
     */
    public void resetPresenter(){
        detailItems = new ArrayList<>();
        originalItems = new ArrayList<>();
        page = 0;
        totalPage = 0;
        loadMore = true;
    }

    public void init(RundownDetailFragmentViewNew view, List<RundownItem> rundownItemList,
                     RundownItem rundownItem, int id) {
        this.view = view;
        view.setSearchBoxHint(rundownItem.getRundownType().toString());
        this.rundownItemList = rundownItemList;
        this.rundownItem = rundownItem;
        this.rundownItemId = id;
        // The adapter is given detailItems here, and every later replacement of detailItems is
        // passed to it again through setFeedItems.
        adapter.setFeedItems(detailItems);
        adapter.setListener(view);
        setupRundownItemList(rundownItem.getItemDetailsList(), "");
        view.setRundownDetailsItemsRecyclerView(adapter);
    }

    public void setLocationListener(RundownType type) {
        locationObservable = userLocationManager.getLocationObservable();
        Disposable disposable = locationObservable.take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((location) -> {
                    // The first location fix reloads from page 1, because reset is true.
                    loadRundownDetailItems(type, true);
                }, (error) -> {
                    //TODO Show some appropriate error state message
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Splits the labels by index, putting even indices in the first list and odd ones in the
     * second, so [A, B, C] gives [A, C] and [B]; each list is joined through stringUtils and
     * drawn.
     */
    private void setupRundownItemList(List<String> itemDetailsList, String selectedValue) {
        List<String> oddItemDetailsList = new ArrayList<>();
        List<String> evenItemDetailsList = new ArrayList<>();
        for (int i = 0; i < itemDetailsList.size(); i++) {
            if (i % 2 == 0) {
                oddItemDetailsList.add(itemDetailsList.get(i));
            } else {
                evenItemDetailsList.add(itemDetailsList.get(i));
            }
        }
        String stringSeperatedWithTab = stringUtils.getStringSeperatedWithTab(oddItemDetailsList);
        String stringSeperatedWithTab1 = stringUtils.getStringSeperatedWithTab(evenItemDetailsList);
        view.setupRundownView(stringSeperatedWithTab, stringSeperatedWithTab1, rundownItem.getDrawableId(), selectedValue);
    }

    /**
     * Requests page + 1 of the feed and appends it. reset starts over with a new empty list at
     * page 0 and ignores loadMore, while a non-reset call does nothing once the server has
     * reported no more pages.
     */
    public void loadRundownDetailItems(RundownType type, boolean reset) {
        Double longitude = 0.0;
        Double latitude = 0.0;
        Location location = userLocationManager.getCurrentLocation();
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            // Each call without a fix starts a new one-shot location subscription, and the request
            // still goes out with 0.0 coordinates.
            setLocationListener(type);
            view.showErrorText("Unable to get location");
        }
        if (reset){
            detailItems = new ArrayList<>();
            adapter.setFeedItems(detailItems);
            page = 0;
        }
        if (!reset && !loadMore)
            return;
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        Disposable disposable =
                backendAPIProvider.getBackendApi()
                        .getRundownFeeds(user.getId(), user.getKey(), type.toString(), latitude, longitude, page + 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            if (result.isSuccess()) {
                                // With no user data the page stays the same and loadMore becomes
                                // false.
                                page = (result.getUserData() == null) ? page : result.getUserData().getCurrentPage();
                                loadMore = (result.getUserData() != null) && result.getUserData().getLoadMore().getValue();
                                // previousSize marks where this page's items begin, so the scroll
                                // below happens only when the target is one of them.
                                int previousSize = detailItems.size();
                                detailItems.addAll((result.getUserData() == null) ? new ArrayList<>() :
                                        result.getUserData().getFeedItems());
                                adapter.setFeedItems(detailItems);
                                copyListToOriginalItems();
                                if (rundownItemId == -1 && page == 1 && detailItems.size() > 0) {
                                    setupNavigationView(0);
                                } else if (rundownItemId != -1){
                                    // Example: with 20 items before, a target that lands at index
                                    // 25 is scrolled to; on the next page previousSize is 40 and
                                    // 25 is below it, so there is no second scroll.
                                    if (detailItemsContainsId() && detailItemPostion() >= previousSize){
                                        int i = detailItemPostion();
                                        view.scrollToPosition(i);
                                    }
                                }
                            } else {
                                view.showSuccessText(result.getMessage());
                                loadMore = false;
                            }
                            view.hideProgressBar();
                        }, (e) -> {
                            view.hideProgressBar();
                            view.showErrorText(e.getLocalizedMessage());
                        });

        compositeDisposable.add(disposable);
    }

    /**
     * Searches one page and, while the server reports more, calls itself with currentPage + 1. A
     * call with load_more false empties the shown list and notifies the adapter, and its request
     * still goes out.
     */
    public void searchRundownDetailItems(RundownType type, double latitude, double longitude,
                                         String searchText, boolean load_more, int search_page){
        if (!load_more){
            detailItems.clear();
            adapter.setFeedItems(detailItems);
            adapter.notifyDataSetChanged();
        }
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .searchRundownFeeds(user.getId(), user.getKey(), type.toString(), latitude, longitude,
                        search_page, searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    int currentPage = search_page;
                    if (result.isSuccess()) {
                        // Page 1 of a search replaces the list instead of appending to it.
                        if (currentPage == 1) {
                            detailItems.clear();
                            adapter.addFeedItems(detailItems);
                        }
                        currentPage = (result.getUserData() == null) ? currentPage : result.getUserData().getCurrentPage();
                        boolean load_more1 = (result.getUserData() != null) && result.getUserData().getLoadMore().getValue();
                        detailItems.addAll((result.getUserData() == null) ? new ArrayList<>() :
                                result.getUserData().getFeedItems());
                        if (page == 1 && detailItems.size() > 0){
                            setupNavigationView(0);
                        }
                        adapter.setFeedItems(detailItems);
                        if (load_more1) {
                            searchRundownDetailItems(type, latitude, longitude, searchText,
                                    true, currentPage + 1);
                        }
                    } else {
                        view.showSuccessText(result.getMessage());
                        // A failed search also stops non-reset feed loads, because it clears the
                        // feed's loadMore.
                        loadMore = false;
                    }
                    view.hideProgressBar();
                }, (e) -> {
                    view.hideProgressBar();
                    view.showErrorText(e.getLocalizedMessage());
                });
    }

    /**
     * A fresh list each time, so clearing detailItems later leaves the snapshot intact; the items
     * are shared between both lists.
     */
    private void copyListToOriginalItems() {
        originalItems = new ArrayList<>();
        originalItems.clear();
        for (RundownDetailItem item : detailItems){
            originalItems.add(item);
        }
    }

    /**
     * Refills the same detailItems list from the feed snapshot, gives it to the adapter and
     * redraws the labels for the first item.
     */
    public void removeSearchItems(){
        detailItems.clear();
        for (RundownDetailItem item : originalItems){
            detailItems.add(item);
        }
        adapter.setFeedItems(detailItems);
        setupNavigationView(0);
    }

    /**
     * Redraws the rundown labels with item i's option marked; an index outside the list, including
     * any index on an empty list, does nothing.
     */
    public void setupNavigationView(int i){
        if (i < detailItems.size()){
            setupRundownItemList(rundownItem.getItemDetailsList(), detailItems.get(i).getRunDownOption());
        }
    }

    /**
     * Opens the first rundown whose type name matches the tag, ignoring case; a blank tag or no
     * match does nothing.
     */
    public void showRundownDetail(String tag_text) {
        if (stringUtils.isNotBlankOrEmpty(tag_text)) {
            for (RundownItem item : rundownItemList) {
                if (stringUtils.isEqualIgnoreCase(tag_text, item.getRundownType().toString())) {
                    view.openRundownDetailItem(item);
                    return;
                }
            }
        }
    }

    /**
     * After dispose, the composite also disposes anything added to it later, so tracked requests
     * end here for good.
     */
    public void detachScreen(){
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    /**
     * Works as a toggle: if the item's like type already equals likeType, NONE is sent and the
     * adapter is later given null; otherwise likeType is sent and stored.
     */
    public void likeDislikeFeed(RundownDetailItem item, LikeStatus likeType) {
        view.showProgressBar();
        String selectedLikeStatus = (likeType == item.getLikeType())? LikeStatus.NONE.toString()
                : likeType.toString();
        User user = loginManager.getUserProfile();
        Disposable disposable =
                backendAPIProvider.getBackendApi()
                        .likeDislikeFeed(user.getId(), user.getKey(), item.getId(),
                                selectedLikeStatus, LikeItemType.FEED.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            if (result.isSuccess()){
                                // The toggle test is made again here, against the item's like type
                                // when the response arrives.
                                adapter.setLikeDislikeStatus(item.getId(), (likeType == item.getLikeType())? null : likeType);
                            } else {
                                view.showErrorText(result.getMessage());
                            }
                            view.hideProgressBar();
                        }, (e) -> {
                            view.showErrorText(e.getLocalizedMessage());
                            view.hideProgressBar();
                        });
        compositeDisposable.add(disposable);
    }

    private boolean detailItemsContainsId(){
        for (RundownDetailItem item : detailItems){
            if (item.getId() == rundownItemId)
                return true;
        }
        return false;
    }

    private int detailItemPostion(){
        for (RundownDetailItem item : detailItems){
            if (item.getId() == rundownItemId)
                return detailItems.indexOf(item);
        }
        return 0;
    }

    /**
     * The user's own items open their own profile, and other items open that user's profile by
     * name and id.
     */
    public void onUserItemClicked(RundownDetailItem item) {
        if (loginManager.getUserProfile().getId() == item.getUserId()){
            view.goToMyProfile();
        } else {
            view.showUserProfile(item.getName(), item.getUserId());
        }
    }

    /**
     * The comment screen is told whether the item belongs to the logged-in user.
     */
    public void onFeedCommentClicked(RundownDetailItem item) {
        if (loginManager.getUserProfile().getId() == item.getUserId()){
            view.onFeedCommentClicked(item, FeedDetailItemType.MY_PROFILE_ITEM);
        } else {
            view.onFeedCommentClicked(item, FeedDetailItemType.USER_PROFILE_ITEM);
        }
    }

    /**
     * Returns true once the request is sent, not when it succeeds; only a null item gives false.
     * On success the item leaves both lists, so clearing a search doesn't bring it back.
     */
    public boolean removeFeed(RundownDetailItem item) {
        if (item == null)
            return false;

        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .removeFeed(user.getId(), user.getKey(), item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result.isSuccess()){
                        detailItems.remove(item);
                        originalItems.remove(item);
                        adapter.setFeedItems(detailItems);
                        view.showSuccessText(result.getMessage());
                    } else {
                        view.showErrorText(result.getMessage());
                    }
                    view.hideProgressBar();
                }, (e) -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });

        return true;
    }

    /**
     * A blank comment is rejected locally and no request is sent; otherwise the flag goes out with
     * the position as given, and on success the dialog is passed back to the view.
     */
    public void submitFlagItem(FeedDetailItem item, int position, String flag_comment
            , FeedDetailFlagDialog detailFlagDialog) {
        if (stringUtils.isBlankOrEmpty(flag_comment)){
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = loginManager.getUserProfile();
        backendAPIProvider.getBackendApi()
                .flagItem(user.getId(), user.getKey(), position, item.getId(),
                        flag_comment, FlagPostType.FEED.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result.isSuccess()){
                        view.showSuccessText(result.getMessage());
                        view.itemFlaggedSuccessfully(detailFlagDialog);
                    } else {
                        view.showErrorText(result.getMessage());
                    }
                    view.hideProgressBar();
                }, (e) -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }
}
