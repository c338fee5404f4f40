/*
 * Gson-mapped search results grouped by kind, with a total, the current page and a loadMore flag.
 * Events, establishments and users come back as SearchItem lists, and feeds as FeedDetailItem.
 * Each list accepts a lowercase key or a capitalized alternate. Every field carries @Expose, so
 * all of them are still read when the Gson instance only includes exposed fields.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.search.SearchItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponseModel {

    /**
     * Each result list is null, not empty, when its key is absent, so callers must check each
     * group separately.
     */
    @SerializedName(value = "events",alternate = {"Events"})
    @Expose
    private List<SearchItem> events = null;
    /**
     * Matches only "establishments" or the singular "Establishment"; any other spelling leaves the
     * list null.
     */
    @SerializedName(value ="establishments",alternate = {"Establishment"})
    @Expose
    private List<SearchItem> establishments = null;
    @SerializedName(value ="users",alternate = {"Users"})
    @Expose
    private List<SearchItem> users = null;
    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException; the same holds for currentPage.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("loadMore")
    @Expose
    private boolean loadMore;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    /**
     * Accepts "feeds" or "Feeds"; it has no initializer, so it is null when neither key is
     * present.
     */
    @SerializedName(value = "feeds",alternate = {"Feeds"})
    @Expose
    private List<FeedDetailItem> feeds;


    public List<SearchItem> getEvents() {
        return events;
    }

    public void setEvents(List<SearchItem> events) {
        this.events = events;
    }

    public List<SearchItem> getEstablishments() {
        return establishments;
    }

    public void setEstablishments(List<SearchItem> establishments) {
        this.establishments = establishments;
    }

    public List<SearchItem> getUsers() {
        return users;
    }

    public void setUsers(List<SearchItem> users) {
        this.users = users;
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

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<FeedDetailItem> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<FeedDetailItem> feeds) {
        this.feeds = feeds;
    }
}
