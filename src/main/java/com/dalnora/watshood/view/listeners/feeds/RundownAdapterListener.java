package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.RundownItem;

/**
 * Interface used to create communication between RundownAdapter and calling Activity
 */
public interface RundownAdapterListener {

    /**
     * Called when a rundown row itself is tapped, as opposed to its post or follow buttons.
     */
    void onRundownAdapterItemClicked(final RundownItem rundownItem);

    /**
     * Set onClickListener in posting button of rundown activity
     * @param rundownItem Rundown object
     */
    void onPostClicked(RundownItem rundownItem);

    /**
     * Set onClickListener for Follow Button for rundown item
     * @param rundownItem Rundown object
     */
    void onFollowButtonClicked(RundownItem rundownItem, boolean isFollowing);
}
