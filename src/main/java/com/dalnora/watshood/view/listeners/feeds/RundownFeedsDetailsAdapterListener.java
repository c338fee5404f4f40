/*
 * Declares the callbacks raised from rundown detail rows. Seven of the nine declared methods take
 * the whole RundownDetailItem, so the implementer receives every field of the row. The like-count
 * method instead passes a feed id, comment count and position, and the map method passes raw
 * latitude and longitude.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.RundownDetailItem;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

/**
 * Extending TagUserClickListener means an implementer must also supply that library interface's
 * methods.
 */
public interface RundownFeedsDetailsAdapterListener extends TagUserClickListener
{
    void showRundownEditDeleteDialog(RundownDetailItem rundownDetailItem);
    void onLikeCountClicked(int feedId, int commentCount, int position);
    void likeDislikeFeed(RundownDetailItem rundownDetailItem, LikeStatus likeStatus);
    void openFeedComments(RundownDetailItem rundownDetailItem);
    void onShowMoreClicked(RundownDetailItem rundownDetailItem);
    void openLocationInMap(double latitude, double longitude);
    void shareFeedItem(RundownDetailItem rundownDetailItem);
    void flagFeedItem(RundownDetailItem rundownDetailItem);
    void onUserClicked(final RundownDetailItem rundownDetailItem);
}
