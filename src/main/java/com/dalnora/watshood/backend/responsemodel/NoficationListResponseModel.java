/*
 * Gson-mapped page of notifications with the current page, a "total" value and a loadMore flag.
 * The constructor can also build it directly from values. The notification list is read from the
 * "notifications" key, and loadMore is a plain JSON boolean, unlike the models that read it as
 * BooleanStringType.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.NotificationListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoficationListResponseModel {

    /**
     * Null when the "notifications" key is missing, so callers must check before iterating.
     */
    @SerializedName("notifications")
    private List<NotificationListItem> notificationListItems;
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Taken from the "total" key as-is; nothing here derives it.
     */
    @SerializedName("total")
    private int totalPages;
    @SerializedName("loadMore")
    private boolean loadMore;

    /**
     * Assigns the four arguments directly, with no copy or validation, so later changes to the
     * passed list show through getNotificationListItems.
     */
    public NoficationListResponseModel(List<NotificationListItem> notificationListItems, int currentPage, int totalPages, boolean loadMore) {
        this.notificationListItems = notificationListItems;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.loadMore = loadMore;
    }

    public List<NotificationListItem> getNotificationListItems() {
        return notificationListItems;
    }

    public void setNotificationListItems(List<NotificationListItem> notificationListItems) {
        this.notificationListItems = notificationListItems;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
