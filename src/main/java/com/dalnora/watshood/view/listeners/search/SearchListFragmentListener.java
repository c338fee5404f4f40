package com.dalnora.watshood.view.listeners.search;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;

/**
 * Used by the search list fragment to communicate with the activity.
 * <p>
 * The the fragments communicate with the activity to takes actions
 * and help in abstracting fragment transactions.
 */
public interface SearchListFragmentListener {

    /**
     * Progress bar and delete button toggles for the activity, called by the search fragment.
     */
    void showProgressBar();

    void hideProgressBar();

    /**
     * The visibility flag shows the delete button when true and hides it when false.
     */
    void showDeleteButton(boolean visibility);

    /**
     * shows the search title as "Featured Posts" if either data is fetched or user has not entered any text
     */
    void showFeaturedPosts();

    /**
     * open the other user profile
     *
     * @param userId the id of the user
     */
    void openUserProfile(int userId);

    /**
     * open the other user profile
     *
     * @param userName   the name of the user
     * @param userUserId the id of the user
     */
    void openUserProfile(String userName, int userUserId);

    /**
     * open live feed details if feedItemType is LIVE
     *
     * @param liveItem     the items of the live feed item
     * @param feedItemType the feed item type
     */
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedItemType);

    /**
     * goes to my profile page of current user
     */
    void openMyProfile();

    /**
     * opens the feed item clicked on the profile
     *
     * @param feedItem       the clicked feed item
     * @param feedDetailType the item type to check if the item is feeditem or liked item
     * @param feedDetailId   the feed item id
     * @param userId         the id of the user
     */
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailType,
                           int feedDetailId, int userId);

    /**
     * goes to my event detail page by clicking the event on the profile
     *
     * @param upcomingEventItem the items of the upcoming event
     */
    void openMyEventFragment(UpcomingEventItem upcomingEventItem);

    /**
     * goes to other user event detail page by clicking the event on the profile
     *
     * @param upcomingEventItem the items of the upcoming event
     */
    void openOtherEventFragment(UpcomingEventItem upcomingEventItem);

    /**
     * goes to my establishment detail page by clicking the establishment on the profile
     *
     * @param establishmentItem the items of the establishment
     */
    void openMyEstablishmentItem(EstablishmentItem establishmentItem);

    /**
     * goes to other user establishment detail page by clicking the establishment on the profile
     *
     * @param establishmentItem the items of the establishment
     */
    void openOtherEstablishmentItem(EstablishmentItem establishmentItem);

    /**
     * open the like list fragment
     *
     * @param postId the id of the feed item post
     */
    void openLikeListFragment(int postId);
}
