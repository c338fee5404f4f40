/*
 * Sets out the contract for a create-post screen of the rundown kind. Adapters for media, picture
 * frames, weather images and emoji arrive through setup calls, and each list is shown or hidden by
 * a separate boolean call. Unlike CreatePostFragmentView, it has no loadPictureFrames or
 * loadWeatherIcons, and it adds setupOptionSpinner. getPostTitle and getViewContext are the calls
 * that return data to the caller; the rest push state into the screen.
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

public interface CreateRundownPostFragmentView {

    void setupBackgroundItemsInView(List<CreatePostBackgroundItem> backgroundItems);

    void hideBackground();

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

    void setWeatherText(String weatherText, String iconUrl);

    void openSelectMediaItem(PostMediaType mediaType);

    void setImageAndUserName(String profilePictureUrl, String userName);

    Context getViewContext();

    String getPostTitle(PostMediaType mediaType, int position);

    void showErrorText(String errorMessage);

    void showSuccessText(String errorMessage);

    void showCheckinDetail(boolean visible);

    /**
     * The selection arrives as a raw int; which option each number stands for is left to the
     * implementing view.
     */
    void setupOptionSpinner(int selectedValue);

    void removeWeatherTitle(String weatherTitle);

    void setEmojiInStatus(String emojiUrl);
}
