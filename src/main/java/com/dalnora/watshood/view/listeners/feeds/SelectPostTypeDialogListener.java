/*
 * Declares two no-argument callbacks for choosing between a feed post and a story.
 */
package com.dalnora.watshood.view.listeners.feeds;

public interface SelectPostTypeDialogListener
{
    void selectFeed();
    void selectStory();
}
