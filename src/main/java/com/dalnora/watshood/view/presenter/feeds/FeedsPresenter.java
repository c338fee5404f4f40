/*
 * Drives the feeds screen: it binds a FeedFragmentView to a story rundown list and a paged feed
 * list, and receives taps on feed items as the FeedsAdapterListener. init stores the view, then
 * wires profile updates, the profile picture, both adapters, and starts loadStories and
 * loadStoryDetails. loadStories calls loadFeedData(true) in both its success and error callbacks,
 * so each story load also restarts feed paging from page 1. The paging state (page, loadMore,
 * isLoading) lives in fields and is updated from responses on the main thread. When no current
 * location is known, requests go out with 0.0 coordinates and a one-shot listener reruns
 * loadStories once a location arrives.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.content.Context;
import android.location.Location;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.view.adapter.feed.FeedsAdapter;
import com.dalnora.watshood.view.adapter.feed.RundownStoryAdapter;
import com.dalnora.watshood.view.listeners.feeds.FeedsAdapterListener;
import com.dalnora.watshood.view.views.feeds.FeedFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedsPresenter implements FeedsAdapterListener {

    private FeedFragmentView view;

    /**
     * Two fields of the same type: loginManager serves the profile observable and picture, while
     * userLoginManager serves API calls and ownership checks.
     */
    @Inject
    UserLoginManager loginManager;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    private Observable<Location> locationObservable;
    /**
     * Last page loaded, as reported by the server; requests ask for page + 1, so after a refresh
     * (page 0) page 1 is requested, and a response with currentPage 1 makes the next load ask for
     * page 2.
     */
    private int page = 0;
    private int totalPage = 0;
    /**
     * Set true just before a feed request and false in both callbacks, so a non-refresh load is
     * skipped while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Starts false, so loadFeedData(false) returns at once until a refresh sets it true;
     * afterwards it follows the server's isLoadMore flag.
     */
    private boolean loadMore;
    /**
     * Holds only the location and profile subscriptions; after onScreenDetach disposes it, any
     * disposable added later is disposed immediately.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Rebound to the adapter's list after each successful feed load and used to find clicked items
     * by id.
     */
    private List<Object> feedItemsList;
    /**
     * Created as an ArrayList in the constructor, which is what makes the cast in
     * initializeRudownStoryRecylclerView hold.
     */
    private List<StoryRundownItem> storyRundownItems;

    @Inject
    FeedsAdapter adapter;
    @Inject
    RundownStoryAdapter rundownStoryAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLocationManager userLocationManager;

    public FeedsPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedItemsList = new ArrayList<>();
        storyRundownItems = new ArrayList<>();
    }

    /**
     * The view must be set first because every following step calls into it; feedItemsList is
     * reset so the feed adapter starts with an empty list, and the feed itself arrives through
     * loadStories.
     */
    public void init(FeedFragmentView view) {
        this.view = view;
        feedItemsList = new ArrayList<>();
        subscribeToProfileObserver();
        setUserProfilePicture();
        initializeRudownStoryRecylclerView();
        initializeFeedRecylclerView();
        loadStories();
        loadStoryDetails();
    }

    /**
     * take(1) reacts only to the first location emitted, reloading stories and with them the feed;
     * errors are ignored, and each call adds another one-shot subscription.
     */
    public void setLocationListener() {
        locationObservable = userLocationManager.getLocationObservable();
        compositeDisposable.add(locationObservable.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    loadStories();
                }, throwable -> {

                }));
    }

    /**
     * The feed is actually repopulated when loadStories' callback calls loadFeedData(true), which
     * replaces the adapter's items through setFeedItems.
     */
    public void refreshList(){
        feedItemsList = new ArrayList<>();
        adapter.notifyDataSetChanged();
        loadStories();
    }

    /**
     * Profile changes are delivered on the main thread and only update the status layout image.
     */
    private void subscribeToProfileObserver() {
        compositeDisposable.add(loginManager.getUserProfileObservable().
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> onUserProfileUpdated(user)));
    }

    private void onUserProfileUpdated(User user) {
        view.setUserImageInStatusLayout(user.getProfilePicture());
    }

    private void initializeFeedRecylclerView() {
        // Registering this presenter as listener routes item taps back to the on...Clicked methods
        // below.
        adapter.setListener(this);
        adapter.addFeedItems(feedItemsList);
        view.setupRecyclerView(adapter);
    }

    private void initializeRudownStoryRecylclerView() {
        rundownStoryAdapter.setStoryRundownItems((ArrayList<StoryRundownItem>) storyRundownItems);
        view.setupRundownRecyclerView(rundownStoryAdapter);
    }

    @Override
    public void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType type) {
        // An index of -1 is passed to the view unchanged when no item with that id is in the list.
        int index = getItemIndexInList(feedItemsList, feedItem.getId());
        view.showFeatureFeedDetails((ArrayList<Object>) feedItemsList, index);
    }

    @Override
    public void onFeaturedTitleClicked() {
        view.openFeaturedPost();
    }

    @Override
    public void onEstablishmentItemClicked(EstablishmentShareFeedItem establishmentShareFeedItem) {
        // The flag is true when the shared item's objectId equals the logged-in user's id.
        view.openEstablishmentItem(
                establishmentShareFeedItem.getEstablishment(),
                establishmentShareFeedItem.getObjectId() == userLoginManager.getUserProfile().getId());
    }

    @Override
    public void onEventItemClicked(EventShareFeedItem eventShareFeedItem) {
        // The flag is false whenever the event has no user; otherwise it compares the event user's
        // id with the logged-in user's.
        view.openEventItem(eventShareFeedItem.getEventItem(),
                eventShareFeedItem.getEventItem().getUser() != null && eventShareFeedItem.getEventItem().getUser().getId() ==
                        userLoginManager.getUserProfile().getId());
    }

    @Override
    public void onLiveItemClicked(LiveItem liveItem) {
        view.openLiveVideoStream(liveItem.getLiveStreamId());
    }

    @Override
    public Context getContext() {
        return view.getViewContext();
    }

    private void setUserProfilePicture() {
        User user = loginManager.getUserProfile();
        if (user != null) {
            view.setUserImageInStatusLayout(user.getProfilePicture());
        }
    }

    /**
     * Each element is serialized to JSON and parsed back as a FeedItem so that objects of any
     * class can be tested for isCustomPost; the original object, not the parsed copy, goes into
     * the result.
     */
    private ArrayList<Object> getFeaturedFeedList() {
        ArrayList<Object> list = new ArrayList<>();
        Object object;
        FeedItem item;
        for (int index = 0; index < feedItemsList.size(); index++) {
            object = feedItemsList.get(index);
            item = JsonUtitlity.fromJson(JsonUtitlity.toJson(object), FeedItem.class);
            if(item!=null && item.getIsCustomPost()){
                list.add(feedItemsList.get(index));
            }
        }
        return list;
    }

    /**
     * Uses the same JSON round trip to read ids; it returns the first matching index, or -1 when
     * nothing matches or the list is empty.
     */
    private int getItemIndexInList(List<Object> list, int id) {
        FeedItem item;
        for (int index = 0; index < list.size(); index++) {
            item = JsonUtitlity.fromJson(JsonUtitlity.toJson(list.get(index)), FeedItem.class);
            if (item.getId() == id)
                return index;
        }
        return -1;
    }

    /**
     * A refresh resets paging and skips the guard; a non-refresh call returns when there are no
     * more pages or a request is already running.
     */
    @SuppressWarnings("ConstantConditions")
    public void loadFeedData(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
            totalPage = 0;
            loadMore = true;
        } else {
            if (!loadMore || isLoading)
                return;
        }

        // Coordinates stay 0.0 when no location is known, and a listener is set to reload once one
        // arrives.
        Double latitude = 0.0, longitude = 0.0;
        Location location = userLocationManager.getCurrentLocation();
        if (location != null) {
            latitude  = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            setLocationListener();
        }

        // With no profile, the method ends after showing the progress bar and sends no request.
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        if (user != null) {
            isLoading = true;
            backendAPIProvider.getBackendApi().getFeeds(user.getId(), user.getKey(), PostMediaType.ALL.toString(),
                    dateUtils.getCurrentTimeZone(),
                    latitude, longitude,
                    page + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            if (response.getUserData() != null) {
                                // A refresh replaces the adapter's items; a page load appends
                                // them.
                                if (isRefresh) {
                                    adapter.setFeedItems((ArrayList) response.getUserData().getFeedItems());
                                } else {
                                    adapter.addFeedItems(response.getUserData().getFeedItems());
                                }
                                feedItemsList = adapter.getFeedItems();
                                // Paging state comes only from a successful response that carries
                                // data; on failure page stays put, so the same page is asked for
                                // again.
                                page = response.getUserData().getCurrentPage();
                                totalPage = response.getUserData().getTotalPages();
                                loadMore = response.getUserData().isLoadMore();
                            }
                        } else {
                            view.showErrorText(response.getMessage());
                        }
                        isLoading = false;
                        view.hideProgressBar();
                    }, error -> {
                        isLoading = false;
                        view.hideProgressBar();
                        view.showErrorText(error.getLocalizedMessage());
                    });
        }
    }

    /**
     * Fetches the rundown stories, then starts a fresh feed load in both the success and error
     * callbacks, so stories always come before the feed.
     */
    public void loadStories() {

        Double latitude = 0.0, longitude = 0.0;
        Location location = userLocationManager.getCurrentLocation();
        if (location != null) {
            latitude  = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            setLocationListener();
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        if (user != null) {
            backendAPIProvider.getBackendApi().getStoryItems(user.getId(), user.getKey(),
                    latitude, longitude)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            if (response.getUserData() != null) {
                                rundownStoryAdapter.setStoryRundownItems((ArrayList) response.getUserData().getFeedItems());
                            }
                        } else if (response.getStatusCode() != 200) {
                            view.showErrorText(response.getMessage());
                        }
                        view.hideProgressBar();
                        loadFeedData(true);
                    }, error -> {
                        view.hideProgressBar();
                        view.showErrorText(error.getLocalizedMessage());
                        loadFeedData(true);
                    });
        }
    }

    /**
     * Fetches story details for the rundown adapter; failures are silent, and the progress bar is
     * not touched.
     */
    public void loadStoryDetails() {
        Double latitude = 0.0, longitude = 0.0;
        Location location = userLocationManager.getCurrentLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            setLocationListener();
        }
        User user = userLoginManager.getUserProfile();
        if (user != null) {
            backendAPIProvider.getBackendApi().getStoryDetails(user.getId(), user.getKey(),
                    latitude, longitude)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response.isSuccess() && response.getUserData() != null) {
                            rundownStoryAdapter.setStoryDetailsList(response.getUserData());
                        }
                    }, error -> {
                    });
        }
    }

    public void onScreenDetach() {
        // Disposing stops the location and profile subscriptions; API calls are not held here and
        // still deliver their results to the view.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }
}
