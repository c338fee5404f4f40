/*
 * Drives the notification list screen. It fetches pages of the logged-in user's notifications from
 * the backend and feeds them to the injected adapter. It also switches between opening an item and
 * a multi-select delete mode. init must run first: it stores the view and context, registers this
 * presenter as the adapter's listener and starts the first load, and every other method uses the
 * view. Requests run on the io scheduler and deliver on the main thread, where the list,
 * currentPage and loadMoreItems are updated from each response to gate the next call to
 * loadNotificationItems.
 */
package com.dalnora.watshood.view.presenter.notification;

import android.content.Context;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.notification.NotificationListAdapter;
import com.dalnora.watshood.view.listeners.notification.NotificationListAdapterListener;
import com.dalnora.watshood.view.views.notification.NotificationListFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationListPresenter implements NotificationListAdapterListener {

    private Context context;
    private NotificationListFragmentView view;

    @Inject UserLoginManager userLoginManager;
    @Inject BackendAPIProvider backendAPIProvider;
    @Inject NotificationListAdapter adapter;
    @Inject StringUtils stringUtils;

    /**
     * Set to false by a response that reports no more pages; while false, loadNotificationItems
     * returns at once, and only refreshList sets it back to true.
     */
    private boolean loadMoreItems = true;
    /**
     * Last page number the server reported; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    private int currentPage = 0;
    private List<NotificationListItem> notificationListItems;

    public NotificationListPresenter() {
        // Injection happens in the constructor, so the injected members are set before init can
        // use them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        notificationListItems = new ArrayList<>();
    }

    public void init(NotificationListFragmentView view) {
        this.view = view;
        this.context = view.getViewContext();
        adapter.setListener(this);
        setupNotificationListAdapter();
        loadNotificationItems(true);
    }

    /**
     * Paging is reset before loading because a false loadMoreItems left by a finished list would
     * otherwise make loadNotificationItems return without sending a request.
     */
    public void refreshList() {
        notificationListItems = new ArrayList<>();
        adapter.notifyDataSetChanged();
        loadMoreItems = true;
        currentPage = 0;
        loadNotificationItems(true);
    }

    @Override
    public void onNotificationListItemClicked(NotificationListItem item, int position) {
        // While any item is selected, a tap toggles that item instead of opening it; once the last
        // selected item is toggled off, the delete control is hidden and the list is redrawn.
        if (adapter.isAnyItemSelected()) {
            adapter.toggleSelectionOfItem(item, position);
            if (!adapter.isAnyItemSelected()) {
                view.showDelete(false);
                adapter.notifyDataSetChanged();
            }
        } else {
            view.openNotificationItem(item);
        }
    }

    @Override
    public boolean onNotificationListItemLongClicked(NotificationListItem item, int position) {
        // The first long press enters selection mode with that item selected; later long presses
        // toggle items as taps do. Both paths return true.
        if (!adapter.isAnyItemSelected()) {
            adapter.selectItem(item, position);
            adapter.notifyDataSetChanged();
            view.showDelete(true);
        } else {
            adapter.toggleSelectionOfItem(item, position);
            if (!adapter.isAnyItemSelected()) {
                view.showDelete(false);
                adapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @Override
    public void onNotificationListItemLongClicked(List<NotificationListItem> selectedItems) {
        view.showDeleteButton(!selectedItems.isEmpty());
    }

    private void setupNotificationListAdapter() {
        adapter.setNotificationListItems(notificationListItems);
        view.setupNotificationListRecyclerView(adapter);
    }

    /**
     * Sends the ids of every selected item in a single request, passing the id list to stringUtils
     * and sending its string result. The adapter drops the selected items only after the server
     * reports success; a failure leaves the selection in place and shows the error.
     */
    public void deleteSelectedNotifications() {
        User loggedInUser = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().deleteNotifications(
                loggedInUser.getId(),
                loggedInUser.getKey(),
                stringUtils.getStringSeperatedWithComma((ArrayList) adapter.getAllSelectedItemsIds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(generalResponseModel -> {
                    if (generalResponseModel.isSuccess()) {
                        adapter.removeAllSelectedItems();
                        view.showDelete(false);
                    } else {
                        view.showErrorText(generalResponseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * isClearAllItems true replaces the list with the returned page, false appends to it. Example:
     * with currentPage 0, page 1 is requested; if the response reports page 1 with load more true,
     * the next call requests page 2 and appends it.
     */
    public void loadNotificationItems(boolean isClearAllItems) {
        if (!loadMoreItems) return;
        view.showProgressBar();
        User loggedInUser = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().getNoficationList(
                loggedInUser.getId(),
                loggedInUser.getKey(),
                currentPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModel -> {
                    if (responseModel.isSuccess() && responseModel.getUserData() != null) {
                        if (isClearAllItems) {
                            notificationListItems.clear();
                            // A null item list in the response is treated as empty, so a clearing
                            // load leaves an empty list rather than null.
                            notificationListItems = responseModel.getUserData().getNotificationListItems() != null ?
                                    responseModel.getUserData().getNotificationListItems() : new ArrayList<>();
                        } else {
                            notificationListItems.addAll(responseModel.getUserData().getNotificationListItems() != null ?
                                    responseModel.getUserData().getNotificationListItems() : new ArrayList<>());
                        }
                        currentPage = responseModel.getUserData().getCurrentPage();
                        loadMoreItems = responseModel.getUserData().isLoadMore();
                        adapter.setNotificationListItems(notificationListItems);
                    } else {
                        // An unsuccessful response, or one without user data, only shows the
                        // message; the page and flag stay as they were, so the same page can be
                        // requested again.
                        view.showErrorText(responseModel.getMessage());
                    }
                    view.hideProgressBar();
                }, throwable -> {
                    view.showErrorText(throwable.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }
}
