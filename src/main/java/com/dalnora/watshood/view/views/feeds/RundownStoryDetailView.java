/*
 * Declares how a story rundown viewer renders one StoryRundownItem per call, with separate methods
 * for text, text with image, image, video and background items, plus calls to clear and start the
 * slider and to close the view.
 */
package com.dalnora.watshood.view.views.feeds;

import com.dalnora.watshood.model.StoryRundownItem;

public interface RundownStoryDetailView {
    void openStoryRundownItem(StoryRundownItem storyRundownItem);

    /**
     * Each render method receives the item together with fields already taken from it, so the view
     * gets title, text and media values directly instead of reading them from the item.
     */
    void setRundownDetailTextItemInView(StoryRundownItem storyRundownItem, String title, String text);

    void setRundownDetailTextItemWithImageInView(StoryRundownItem storyRundownItem, String title, String text, String imageUrl);

    void setRundownDetailImageItemInView(StoryRundownItem storyRundownItem, String title, String imageUrl, String imageAltText);

    void setRundownDetailVideoItemInView(StoryRundownItem storyRundownItem, String title, int duration, String videoUrl, String videoAltText);

    void setRundownDetailBackgroundItemInView(StoryRundownItem storyRundownItem, String title, String imageUrl);

    void clearSliderView();

    void finishView();

    void startSliderView();

    void openFeedDetailScreen(StoryRundownItem storyRundownItem);
}
