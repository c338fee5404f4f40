/*
 * Callback that receives the user name text of a tapped mention.
 */
package com.ralsazo.mentionviews.listener;

public interface TagUserClickListener {
    void onTagUserNameClicked(String userName);
}
