/*
 * Presents a rundown's feed items to a RundownDetailFragmentView, fetching them page by page from
 * the backend or through a search call, and keeps a navigation selection in step with the list.
 * init must run first, since the other methods draw through the view and rundownItem it stores.
 * Feed loading chains itself: each successful page starts the next request until the server
 * reports no more pages. A missing location starts a one-shot location subscription, which
 * restarts the load when a fix arrives. detailItems is the list shown, and originalItems is a
 * snapshot of the last full feed, used to bring it back once a search is cleared. Every Rx
 * subscription here delivers on the main thread and is tracked in compositeDisposable.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.location.Location;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.views.feeds.RundownDetailFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class RundownDetailFragmentPresenter {

    private Observable<Location> locationObservable;

    private Disposable locationDisposable;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLoginManager loginManager;

    @Inject
    MultiPartBackendAPIProvider multiPartBackendAPIProvider;

    @Inject
    MultipartUtils multipartUtils;

    @Inject
    StringUtils stringUtils;

    @Inject UserLocationManager userLocationManager;

    RundownDetailFragmentView view;

    /**
     * Last page number the server confirmed, 0 before any load; requests ask for page + 1, so the
     * first request asks for page 1.
     */
    private int page = 0;
    private int totalPage = 0;
    /**
     * Cleared when the server reports no more pages or a call fails; loadRundownDetailItems does
     * nothing while it is false, until resetPresenter sets it back.
     */
    private boolean loadMore = true;
    ArrayList<RundownDetailItem> detailItems;
    /**
     * Copy of detailItems taken after every feed page, so search results can later be swapped back
     * for the full feed.
     */
    ArrayList<RundownDetailItem> originalItems;

    List<RundownItem> rundownItemList;
    private RundownItem rundownItem;
    CompositeDisposable compositeDisposable;
    /**
     * Id of an item to scroll to once it is loaded; -1 means none, and then the first item is
     * selected instead.
     */
    private int rundownItemId;

    public RundownDetailFragmentPresenter(){
        // Injection has to come first, because the API provider, the managers and stringUtils are
        // all injected fields.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        detailItems = new ArrayList<>();
        originalItems = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Starts paging over from the first page with empty lists. Subscriptions already in
     * compositeDisposable are cancelled.
     */
    public void resetPresenter(){
        compositeDisposable.clear();
        detailItems = new ArrayList<>();
        originalItems = new ArrayList<>();
        page = 0;
        totalPage = 0;
        loadMore = true;
    }

    public void init(RundownDetailFragmentView view, List<RundownItem> rundownItemList,
                     RundownItem rundownItem, int id) {
        this.view = view;
        view.setSearchBoxHint(rundownItem.getRundownType().toString());
        this.rundownItemList = rundownItemList;
        this.rundownItem = rundownItem;
        this.rundownItemId = id;
        // Draws the rundown's detail labels with nothing selected yet.
        setupRundownItemList(rundownItem.getItemDetailsList(), "");
    }

    public void setLocationListener(RundownType type) {
        locationObservable = userLocationManager.getLocationObservable();
        // take(1) makes this a one-shot wait: the first location fix reloads the feed and the
        // stream then completes, so loadRundownDetailItems can see it as disposed and start
        // another one later.
        locationDisposable = locationObservable.take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((location) -> {
                    loadRundownDetailItems(type);
                }, (error) -> {
                    //TODO Show some appropriate error state message
                });
        compositeDisposable.add(locationDisposable);
    }

    /**
     * Splits the labels by index for two columns: even indices go to the first list and odd ones
     * to the second, so [A, B, C] gives [A, C] and [B]. Each list becomes one string through
     * stringUtils and is drawn together with the selected value.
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
     * Fetches the next feed page and, on success, appends it and calls itself again, so one call
     * walks through every page; the loadMore guard below ends that chain.
     */
    public void loadRundownDetailItems(RundownType type) {
        Double longitude = 0.0;
        Double latitude = 0.0;
        Location location = userLocationManager.getCurrentLocation();
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            // Without a fix the request still goes out with 0.0 coordinates; a listener is started
            // only when none is live, so repeated calls don't stack location subscriptions.
            if (locationDisposable == null || locationDisposable.isDisposed())
                setLocationListener(type);
            view.showErrorText("Unable to get location");
        }
        if (!loadMore)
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
                                // false, so the chain stops after this round.
                                page = (result.getUserData() == null) ? page : result.getUserData().getCurrentPage();
                                loadMore = (result.getUserData() != null) && result.getUserData().getLoadMore().getValue();
                                detailItems.addAll((result.getUserData() == null) ? new ArrayList<>() :
                                        result.getUserData().getFeedItems());
                                view.addRundownDetailItems(detailItems);
                                copyListToOriginalItems();
                                // With no target id, item 0 is selected only on the first page.
                                // With a target, every page checks whether it has arrived and
                                // scrolls to it, so a target found early is scrolled to again on
                                // each later page.
                                if (rundownItemId == -1 && page == 1 && detailItems.size() > 0) {
                                    setupNavigationView(0);
                                } else if (rundownItemId != -1){
                                    if (detailItemsContainsId()){
                                        int i = detailItemPostion();
                                        view.scrollToPosition(i);
                                    }
                                }
                                loadRundownDetailItems(type);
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
     * Runs a paged search that chains itself: each success calls back with the server's load-more
     * flag and currentPage + 1, and the call that gets load_more false returns at once.
     */
    public void searchRundownDetailItems(RundownType type, double latitude, double longitude,
                                         String searchText, boolean load_more, int search_page){
        if (!load_more)
            return;
        view.showProgressBar();
        User user = loginManager.getUserProfile();
        // This subscription is added to compositeDisposable, so detachScreen cancels it.
        Disposable disposable = backendAPIProvider.getBackendApi()
                .searchRundownFeeds(user.getId(), user.getKey(), type.toString(), latitude, longitude,
                        search_page, searchText)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            int currentPage = search_page;
                            if (result.isSuccess()) {
                                // Page 1 empties the shown list first, so a new search replaces
                                // the items instead of adding to them.
                                if (currentPage == 1) {
                                    detailItems.clear();
                                    view.addRundownDetailItems(detailItems);
                                }
                                currentPage = (result.getUserData() == null) ? currentPage : result.getUserData().getCurrentPage();
                                boolean load_more1 = (result.getUserData() != null) && result.getUserData().getLoadMore().getValue();
                                detailItems.addAll((result.getUserData() == null) ? new ArrayList<>() :
                                        result.getUserData().getFeedItems());
                                if (page == 1 && detailItems.size() > 0){
                                    setupNavigationView(0);
                                }
                                view.addRundownDetailItems(detailItems);
                                searchRundownDetailItems(type, latitude, longitude, searchText, load_more1, currentPage + 1);
                            } else {
                                view.showSuccessText(result.getMessage());
                                // A failed search also sets the feed's loadMore to false, so later
                                // loadRundownDetailItems calls do nothing until resetPresenter.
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
     * Builds a fresh list each time, so later clear() calls on detailItems don't empty the
     * snapshot; the items themselves are shared.
     */
    private void copyListToOriginalItems() {
        originalItems = new ArrayList<>();
        originalItems.clear();
        for (RundownDetailItem item : detailItems){
            originalItems.add(item);
        }
    }

    /**
     * Shows an empty list first, then refills detailItems from the snapshot, shows it again and
     * selects the first item.
     */
    public void removeSearchItems(){
        detailItems.clear();
        view.addRundownDetailItems(detailItems);
        for (RundownDetailItem item : originalItems){
            detailItems.add(item);
        }
        view.addRundownDetailItems(detailItems);
        setupNavigationView(0);
    }

    /**
     * Turns both buttons off, then enables them by position: with 3 items, i = 0 enables forward
     * only, i = 1 enables both and i = 2 enables previous only, while a single item leaves both
     * off. An empty list leaves both off and skips the redraw; otherwise i must be below the size,
     * or get(i) throws.
     */
    public void setupNavigationView(int i){
        view.enabledForwardButton(false);
        view.enabledPreviousButton(false);
        int size = detailItems.size();
        if (size > 0){
            if (i == 0){
                view.enabledPreviousButton(false);
                if (size - 1 == i) {
                    view.enabledForwardButton(false);
                } else {
                    view.enabledForwardButton(true);
                }
            } else {
                if (i == size -1){
                    view.enabledForwardButton(false);
                    view.enabledPreviousButton(true);
                } else {
                    view.enabledForwardButton(true);
                    view.enabledPreviousButton(true);
                }
            }
            setupRundownItemList(rundownItem.getItemDetailsList(), detailItems.get(i).getRunDownOption());
        }
    }

    /**
     * Scans for an entry whose id matches item's and, at the first match, stores the comment
     * response on item.
     */
    public void setItemComment(RundownDetailItem item, CommentResponseModel result) {
        for (RundownDetailItem itemTemp : detailItems){
            if (itemTemp.getId() == item.getId()){
                item.setComments(result);
                break;
            }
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
     * Disposing cancels every tracked request, and a disposed CompositeDisposable also disposes
     * anything added to it later, so requests can't run after this.
     */
    public void detachScreen(){
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    private boolean detailItemsContainsId(){
        for (RundownDetailItem item : detailItems){
            if (item.getId() == rundownItemId)
                return true;
        }
        return false;
    }

    /**
     * Index of the first item with the target id, or 0 when none has it; the caller checks
     * detailItemsContainsId first.
     */
    private int detailItemPostion(){
        for (RundownDetailItem item : detailItems){
            if (item.getId() == rundownItemId)
                return detailItems.indexOf(item);
        }
        return 0;
    }
}
