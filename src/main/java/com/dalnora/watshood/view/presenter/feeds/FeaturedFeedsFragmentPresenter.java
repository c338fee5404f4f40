/*
 * Presenter for the featured feeds grid. init first sets up an empty grid and then fetches
 * featured feeds near the current location, and refreshList fetches again. A successful reply
 * replaces the whole item list, which getFeedList wraps into AsymmetricGridItem cells before the
 * view shows them. Taps hand the unwrapped list and the position to the view so it can open the
 * details screen. Requests share one CompositeDisposable, which onScreenDetach clears and then
 * disposes.
 */
package com.dalnora.watshood.view.presenter.feeds;

import android.content.Context;
import android.location.Location;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.responsemodel.ProfileResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.AsymmetricGridItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsAdapterListener;
import com.dalnora.watshood.view.views.feeds.FeaturedFeedsFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeaturedFeedsFragmentPresenter implements FeaturedFeedsAdapterListener {
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLocationManager userLocationManager;

    @Inject
    StringUtils stringUtils;
    ArrayList<Object> feedDetailItemsList;
    /**
     * Running count of the items getFeedList has wrapped over all its calls, so the third value
     * passed to each AsymmetricGridItem keeps growing. Example: a first load of 10 items gets 0 to
     * 9, and a refresh of 10 items gets 10 to 19.
     */
    int currentOffset;
    private ProfileResponseModel profileResponseModel;
    private FeaturedFeedsFragmentView view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Reported by isMoreFeedsAvailable and isLoadingFeeds. Each starts false, and refreshList sets
     * it back to false.
     */
    private boolean loadMoreFeeds = false;
    private boolean isLoading = false;
    private int feedsPage = 0;

    public FeaturedFeedsFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedDetailItemsList = new ArrayList<>();
    }

    public void init(FeaturedFeedsFragmentView implementedView) {
        this.view = implementedView;
        setupFeedDetailAdapter();
        loadFeaturedFeeds();
    }

    /**
     * Resets the paging flags and the page counter, then fetches again. The reply replaces the
     * list instead of adding to it.
     */
    public void refreshList() {
        loadMoreFeeds = false;
        isLoading = false;
        feedsPage = 0;
        loadFeaturedFeeds();
    }

    private void setupFeedDetailAdapter() {
        view.setupFeedsRecyclerView(getFeedList(feedDetailItemsList));
    }


    private void loadDataInViews() {
        if (feedDetailItemsList != null) {
            view.setFeedItems(getFeedList(feedDetailItemsList));
        } else {
            view.setFeedItems(new ArrayList<>());
        }

    }

    public void loadFeaturedFeeds() {
        // Without a known location the request is sent with 0 for both longitude and latitude.
        Double longitude = 0.d;
        Double latitude = 0.d;
        Location location = userLocationManager.getCurrentLocation();
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();
        compositeDisposable.add(backendAPIProvider.getBackendApi().getFeaturedFeeds(user.getId(), user.getKey(), longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featuredFeedsResponseModelResponseModel -> {
                    if (featuredFeedsResponseModelResponseModel.isSuccess()) {
                        if (featuredFeedsResponseModelResponseModel.getUserData() != null) {
                            // Copies the reply's items into a new list, which replaces whatever
                            // was loaded before.
                            feedDetailItemsList = new ArrayList<>(featuredFeedsResponseModelResponseModel.getUserData().getFeedItems());
                            loadDataInViews();
                        } else {
                            // A success reply that carries no data is treated as an error, and its
                            // message is shown.
                            view.showErrorText(featuredFeedsResponseModelResponseModel.getMessage());
                        }
                    } else {
                        view.showErrorText(featuredFeedsResponseModelResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    public boolean isMoreFeedsAvailable() {
        return loadMoreFeeds;
    }

    public boolean isLoadingFeeds() {
        return isLoading;
    }

    public void onScreenDetach() {
        compositeDisposable.clear();
        // Disposing after clearing means any request added later is disposed at once, so
        // loadFeaturedFeeds and refreshList fetch nothing after detach.
        compositeDisposable.dispose();
    }

    @Override
    public void onFeedItemClicked(int position) {
        // Passes the unwrapped list, so the position matches the grid order.
        view.showFeatureFeedDetails(feedDetailItemsList, position);
    }

    @Override
    public Context getContext() {
        return view.getViewContext();
    }

    // Lays items out in blocks of six; some positions span two columns and two rows
    private ArrayList<AsymmetricGridItem> getFeedList(ArrayList<Object> models) {
        ArrayList<AsymmetricGridItem> items = new ArrayList<>();
        int rowIncrement;
        int columnIncrement;
        for (int index = 0; index < models.size(); index++) {
            // In even blocks the fourth item (index % 6 == 3) spans 2x2, and in odd blocks the
            // sixth item (index % 6 == 5) does instead. Example: indexes 3, 11 and 15 are large,
            // while 9 is small.
            int row = index / 6;
            boolean isFirstItemInblock = ((index + 3) % 6 == 0);
            boolean isAlternatePattern = row % 2 == 1;
            boolean isTwoColumnItem = false;
            if (isFirstItemInblock)
                isTwoColumnItem = true;

            if (isAlternatePattern) {
                // In odd blocks this assignment replaces the choice made above rather than adding
                // to it.
                isTwoColumnItem = ((index + 1) % 6 == 0);
            }
            // Rows and columns span the same amount, so every cell is either 1x1 or 2x2.
            rowIncrement = columnIncrement = isTwoColumnItem ? 2 : 1;

            AsymmetricGridItem asymmetricItem = new AsymmetricGridItem(columnIncrement, rowIncrement, currentOffset + index);
            asymmetricItem.setData(models.get(index));
            items.add(asymmetricItem);
        }
        // Advanced after the loop. The initial empty setup adds 0, and each reload continues from
        // where the last one ended.
        currentOffset += models.size();
        return items;
    }
}
