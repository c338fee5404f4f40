/*
 * Sets out the role of the host that holds the feed screens. Because the interface extends every
 * feed and menu listener interface, plus View.OnClickListener, a single implementation receives
 * callbacks from all the child fragments and handles clicks. It adds fragment management keyed by
 * a string tag, and a header title.
 */
package com.dalnora.watshood.view.views.feeds;

import android.app.Fragment;
import android.view.View;

import com.dalnora.watshood.view.fragment.Menu.SocialLinkFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.CreatePostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.CreateRundownPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.EditPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.EditRundownPostFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeedCommentFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeedDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.FeedFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.HomeFeedsDetailsFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.MyProfileFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownDetailViewFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedIDetailFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFragmentListener;
import com.dalnora.watshood.view.listeners.feeds.UserProfileFragmentListener;
import com.dalnora.watshood.view.listeners.menu.AboutProfileFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FollowerFragmentListener;
import com.dalnora.watshood.view.listeners.menu.FollowingFragmentListener;
import com.dalnora.watshood.view.listeners.menu.LikeFragmentListener;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoFragmentListener;

/**
 * Any two of the listed interfaces may declare the same method, for example the progress calls
 * re-declared below, and one method body satisfies all of them.
 */
public interface MainFeedFragmentView extends FeedFragmentListener,
        RundownDetailFragmentListener,
        RundownFragmentListener,
        RundownDetailViewFragmentListener,
        FeedDetailFragmentListener,
        CreatePostFragmentListener,
        View.OnClickListener,
        UserProfileFragmentListener,
        MyProfileFragmentListener,
        PhotoVideoFragmentListener,
        AboutProfileFragmentListener,
        FollowerFragmentListener,
        FollowingFragmentListener,
        EditPostFragmentListener,
        CreateRundownPostFragmentListener,
        EditRundownPostFragmentListener,
        LikeFragmentListener,
        SocialLinkFragmentListener,
        FeaturedFeedsFragmentListener,
        FeaturedFeedsDetailsFragmentListener,
        FeedCommentFragmentListener,
        RundownFeedIDetailFragmentListener,
        HomeFeedsDetailsFragmentListener {

    /**
     * The tag given here is the key that displayFragment later uses to look up the same fragment.
     * The type is the platform android.app.Fragment.
     */
    void addFragment(Fragment fragment, String fragmentTag);

    /**
     * Goes only by the tag, so it relies on a fragment added earlier with addFragment.
     */
    void displayFragment(String fragmentTag);

    @Override
    void showProgressBar();

    @Override
    void hideProgressBar();

    /**
     * Takes the title text for the header.
     */
    void setupHeader(String titleStr);
}
