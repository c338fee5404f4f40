/*
 * Gson-mapped page of story rundown items with the current page, a "total" value and a loadMore
 * flag. The constructor can also build the page directly from values.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.StoryRundownItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoryFeedsResponseModel {

    /**
     * Read from either "feedItems" or "data".
     */
    @SerializedName(value = "feedItems", alternate = "data")
    private List<StoryRundownItem> feedItems = new ArrayList<>();
    /**
     * A plain JSON boolean; it reads false when the key is absent.
     */
    @SerializedName("loadMore")
    private boolean loadMore = false;
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("total")
    private int totalPages;

    /**
     * Assigns all four fields from the arguments, replacing the initializer values. The list is
     * kept by reference, not copied.
     */
    public StoryFeedsResponseModel(List<StoryRundownItem> feedItems, int currentPage, int totalPages, boolean loadMore) {
        this.feedItems = feedItems;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.loadMore = loadMore;
    }

    public List<StoryRundownItem> getFeedItems() {
        return feedItems;
    }

    public void setFeedItems(List<StoryRundownItem> feedItems) {
        this.feedItems = feedItems;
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
