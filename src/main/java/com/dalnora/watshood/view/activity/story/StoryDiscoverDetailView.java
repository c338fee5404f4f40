/*
 * Declares the calls a story-discovery screen accepts: placing an establishment, event or user
 * story item, starting and clearing a slider, opening a selected item, showing progress, error,
 * success or empty states, and closing the screen.
 */
package com.dalnora.watshood.view.activity.story;

import com.dalnora.watshood.model.story.StoryEstablishmentItem;
import com.dalnora.watshood.model.story.StoryEventItem;
import com.dalnora.watshood.model.story.StoryUser;

public interface StoryDiscoverDetailView {
    void setEstablishmentStoryItemInView(StoryEstablishmentItem storyEstablishment);

    void startSliderView();

    void showErrorText(String message);

    void openStoryPageItem(StoryEstablishmentItem item);

    void openStoryUserItem(StoryUser item);

    void showProgressBar();

    void hideProgressBar();

    void setEventStoryItemInView(StoryEventItem storyEvent);

    void setUserStoryItemInView(StoryUser storyUser);

    void showSuccessText(String string);

    void clearSliderView();

    void finishView();

    void openStoryEventItem(StoryEventItem item);

    void showNoItemsFoundView();
}
