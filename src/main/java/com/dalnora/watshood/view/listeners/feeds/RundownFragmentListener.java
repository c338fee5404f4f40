/*
 * Declares the hooks a rundown screen uses to reach its implementer: progress toggles, opening an
 * item's details within its list, starting a create-post flow with a chosen option, and a
 * dismissal notice.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.CreatePostType;
import com.dalnora.watshood.model.RundownItem;

import java.util.ArrayList;

public interface RundownFragmentListener
{
    void showProgressBar();
    void hideProgressBar();
    /**
     * The selected rundownItem is passed separately from the rundownItems list, with startIndex
     * travelling alongside them.
     */
    void showRundownItemDetails(RundownItem rundownItem, ArrayList<RundownItem> rundownItems, CreatePostType createPostType, int establishmentId, int eventId, int startIndex);
    /**
     * The establishmentId and eventId values are passed through unchanged, as in
     * showRundownItemDetails.
     */
    void openCreateRundownPost(CreatePostType createPostType, RundownItem rundownItem, String rundownOption, int establishmentId, int eventId);
    void onRundownFragmentDismissed();
}
