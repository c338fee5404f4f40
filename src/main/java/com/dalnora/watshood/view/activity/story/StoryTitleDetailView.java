/*
 * Callbacks a story-title detail screen implements so the code driving it can show rundown items
 * of text, text-with-image, image, background and video kinds. The same code uses them to toggle
 * the progress bar and slider, report messages and close the screen.
 */
package com.dalnora.watshood.view.activity.story;

import com.dalnora.watshood.model.StoryRundownItem;

public interface StoryTitleDetailView {

    void openStoryRundownItem(StoryRundownItem item);

    void openFeedDetailScreen(StoryRundownItem item);

    void clearSliderView();

    void startSliderView();

    void setRundownDetailTextItemInView(StoryRundownItem item, String title, String text);

    void setRundownDetailTextItemWithImageInView(StoryRundownItem item, String title, String text, String image);

    void setRundownDetailImageItemInView(StoryRundownItem item, String title, String description, String image);

    void setRundownDetailBackgroundItemInView(StoryRundownItem item, String title, String text);

    void setRundownDetailVideoItemInView(StoryRundownItem item, String title, int width, String text, String video);

    void showProgressBar();

    void hideProgressBar();

    void showErrorText(String error);

    void showSuccessText(String message);

    void showNoItemsFoundView();

    void finishView();

}
