package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.model.RundownItem;

/**
 * Interface used to create communication between RundownDetailFragment and calling Activity
 */
public interface RundownDetailFragmentListener {

    /** Callback for show progress bar when loading data */
    void showProgressBar();

    /** Callback for hide progress bar when loading data finished */
    void hideProgressBar();

    /**
     * The position and id let the receiver return to the same row after the comment screen closes.
     */
    void onFeedCommentClicked(FeedItem feedItem, FeedDetailItemType type, int position, int id);

    /**
     * Callback for the creating post screen
     */
    void openCreateRundownPost(CreatePostType createPostType, RundownItem rundownItem, String rundownOption, int establishmentId, int eventId);

    /**
     * Set title for header
     *
     * @param headerTitle
     */
    void setHeaderTitle(String headerTitle);

    /**
     * Show the posts of the rundown items in detail screen
     * @param result rundown detail item in detail
     */
    void showRundownDetailItem(RundownDetailItem result);

    /**
     * Opens the edit screen for a rundown post of the given type.
     */
    void openRundownEditPostFragment(RundownDetailItem rundownDetailItem, RundownType rundownType);

    /**
     * Opens the signed-in user's own profile.
     */
    void goToMyProfile();

    /**
     * Opens another user's profile by name and id.
     */
    void openUserProfile(String userName, int userId);

    /**
     * Opens the list of users who liked the feed with this id.
     */
    void openLikeListFragment(int feedId);

    /**
     * Shows the full details of the chosen rundown post.
     */
    void showRundownFeedDetails(RundownDetailItem rundownDetailItem);
}
