/*
 * Declares a rundown detail screen that takes a whole RundownFeedsDetailsAdapter instead of
 * appended item lists. It adds navigation to the own profile or to another user's profile, opening
 * comments, and the success callback for flagging an item.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;
import com.dalnora.watshood.view.adapter.feed.RundownFeedsDetailsAdapter;
import com.dalnora.watshood.view.dialog.FeedDetailFlagDialog;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedsDetailsAdapterListener;

/**
 * Extending the adapter's listener interface means any implementation also receives the adapter's
 * callbacks and can be passed to that adapter as its listener.
 */
public interface RundownDetailFragmentViewNew extends RundownFeedsDetailsAdapterListener {
    Context getViewContext();

    void setSearchBoxHint(String hint);

    void showSuccessText(String message);

    void showErrorText(String message);

    void hideProgressBar();

    void showProgressBar();

    void setupRundownView(String rundownName, String categoryName, int currentPage, String rundownListImage);

    void openRundownDetailItem(RundownItem rundownItem);

    void scrollToPosition(int position);

    void goToMyProfile();

    void setRundownDetailsItemsRecyclerView(RundownFeedsDetailsAdapter rundownFeedsDetailsAdapter);

    void showUserProfile(String username, int userId);

    /**
     * The item comes with its FeedDetailItemType, so the handler can tell item kinds apart without
     * inspecting the item.
     */
    void onFeedCommentClicked(RundownDetailItem feedDetailItem, FeedDetailItemType feedDetailItemType);

    void itemFlaggedSuccessfully(FeedDetailFlagDialog feedDetailFlagDialog);
}
