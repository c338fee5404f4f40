/*
 * Drives the screen that lists eight fixed rundown categories with follow buttons. init stores the
 * view, sets up the adapter and starts a backend load. The load runs on the io scheduler and
 * returns on the main thread, where it merges the server's ids and follow flags into a fixed local
 * list and hands that list to the adapter. Later clicks from the adapter either open a detail view
 * or show an option sheet, depending on the create-post flag. A follow click sends a request and
 * changes the adapter only on success. Every request is added to one CompositeDisposable, which
 * detachScreen clears.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.feed.RundownAdapter;
import com.dalnora.watshood.view.listeners.feeds.RundownAdapterListener;
import com.dalnora.watshood.view.views.feeds.RundownFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Fields are injected from the application component in the constructor, so the adapter, backend
 * and login manager are set before init runs.
 */
public class RundownFragmentPresenter implements RundownAdapterListener {

    /**
     * Keeps the eight locally built items. The same list is passed to the adapter and to
     * openRundownItemDetail.
     */
    private ArrayList<RundownItem> rundownItems;

    RundownFragmentView view;
    @Inject
    RundownAdapter adapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager userLoginManager;
    /**
     * Read only in onRundownAdapterItemClicked. It decides whether a click opens the detail view
     * or the option sheet.
     */
    private boolean isCreatePostOnly;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RundownFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        rundownItems = new ArrayList<>();
    }

    /**
     * Must be called before any adapter callback arrives, because those callbacks use the view and
     * the flag set here. With isCreatePost true the follow buttons are hidden.
     */
    public void init(RundownFragmentView view, boolean isCreatePost) {
        this.view = view;
        // Starts the request before the flag is assigned. This is harmless because the result
        // comes back later on the main thread and the flag is read only by click handlers.
        loadRundownItems();
        this.isCreatePostOnly = isCreatePost;

        adapter.setListener(this);
        adapter.setShowFollowUnfollowButton(!isCreatePost);
    }

    /**
     * Uses the stored profile's id and key as credentials. On success the list is built; on
     * failure the error's localized message is shown. The progress view is hidden in both cases.
     */
    private void loadRundownItems() {
        User userProfile = userLoginManager.getUserProfile();

        view.showProgressView();

        // subscribeOn moves the network call to the io scheduler, while observeOn sends both
        // callbacks to the main thread so they can touch the view and adapter.
        compositeDisposable.add(backendAPIProvider.getBackendApi().getRundownItems(userProfile.getId(), userProfile.getKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    initializeRundownRecylderView(response.getUserData());
                    view.hideProgressViews();
                }, err -> {
                    view.hideProgressViews();
                    view.showErrorText(err.getLocalizedMessage());
                }));
    }

    /**
     * Builds the items in a fixed order: establishment, merchandise, sales, crowd, event, traffic,
     * mass transit, emergency. The server response supplies only each item's id and follow flag.
     * Option labels and icons come from local resources. A category missing from the response
     * still appears, with id -1 and not followed.
     */
    private void initializeRundownRecylderView(ArrayList<RundownItem> rundownResponse) {

        rundownItems.add(new RundownItem(getRundownId(RundownType.ESTABLISHMENT, rundownResponse),
                RundownType.ESTABLISHMENT,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.establishment_option))),
                getFollowingForItem(RundownType.ESTABLISHMENT, rundownResponse),
                R.mipmap.ic_establishment));

        rundownItems.add(new RundownItem(getRundownId(RundownType.MERCHANDISE, rundownResponse),
                RundownType.MERCHANDISE,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.merchandise_option))),
                getFollowingForItem(RundownType.MERCHANDISE, rundownResponse),
                R.mipmap.ic_merchandise));

        rundownItems.add(new RundownItem(getRundownId(RundownType.SALES, rundownResponse),
                RundownType.SALES,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.sales_option))),
                getFollowingForItem(RundownType.SALES, rundownResponse),
                R.mipmap.ic_sales));

        rundownItems.add(new RundownItem(getRundownId(RundownType.CROWD, rundownResponse),
                RundownType.CROWD,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.crowd_option))),
                getFollowingForItem(RundownType.CROWD, rundownResponse),
                R.mipmap.ic_crowd));

        rundownItems.add(new RundownItem(getRundownId(RundownType.EVENT, rundownResponse),
                RundownType.EVENT,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.event_option))),
                getFollowingForItem(RundownType.EVENT, rundownResponse),
                R.mipmap.ic_event));

        rundownItems.add(new RundownItem(getRundownId(RundownType.TRAFFIC, rundownResponse),
                RundownType.TRAFFIC,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.traffic_option))),
                getFollowingForItem(RundownType.TRAFFIC, rundownResponse),
                R.mipmap.ic_traffic));

        rundownItems.add(new RundownItem(getRundownId(RundownType.MASS_TRANSIT, rundownResponse),
                RundownType.MASS_TRANSIT,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.mass_transit_option))),
                getFollowingForItem(RundownType.MASS_TRANSIT, rundownResponse),
                R.mipmap.ic_masstransit));

        rundownItems.add(new RundownItem(getRundownId(RundownType.EMERGENCY, rundownResponse),
                RundownType.EMERGENCY,
                new ArrayList<String>(Arrays.asList(view.getViewContext().getResources().getStringArray(R.array.emergency_option))),
                getFollowingForItem(RundownType.EMERGENCY, rundownResponse),
                R.mipmap.ic_emergency));

        // The adapter receives the list first, then the view sets the adapter on its recycler
        // view.
        adapter.setRundownItems(rundownItems);
        view.setupRecyclerView(adapter);
    }

    /**
     * Linear scan that returns the first match. If the response held two SALES items marked YES
     * and NO, SALES would be YES. No match gives NO.
     */
    private BooleanStringType getFollowingForItem(RundownType rType, ArrayList<RundownItem> rundownResponse) {

        for(RundownItem ri : rundownResponse) {
            if (ri.getRundownType() == rType)
                return ri.getIsFollowing();
        }

        return BooleanStringType.NO;
    }

    /**
     * Same first-match scan for the server id. -1 marks a category the response did not include.
     */
    private int getRundownId(RundownType rType, ArrayList<RundownItem> rundownResponse) {
        for(RundownItem ri : rundownResponse) {
            if (ri.getRundownType() == rType)
                return ri.getId();
        }

        return -1;
    }

    @Override
    public void onRundownAdapterItemClicked(RundownItem rundownItem) {
        if (!isCreatePostOnly)
            view.openRundownItemDetail(rundownItem, rundownItems);
        else
            view.showRundownOptionBottomSheet(rundownItem);

    }

    /**
     * The request carries only the user id, key and item id. isFollow is not sent; it is used only
     * to update the adapter after a successful response.
     */
    @Override
    public void onFollowButtonClicked(RundownItem rundownItem, boolean isFollow) {
        User user = userLoginManager.getUserProfile();
        view.showProgressView();
        compositeDisposable.add(backendAPIProvider.getBackendApi().unfollowFollowRundown(user.getId(), user.getKey(), rundownItem.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // A response that arrives but reports failure shows the server's message and
                    // leaves the adapter unchanged, so the button keeps its previous state.
                    if (response.isSuccess()) {
                        adapter.updateFollowUnfollow(rundownItem, isFollow);
                    } else {
                        view.showErrorText(response.getMessage());
                    }
                    view.hideProgressViews();
                }, err -> {
                    view.hideProgressViews();
                    view.showErrorText(err.getLocalizedMessage());
                }));
    }

    /**
     * Unlike a plain item click, the post action always opens the option sheet, whatever the
     * create-post flag says.
     */
    @Override
    public void onPostClicked(RundownItem rundownItem) {
        view.showRundownOptionBottomSheet(rundownItem);
    }

    /**
     * Called from outside the adapter listener interface, once the user picks an option label from
     * the sheet. The item and option go straight to the view.
     */
    public void onRundownOptionSelected(RundownItem rundownItem, String option) {
        view.showRundownPost(rundownItem, option);
    }

    /**
     * Called when the screen's view is destroyed: the requests still in flight are dropped, so their
     * callbacks no longer reach the view. clear() leaves the presenter usable if init runs again.
     */
    public void detachScreen() {
        compositeDisposable.clear();
    }
}
