package com.dalnora.watshood.view.listeners.tabActivity;

import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.fragment.NavigationFragment;

/**
 * The class has to be implemented by {@link com.dalnora.watshood.view.activities.mainTabsActivity.MainTabsActivity},
 * so the Fragments to able to communicated with the activity.
 * <p>
 * The the fragments communicate with the activity to takes actions
 * and help in abstracting fragment transactions.
 */
public interface MainTabsActivityFragmentListener {

    /**
     * Every fragment tab goes through this interface for navigation, so its methods act as the
     * activity's navigation contract.
     */
    void showProgressBar();

    /**
     * Sends back navigation to the activity, which owns the fragment back stack.
     */
    void onBackPressed();

    /**
     * Records which navigation fragment is current, together with its tab position.
     */
    void setCurrentFragment(NavigationFragment navigationFragment, int position);

    void hideProgressBar();

    /**
     * Signing out is handled by the activity, because it ends the whole session and not just one
     * fragment.
     */
    void signoutUser();

    /**
     * Updates the message badge count that the activity shows.
     */
    void setMessageNotificationCount(int messageNotificationCount);

    /**
     * This overload carries the display name with the id, and the next one takes only the id.
     */
    void openUserProfile(String username, int userId);

    void openUserProfile(int userId);

    /**
     * The name is passed along so the target screen can show whose establishments these are.
     */
    void openEstablishmentListFragment(int userId, String name);

    /**
     * goes to establishment liked by other fragment
     *
     * @param userId   the id of the user
     * @param userName the name of the user
     */
    void openEstablishmentLikedFragment(int userId, String userName);

    /**
     * goes to my event detail page
     *
     * @param eventItem the event item
     */
    void openMyEventFragment(UpcomingEventItem eventItem);

    /**
     * goes to other user event detail page
     *
     * @param eventItem the event item
     */
    void openOtherEventFragment(UpcomingEventItem eventItem);

    /**
     * opens the live video stream
     */
    void openLiveVideoStream(String streamVideoId);

    /**
     * go to the my profile page
     */
    public void openMyProfile();

    /**
     * open the feed item
     *
     * @param feedItem  the feed item that needs to open
     * @param myProfile whether the feed item is opened from my profile
     */
    void openFeedItem(FeedItem feedItem, boolean myProfile);

    /**
     * opens the myestablishmentitem in a fragment
     */
    void openMyEstablishmentItem(EstablishmentItem establishmentItem);

    /**
     * opens the OtherEstablishmentItem in a fragment
     */
    void openOtherEstablishmentItem(EstablishmentItem establishmentItem);

    /**
     * show the featured posts
     */
    void showFeaturedPosts();

    /**
     * called when the notification item is clicked so that it can open the post
     *
     * @param notificationListItem the item in notificaton
     */
    void openNotificationItem(NotificationListItem notificationListItem);

    /**
     * Opens the messages screen on the chat dialog with this id.
     */
    void openMessageFragment(String dialogId);

}
