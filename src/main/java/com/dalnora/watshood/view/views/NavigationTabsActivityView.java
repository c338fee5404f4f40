/*
 * Declares the operations of a tabbed navigation screen. Callers can refresh, route to login,
 * follower, establishment, event, feed, notification and live-stream screens, and update two
 * separate unread counters. Context and the current NavigationFragment are exposed so callers can
 * reach them without depending on the concrete screen class.
 */
package com.dalnora.watshood.view.views;

import android.content.Context;

import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.fragment.NavigationFragment;

public interface NavigationTabsActivityView {
    Context getViewContext();
    NavigationFragment getCurrentFragment();
    void onRefresh();
    void openLoginActivity();
    /**
     * Notification and message counts are set through separate methods, so each badge is updated
     * on its own.
     */
    void setUnreadNotificationCount(int count);
    void setMessageNotificationCount(int count);
    void showError(String error);
    /**
     * The fromDetail flag travels with the feed item, so one method serves both callers that are
     * and are not coming from a detail view.
     */
    void openFeedItem(FeedItem item, boolean fromDetail);
    void openMyFollowerRequest();
    void openMyFollowing();
    /**
     * Swaps in a NavigationFragment under the tag fTag, inside the container given as an int view
     * id, the form Android fragment transactions use.
     */
    void replaceFragment(NavigationFragment toFragment, String fTag, int container);
    void openMyEstablishmentItem(EstablishmentItem item);
    void openOtherEstablishmentItem(EstablishmentItem item);
    void openOtherEventFragment(UpcomingEventItem item);
    void openMyEventFragment(UpcomingEventItem item);
    void showAdminNotificaion(NotificationListItem item, boolean toRead);
    /**
     * Takes the nested NotificationListItem.RundownDetailsType rather than a whole notification
     * item.
     */
    void showRundownItemDetails(NotificationListItem.RundownDetailsType type);
    /**
     * The stream is identified only by a profile id string.
     */
    void openLiveStreamPlayer(String profileId);
}
