/*
 * Carries one page of comments for a post together with the paging fields a caller needs to decide
 * whether to ask for another page. The list and the paging values come from the same JSON object.
 * isLoadMore is the only accessor here that guards against a missing value; the others return
 * fields as stored.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.model.CommentItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of comments on a post plus paging state.
 */
public class CommentResponseModel {

    @SerializedName(value = "comments", alternate = "data")
    private List<CommentItem> commentItems = new ArrayList<>();
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Read from the key "total"; nothing in this class relates it to currentPage.
     */
    @SerializedName("total")
    private int totalPages;
    /**
     * Held as BooleanStringType, so it can be null when the key is absent; isLoadMore reduces it
     * to a plain boolean through getValue.
     */
    @SerializedName("loadMore")
    private BooleanStringType loadMore;

    /**
     * Stores the arguments as given, without copying the list or checking for null, so the
     * caller's list and this model share one instance.
     */
    public CommentResponseModel(List<CommentItem> commentItems, int currentPage, int totalPages, BooleanStringType loadMore) {
        this.commentItems = commentItems;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.loadMore = loadMore;
    }

    public List<CommentItem> getCommentItems() {
        return commentItems;
    }

    public void setCommentItems(List<CommentItem> commentItems) {
        this.commentItems = commentItems;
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
     * A missing "loadMore" counts as no further page.
     */
    public boolean isLoadMore() {
        // The null test must come first: && stops before getValue is called on a null loadMore.
        return loadMore != null && loadMore.getValue();
    }

    public void setLoadMore(BooleanStringType loadMore) {
        this.loadMore = loadMore;
    }
}
