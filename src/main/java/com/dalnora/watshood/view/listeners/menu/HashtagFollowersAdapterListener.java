/*
 * Declares one callback receiving the HashTagFollowerItem to unfollow.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.HashTagFollowerItem;

public interface HashtagFollowersAdapterListener
{
    void unfollowHashtag(HashTagFollowerItem hashTagFollowerItem);
}
