package com.dalnora.watshood.view.listeners.feeds;

import android.net.Uri;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.callback.LoadCommentsCallback;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.view.adapter.feed.FeedItemDetailCommentAdapter;
import com.dalnora.watshood.view.viewholder.feeds.NewCommentViewHolder;

import java.util.List;

/**
 * Used for handling events generated in Rundown Detail Fragment
 */
public interface RundownDetailAdapterListener {

    /**
     * Call to inform the owner that the user whishes to see more details.
     * In this case, more details about the author of the feed item
     *
     * @param result
     */
    void onRundownDetailAdapterItemClicked(final RundownDetailItem result);

    /**
     * Flag an existing feed
     *
     * @param item
     */
    void flagFeedItem(RundownDetailItem item);

    /**
     * Share an existing feed
     *
     * @param item
     */
    void shareFeedItem(RundownDetailItem item);

    /**
     * The adapter is passed so the receiver can remove the row from that adapter after the delete.
     */
    void deleteComment(CommentItem commentItem, FeedItemDetailCommentAdapter adapter);

    /**
     * Open edit and delete fragment
     *
     * @param item
     */
    boolean openEditDeletePostDialog(RundownDetailItem item);

    /**
     * The adapter and view holder are passed so the receiver can refresh the edited row in place.
     * The id identifies the comment.
     */
    void editComment(String newCommentText, Uri targetUri, int id, FeedItemDetailCommentAdapter adapter, NewCommentViewHolder holder);

    /**
     * This method is called to open location on google map
     */
    void openLocationInMap(double latitude, double longitude);

    /**
     * Like or Dislike an existing comment
     *
     * @param likeStatus status to be received
     */
    void likeDislikeComment(int commentId, LikeStatus likeStatus, int position, int adapterPosition, FeedItemDetailCommentAdapter adapter);

    /**
     * Like or Dislike an existing feed
     *
     * @param rundownDetailItem
     * @param likeStatus     status to be received
     */
    void likeDislikeFeed(RundownDetailItem rundownDetailItem, LikeStatus likeStatus);

    /**
     * This method is called when picture item is clicked
     */
    void openImages(List<String> feedImages, int position);

    /**
     * This method is called when image item is clicked
     */
    void openImage(String imgUrl);

    /**
     * This method is called when video item is clicked
     *
     * @param videoUrl url of the selected video item
     */
    void openVideoItem(String videoUrl);

    /**
     * Make comment on given objects
     *
     * @param resultPosition   gives the feed
     * @param commentEditText  comment string
     * @param commentImageUri  comment image url
     * @param feedDetailCommentAdapter
     * @param imageViewHolder
     */
    void makeComment(int resultPosition, String commentEditText, Uri commentImageUri, FeedItemDetailCommentAdapter feedDetailCommentAdapter, NewCommentViewHolder imageViewHolder);

    /**
     * Open the comment box
     *
     * @param adapter
     * @param imageButton
     */
    void selectCommentImage(FeedItemDetailCommentAdapter adapter, NewCommentViewHolder imageButton);

    /**
     * Load more comments than what has already been provided
     *
     * @param startPosition      the position in the list to start from
     * @param commentItemPosition position where the feed appears in the list
     * @param successCallback        the callback to perform when the request is successful
     */
    void loadComments(final int startPosition, final CommentResponseModel commentItemPosition, LoadCommentsCallback successCallback);

    /**
     * Show the user profile fragment
     *
     * @param rundownDetailItem selected object
     */
    void showUserProfile(RundownDetailItem rundownDetailItem);
}
