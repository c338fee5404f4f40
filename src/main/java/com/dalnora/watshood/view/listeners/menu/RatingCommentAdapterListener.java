/*
 * Adds a profile-opening callback to the inherited tag-user click listener; it takes the id first,
 * then the username, the reverse of the fragment listeners.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.ralsazo.mentionviews.listener.TagUserClickListener;

public interface RatingCommentAdapterListener extends TagUserClickListener {
    void openUserProfile(int userId,String username);
}
