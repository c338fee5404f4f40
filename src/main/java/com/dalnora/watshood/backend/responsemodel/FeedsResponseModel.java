/*
 * Gson-mapped page of feed entries kept as untyped objects, with the current page, a "total" value
 * and a loadMore flag. loadMore arrives as a BooleanStringType, and isLoadMore collapses it to a
 * plain boolean. The constructor lets code build the same page directly from values instead of
 * JSON.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedsResponseModel {

    /**
     * Read from either "feedItems" or "data". Because the element type is Object, Gson yields
     * generic maps, lists, strings, numbers or booleans, and callers must convert each entry
     * themselves.
     */
    @SerializedName(value = "feedItems", alternate = "data")
    private List<Object> feedItems = new ArrayList<>();
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("total")
    private int totalPages;
    @SerializedName("loadMore")
    private BooleanStringType loadMore;


    /**
     * Stores the arguments as given, with no copy or null check, so the list stays shared with the
     * caller.
     */
    public FeedsResponseModel(List<Object> feedItems, int currentPage, int totalPages, BooleanStringType loadMore) {
        this.feedItems = feedItems;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.loadMore = loadMore;
    }

    public List<Object> getFeedItems() {
        return feedItems;
    }

    public void setFeedItems(List<Object> feedItems) {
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
     * Returns false when loadMore is null, which covers a missing key; otherwise returns whatever
     * boolean BooleanStringType.getValue() yields.
     */
    public boolean isLoadMore() {
        if (null != loadMore)
            return loadMore.getValue();
        return false;
    }

    public void setLoadMore(BooleanStringType loadMore) {
        this.loadMore = loadMore;
    }
}
