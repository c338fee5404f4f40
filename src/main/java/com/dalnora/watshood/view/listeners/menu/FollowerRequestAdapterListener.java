/*
 * Declares one callback with a follower request id and an int request type.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowerRequestAdapterListener
{
    void followerRequestItemButtonPressed(int followerRequestId, int requestType);
}
