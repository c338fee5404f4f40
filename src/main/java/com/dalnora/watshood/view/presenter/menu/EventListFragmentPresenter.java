/*
 * Drives the four event lists of a menu screen (all, my, today, this week). It fetches pages of
 * events from the backend and appends them to per-list item lists that its adapters display. It
 * also routes adapter callbacks for likes, attendance, sharing, flagging and detail opening to
 * backend calls or to the view. Each list keeps its own page counter and more-pages flag, which
 * loadEvents reads and updateDataInAdapter advances once a response arrives. Network calls run on
 * the io scheduler, and results are handled on the Android main thread. init must run before the
 * initialize methods or any load, since all of them use the view it stores.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.EventListType;
import com.dalnora.watshood.enums.FlagPostType;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.dialog.EventItemFlagDialog;
import com.dalnora.watshood.view.listeners.menu.EventListAdapterListener;
import com.dalnora.watshood.view.views.menu.EventListFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventListFragmentPresenter implements EventListAdapterListener {

    /**
     * Four adapters of one type are filled by the members injector, each from its own provider
     * call; each displays one of the four item lists below and reports item actions back here as
     * its listener.
     */
    @Inject
    EventListAdapter todayEventsAdapter;

    @Inject
    EventListAdapter weeklyEventsAdapter;

    @Inject
    EventListAdapter allEventsAdapter;

    @Inject
    EventListAdapter myEventsAdapter;

    @Inject
    BackendAPIProvider backendAPIProvider;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    StringUtils stringUtils;

    private EventListFragmentView view;

    /**
     * Each counter holds the number of pages already loaded for its list; loadEvents requests the
     * page after it, so 0 means the next request asks for page 1.
     */
    private int currentPageAll = 0, currentPageMy = 0, currentPageToday = 0, currentPageThisWeek = 0;

    /**
     * A flag turns false when a response fails or carries no data, or when the backend reports no
     * further pages; the matching load method then makes no request until reloadAllEvents sets the
     * flag back to true.
     */
    private boolean loadMorePageAll = true, loadMorePageMy = true, loadMorePageToday = true, loadMorePageThisWeek = true;

    /**
     * Each list instance is created once, handed to its adapter, and then changed in place by
     * loadEvents, so the adapter and the presenter share the same object.
     */
    List<UpcomingEventItem> todayEventItems, weeklyEventItems, myEventItems, allEventItems;

    public EventListFragmentPresenter() {
        // Injection runs before anything else, so the adapters, backend provider and login manager
        // exist before any other method uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        todayEventItems = new ArrayList<>();
        weeklyEventItems = new ArrayList<>();
        myEventItems = new ArrayList<>();
        allEventItems = new ArrayList<>();
    }

    /**
     * Starts the first page request for all four lists; the requests run independently, and their
     * responses are handled in whatever order they arrive.
     */
    public void init(EventListFragmentView view) {
        this.view = view;
        loadAllEvents();
        loadMyEvents();
        loadTodayEvents();
        loadThisWeekEvents();
    }

    /**
     * With the counters back at 0, the next request for each list asks for page 1. loadEvents
     * clears a list when its page-0 response succeeds, so reloaded lists replace their old
     * contents instead of appending to them.
     */
    public void reloadAllEvents() {
        currentPageAll = 0;
        currentPageMy = 0;
        currentPageThisWeek = 0;
        currentPageToday = 0;

        loadMorePageAll = true;
        loadMorePageMy = true;
        loadMorePageToday = true;
        loadMorePageThisWeek = true;

        loadAllEvents();

        loadMyEvents();

        loadTodayEvents();

        loadThisWeekEvents();

    }

    /**
     * Binds the today list and this presenter to the adapter, then hands the adapter to the view;
     * it uses the view, so init must already have run.
     */
    public void initializeTodayEventAdapter() {
        todayEventsAdapter.setListener(this);
        todayEventsAdapter.setMenuUpcomingEventItemList(todayEventItems);
        view.setupTodayEventsRecyclerView(todayEventsAdapter);
    }

    public void initializeMyEventAdapter() {
        myEventsAdapter.setListener(this);
        myEventsAdapter.setMenuUpcomingEventItemList(myEventItems);
        view.setupMyEventsRecyclerView(myEventsAdapter);
    }

    public void initializeAllEventAdapter() {
        allEventsAdapter.setListener(this);
        allEventsAdapter.setMenuUpcomingEventItemList(allEventItems);
        view.setupAllEventsRecyclerView(allEventsAdapter);
    }

    public void initializeWeeklyEventAdapter() {
        weeklyEventsAdapter.setListener(this);
        weeklyEventsAdapter.setMenuUpcomingEventItemList(weeklyEventItems);
        view.setupWeeklyEventsRecyclerView(weeklyEventsAdapter);
    }

    // Advances the page counter of the given list and refreshes its adapter
    private void updateDataInAdapter(EventListType eventListType, int pageNumber, boolean loadMore) {
        // Setting the same list instance again is how the adapter picks up items appended in
        // place. Example: pageNumber 0 with loadMore true sets currentPageAll to 1, so the next
        // loadAllEvents asks for page 2.
        if (eventListType == EventListType.ALL) {
            this.loadMorePageAll = loadMore;
            this.currentPageAll = pageNumber + 1;
            allEventsAdapter.setMenuUpcomingEventItemList(allEventItems);
        } else if (eventListType == EventListType.TODAY) {
            this.loadMorePageToday = loadMore;
            this.currentPageToday = pageNumber + 1;
            todayEventsAdapter.setMenuUpcomingEventItemList(todayEventItems);
        } else if (eventListType == EventListType.THIS_WEEK) {
            this.loadMorePageThisWeek = loadMore;
            this.currentPageThisWeek = pageNumber + 1;
            weeklyEventsAdapter.setMenuUpcomingEventItemList(weeklyEventItems);
        } else if (eventListType == EventListType.MY) {
            this.loadMorePageMy = loadMore;
            this.currentPageMy = pageNumber + 1;
            myEventsAdapter.setMenuUpcomingEventItemList(myEventItems);
        }

    }

    public void loadAllEvents() {
        // Once the backend reports no further pages, repeated calls make no request.
        if (loadMorePageAll) {
            loadEvents(EventListType.ALL, currentPageAll, allEventItems);
        }
    }

    @Override
    public void shareEventItem(UpcomingEventItem eventItem, boolean isSuccessFull) {
        // Only the item reaches the view; the success flag is not passed on.
        view.shareEventItem(eventItem);
    }

    @Override
    public void flagEventItem(UpcomingEventItem eventItem) {
        view.flagEventItem(eventItem);
    }

    @Override
    public void likeDislikeEvent(UpcomingEventItem upcomingEventItem, LikeStatus status) {
        User user = userLoginManager.getUserProfile();

        view.showProgressBar();

        // Sends the logged-in user's id and key with the event id and the string form of the like
        // status.
        backendAPIProvider.getBackendApi().likeDislikeEstablishmentEvent(user.getId(), user.getKey(), upcomingEventItem.getId(), status.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventListFeedModel1 -> {
                    if (eventListFeedModel1.isSuccess()) {
                        // The same event can appear in several lists, so every adapter is told the
                        // new status.
                        allEventsAdapter.setEventsItemLikeStatus(upcomingEventItem, status);
                        myEventsAdapter.setEventsItemLikeStatus(upcomingEventItem, status);
                        todayEventsAdapter.setEventsItemLikeStatus(upcomingEventItem, status);
                        weeklyEventsAdapter.setEventsItemLikeStatus(upcomingEventItem, status);
                    } else {
                        view.showErrorText(eventListFeedModel1.getMessage());
                    }
                    // Progress is hidden after both the success and failure branches, and again in
                    // the error handler, so it does not stay shown after this call completes.
                    view.hideProgressBar();
                }), (throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));

    }

    public void shareEstablishmentEventItem(UpcomingEventItem upcomingEventItem) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        // Shares with the event post type as the type argument.
        backendAPIProvider.getBackendApi().shareEstablishmentEvent(user.getId(), user.getKey(), upcomingEventItem.getId(), FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventListFeedModel1 -> {
                    if (eventListFeedModel1.isSuccess()) {
                        view.showSuccessText(eventListFeedModel1.getMessage());
                        view.showSuccessText("Shared successfully");
                    } else {
                        view.showErrorText(eventListFeedModel1.getMessage());
                    }
                    view.hideProgressBar();
                }), (throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));

    }

    public void submitFlagEventItem(UpcomingEventItem upcomingEventItem, int flagId, String comment, EventItemFlagDialog eventItemFlagDialog) {
        // A blank comment stops here, before any progress indicator or network call, and the
        // dialog is not passed to the view.
        if (stringUtils.isBlankOrEmpty(comment)) {
            view.showErrorText("Please enter any comment");
            return;
        }

        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        backendAPIProvider.getBackendApi().flagItem(user.getId(), user.getKey(), flagId, upcomingEventItem.getId(), comment, FlagPostType.EVENT.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventListFeedModel1 -> {
                    if (eventListFeedModel1.isSuccess()) {
                        view.showSuccessText(eventListFeedModel1.getMessage());
                        // The dialog reaches the view only on success; on failure it is left as it
                        // was.
                        view.itemFlaggedSuccessfully(eventItemFlagDialog);
                    } else {
                        view.showErrorText(eventListFeedModel1.getMessage());
                    }
                    view.hideProgressBar();
                }), (throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    public void loadMyEvents() {
        if (loadMorePageMy) {
            loadEvents(EventListType.MY, currentPageMy, myEventItems);
        }
    }

    public void loadTodayEvents() {
        if (loadMorePageToday) {
            loadEvents(EventListType.TODAY, currentPageToday, todayEventItems);
        }
    }

    public void loadThisWeekEvents() {
        if (loadMorePageThisWeek) {
            loadEvents(EventListType.THIS_WEEK, currentPageThisWeek, weeklyEventItems);
        }
    }

    @Override
    public void openEventDetail(UpcomingEventItem upcomingEventItem) {
        User user = userLoginManager.getUserProfile();
        boolean isOwnEvent = false;
        // Marks the event as the user's own when its creator's id matches the logged-in user's id,
        // and the view receives that flag with the item.
        if (upcomingEventItem.getUser().getId() == user.getId()) {
            isOwnEvent = true;
        }
        view.openEventDetailItem(upcomingEventItem, isOwnEvent);
    }

    @Override
    public void updateEventStatus(EventListAdapter eventListAdapter, UpcomingEventItem upcomingEventItem, EventAttendingStatus eventAttendingStatus) {
        User user = userLoginManager.getUserProfile();
        view.showProgressBar();

        // Only the adapter that raised the callback is updated, unlike likes, which go to all four
        // adapters.
        backendAPIProvider.getBackendApi().updateEventStatus(user.getId(), user.getKey(), upcomingEventItem.getId(), eventAttendingStatus.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventListFeedModel1 -> {
                    if (eventListFeedModel1.isSuccess()) {
                        // User data returned by the server takes priority; without it, the
                        // requested status is applied locally.
                        if (eventListFeedModel1.getUserData() != null) {
                            eventListAdapter.setEventsStatus(upcomingEventItem, eventListFeedModel1.getUserData());
                        } else {
                            eventListAdapter.setEventsStatus(upcomingEventItem, eventAttendingStatus);
                        }
                    } else {
                        view.showErrorText(eventListFeedModel1.getMessage());
                    }
                    view.hideProgressBar();
                }), (throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }

    // Requests the next page of the given list and appends its items
    private void loadEvents(EventListType eventListType, int pageNumber, List<UpcomingEventItem> upcomingEventItems) {
        view.showProgressBar();
        User user = userLoginManager.getUserProfile();

        // Counters start at 0 while requested pages start at 1, hence pageNumber + 1; for example,
        // currentPageMy 2 requests page 3.
        backendAPIProvider.getBackendApi().getAllEvents(user.getId(), user.getKey(), eventListType.toString(), (pageNumber + 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventListFeedModel -> {
                    boolean isMoreItems = false;

                    // A failed or data-less response adds nothing and leaves isMoreItems false,
                    // which updateDataInAdapter stores as the list's flag, stopping further loads
                    // of that list until a reload.
                    if (eventListFeedModel.isSuccess() && eventListFeedModel.getUserData() != null) {
                        // Items are appended to the same list instance the adapter was given, so
                        // earlier pages stay in place and the new page follows them; a first page
                        // (a load or a reload) replaces what the list held.
                        if (pageNumber == 0) upcomingEventItems.clear();
                        upcomingEventItems.addAll(eventListFeedModel.getUserData().getEventItems());
                        isMoreItems = eventListFeedModel.getUserData().isLoadMore();
                    }

                    view.hideProgressBar();
                    // The counter advances even when no items came back, because
                    // updateDataInAdapter sets it to pageNumber + 1 in each branch.
                    updateDataInAdapter(eventListType, pageNumber, isMoreItems);
                }), (throwable -> {
                    // On an error, the counter and the flag stay unchanged, so the next load
                    // requests the same page again.
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                }));
    }
}
