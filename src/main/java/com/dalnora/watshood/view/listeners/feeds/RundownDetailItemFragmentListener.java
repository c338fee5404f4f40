package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.backend.responsemodel.CommentResponseModel;
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.model.RundownDetailItem;

/**
 * The listener for each rundown details item child fragment
 * Communication of this nature ensures that we can accord the same behavior between the fragment
 * and several different objects (e.g., an adapter, a view holder...)
 *
 * Interface used to create communication between RundownDetailItemFragment and calling object
 */
@Deprecated
public interface RundownDetailItemFragmentListener {

    /**
     * Callback for show progress bar when loading data
     */
    void showProgressBar();

    /**
     * Callback for hide progress bar when loading data finished
     */
    void hideProgressBar();

    /**
     * Removes the given item from the visible list only, with nothing else implied by the
     * signature.
     */
    void removeFeedItemFromView(RundownDetailItem rundownDetailItem);

    /**
     * Edit existing feed
     * @param rundownDetailItem
     * @param rundownType
     */
    void editFeed(RundownDetailItem rundownDetailItem, RundownType rundownType);

    /**
     * Opens the signed-in user's own profile.
     */
    void goToMyProfile();

    /**
     * Opens another user's profile by name and id.
     */
    void showUserProfile(String userName, int userId);
    /**
     * Callback for liked by list fragment
     *
     * @param feedId id of home feed item to open
     */
    void openLikeListFragment(int feedId);

    /**
     * Attaches the response's comments to the given item so its view can show them.
     */
    void setCommentInItem(RundownDetailItem rundownDetailItem, CommentResponseModel commentResponseModel);

}
