/*
 * Holds one page of FeedDetailItem posts with its paging fields, and serves as the feeds part of
 * the establishment and event details. Its accessors turn missing paging values into defaults:
 * page 1 and no further page.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the posts of an establishment or an event plus paging state.
 */
public class EstablishmentFeedsResponseModel {

    /**
     * Accepts "data" or "feedItems". When both keys appear, the one Gson reads last supplies the
     * list.
     */
    @SerializedName(value = "data", alternate = "feedItems")
    private List<FeedDetailItem> data = new ArrayList<>();
    /**
     * Kept as Integer rather than int, so a missing key stays null and getCurrentPage can replace
     * it.
     */
    @SerializedName("current_page")
    private Integer currentPage;
    /**
     * Primitive read from "total"; a missing key reads as 0.
     */
    @SerializedName("total")
    private int totalPages;
    @SerializedName("loadMore")
    private BooleanStringType loadMore;

    public List<FeedDetailItem> getData() {
        return data;
    }

    public void setData(List<FeedDetailItem> data) {
        this.data = data;
    }

    /**
     * A missing "current_page" reads as page 1.
     */
    public Integer getCurrentPage() {
        // The Integer is unboxed only on the non-null branch. For example, "current_page": 3
        // returns 3, and a reply without the key returns 1.
        return currentPage != null ? currentPage : 1;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * A missing "loadMore" counts as no further page.
     */
    public boolean isLoadMore() {
        // && stops before getValue when loadMore is null, so a null can never cause a
        // NullPointerException here.
        return loadMore != null && loadMore.getValue();
    }

    public void setLoadMore(BooleanStringType loadMore) {
        this.loadMore = loadMore;
    }
}
