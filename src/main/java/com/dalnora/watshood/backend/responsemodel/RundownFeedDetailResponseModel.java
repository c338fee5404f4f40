/*
 * Gson-mapped page of rundown detail items with the current page, a "total" value and a loadMore
 * flag kept as BooleanStringType. Unlike FeedsResponseModel, which collapses that flag to a
 * boolean, getLoadMore hands back the raw wrapper.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.model.RundownDetailItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RundownFeedDetailResponseModel {

    /**
     * Read from "feedItems" or "data". With no explicit constructor, the initializer runs during
     * parsing, so an absent key leaves an empty list.
     */
    @SerializedName(value = "feedItems", alternate = "data")
    private List<RundownDetailItem> feedItems = new ArrayList<>();
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Taken from the "total" key without conversion.
     */
    @SerializedName("total")
    private int totalPages;
    @SerializedName("loadMore")
    private BooleanStringType loadMore;

    public List<RundownDetailItem> getFeedItems() {
        return feedItems;
    }

    public void setFeedItems(List<RundownDetailItem> feedItems) {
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

    /**
     * Returns null when the response has no "loadMore" key, so callers must check before calling
     * getValue().
     */
    public BooleanStringType getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(BooleanStringType booleanStringType) {
        this.loadMore = booleanStringType;
    }


}
