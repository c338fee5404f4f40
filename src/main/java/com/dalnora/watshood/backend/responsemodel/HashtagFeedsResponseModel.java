/*
 * Gson-mapped page of feed posts for one hashtag, together with that hashtag's own record, the
 * current page, a "total" value and a loadMore flag. Every field carries @Expose, so all of them
 * are still read when the Gson instance only includes exposed fields.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.HashTagFollowerItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HashtagFeedsResponseModel {

    /**
     * Boxed Integer, so it is null rather than 0 when the key is absent; unboxing it into an int
     * then throws NullPointerException.
     */
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    /**
     * Read from either "feedItems" or "data"; null when neither key is present.
     */
    @SerializedName(alternate = "data", value = "feedItems")
    @Expose
    private List<FeedDetailItem> data = null;

    @Expose
    @SerializedName("total")
    private Integer total;
    /**
     * Primitive, so a missing key leaves it false.
     */
    @Expose
    @SerializedName("loadMore")
    private boolean loadMore;
    /**
     * The hashtag's own record; null when the response omits it.
     */
    @SerializedName("hashtag")
    @Expose
    private HashTagFollowerItem hashtag;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<FeedDetailItem> getData() {
        return data;
    }

    public void setData(List<FeedDetailItem> data) {
        this.data = data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public HashTagFollowerItem getHashtag() {
        return hashtag;
    }

    public void setHashtag(HashTagFollowerItem hashtag) {
        this.hashtag = hashtag;
    }
}
