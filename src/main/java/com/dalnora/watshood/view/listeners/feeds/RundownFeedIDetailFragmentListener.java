/*
 * Declares six callbacks for an implementer of a rundown detail screen: a pair of progress
 * toggles, editing an item with its RundownType, and navigation by user or feed id.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.model.RundownDetailItem;

public interface RundownFeedIDetailFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    void editFeed(RundownDetailItem rundownDetailItem, RundownType rundownType);
    void showUserProfile(String email, int userId);
    void openLikeListFragment(int feedId);
    void goToMyProfile();
}
