/*
 * Defines what a create-post screen must offer the code that drives it. The driver builds the
 * adapters for media, picture frames, weather images and emoji and passes each in through a setup
 * call. Each list then appears or hides through its own show call that takes a boolean.
 * Background, text size, weather text, check-in detail and the status emoji are pushed in as
 * values. getPostTitle and getViewContext are the only calls that hand data back to the driver.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;

import java.util.List;

public interface CreatePostFragmentView {

    void setupBackgroundItemsInView(List<CreatePostBackgroundItem> backgroundItems);

    void hideBackground();

    /**
     * The chosen background comes with its index in the list given to setupBackgroundItemsInView;
     * hideBackground takes neither.
     */
    void showBackground(CreatePostBackgroundItem createPostBackgroundItem, int itemPosition);

    void showHideAddMediaButton(CreatePostMediaAdapter mediaAdapter, boolean showRemoveButton);

    void updateTextSize(int itemPosition);

    void setupMediaRecyclerView(CreatePostMediaAdapter mediaAdapter);

    void showMediaRecyclerView(boolean visible);

    void setupPictureFrameRecyclerView(CreatePostPictureFrameAdapter pictureFrameAdapter);

    void showPictureFrameRecyclerView(boolean visible);

    void setupWeatherImageRecyclerView(CreatePostWeatherImageAdapter weatherImageAdapter);

    void showWeatherImageRecyclerView(boolean visible);

    void setupEmojiRecyclerView(CreatePostEmojiAdapter emojiAdapter);

    void showEmojiRecyclerView(boolean visible);

    void showProgressBar();

    void hideProgressBar();

    void closePostFragment();

    void loadPictureFrames();

    void loadWeatherIcons();

    void setWeatherText(String weatherText, String iconUrl);

    void openSelectMediaItem(PostMediaType mediaType);

    void setImageAndUserName(String profilePictureUrl, String userName);

    Context getViewContext();

    /**
     * Reads the typed title back out of the view for the given media type and position.
     */
    String getPostTitle(PostMediaType mediaType, int position);

    void showErrorText(String errorMessage);

    void showSuccessText(String errorMessage);

    void showCheckinDetail(boolean visible);

    void removeWeatherTitle(String weatherTitle);

    void setEmojiInStatus(String emojiUrl);
}
