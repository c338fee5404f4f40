/*
 * Declares three callbacks: an add action, a title tap carrying its StoryTitleType, and an item
 * tap carrying the whole story list with a starting index.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.model.StoryRundownItem;

import java.util.List;

public interface StoryRundownListener
{
    void onAddRundownClicked();
    void onStoryTitleItemClicked(StoryTitleType storyTitleType);
    void onStoryRundownItemClicked(List<StoryRundownItem> storyRundownItems, int startingIndex);
}
