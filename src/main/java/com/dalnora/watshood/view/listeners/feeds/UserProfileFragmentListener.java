/*
 * Declares the navigation and UI hooks a user profile screen calls on its implementer. Most
 * methods open another screen keyed by a user id, a full name or a model item. Several carry an
 * isOwnProfile or isFollowingUser flag alongside those keys. setHeaderTitle and the progress pair
 * touch the host's own views, and onBackPressed returns a result.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.EstablishmentItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.model.User;

import java.util.List;

public interface UserProfileFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    /**
     * The ids of the establishment and event the post is opened from are passed with the item.
     */
    void onFeedItemClicked(FeedItem feedItem, FeedDetailItemType feedDetailItemType, int establishmentId, int eventId);
    void openUserPhotoFragment(int userId);
    void openUserAboutFragement(int userId);
    /**
     * The User list travels with the id and full name; goToFollowingFragment below has the same
     * shape.
     */
    void goToFollowersFragment(int userId, String fullName, List<User> followers, boolean isFollowingUser);
    void goToFollowingFragment(int userId, String fullName, List<User> followings, boolean isFollowingUser);
    void openEstablishmentItem(EstablishmentItem establishmentItem, boolean isOwnProfile);
    void openEventItem(UpcomingEventItem upcomingEventItem, boolean isOwnProfile);
    void openLiveFeedDetails(LiveItem liveItem, FeedDetailItemType feedDetailItemType);
    void openEstablishmtListFragment(boolean isOwnProfile, int userId, String fullName);
    void openLikeListFragment(int id);
    void openEstablishmentLikedFragment(boolean isOwnProfile, int userId, String fullName);
    void openMessageFragment(String userName);
    /**
     * Takes a user name and a visiting user id, unlike openUserPhotoFragment, which takes only an
     * id.
     */
    void openUserProfile(String userName, int visitingUserId);
    void setHeaderTitle(String fullName);
    /**
     * The only method here that returns a value; its boolean comes back from the implementer.
     */
    boolean onBackPressed();
}
