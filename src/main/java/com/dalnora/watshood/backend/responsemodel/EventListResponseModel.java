/*
 * Gson-mapped page of upcoming events plus the paging values the caller uses to decide whether to
 * ask for another page. The current page number, a "total" value and the loadMore flag come from
 * the same response as the items.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.UpcomingEventItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventListResponseModel {

    /**
     * Null when the response has no "eventItems" key, so check before iterating.
     */
    @SerializedName("eventItems")
    private List<UpcomingEventItem> eventItems;
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Filled from the "total" key with no conversion, so it holds whatever number the server sends
     * under that key.
     */
    @SerializedName("total")
    private int totalPages;
    /**
     * A plain JSON boolean here; false when the key is absent.
     */
    @SerializedName("loadMore")
    private boolean loadMore;

    public List<UpcomingEventItem> getEventItems() {
        return eventItems;
    }

    public void setEventItems(List<UpcomingEventItem> eventItems) {
        this.eventItems = eventItems;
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
