/*
 * Sets out the contract for an edit-post screen. It follows the create-post contract, except that
 * showHideAddMediaButton and setupMediaRecyclerView take an EditPostMediaAdapter rather than
 * CreatePostMediaAdapter. The screen closes through closeEditPostFragment. It also adds
 * setTwentyFourHoursSelected, so the caller can push a boolean about twenty-four hours. The
 * picture-frame, weather-image and emoji lists still use the create-post adapters, so one adapter
 * type can serve both create and edit screens.
 */
package com.dalnora.watshood.view.views.feeds;

import android.content.Context;

import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.view.adapter.feed.CreatePostEmojiAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostPictureFrameAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;

import java.util.List;

public interface EditPostFragmentView {

    void setupBackgroundItemsInView(List<CreatePostBackgroundItem> backgroundItems);

    void hideBackground();

    void showBackground(CreatePostBackgroundItem createPostBackgroundItem, int itemPosition);

    void showHideAddMediaButton(EditPostMediaAdapter mediaAdapter, boolean showRemoveButton);

    void updateTextSize(int itemPosition);

    void setupMediaRecyclerView(EditPostMediaAdapter mediaAdapter);

    void showMediaRecyclerView(boolean visible);

    void setupPictureFrameRecyclerView(CreatePostPictureFrameAdapter pictureFrameAdapter);

    void showPictureFrameRecyclerView(boolean visible);

    void setupWeatherImageRecyclerView(CreatePostWeatherImageAdapter weatherImageAdapter);

    void showWeatherImageRecyclerView(boolean visible);

    void setupEmojiRecyclerView(CreatePostEmojiAdapter emojiAdapter);

    void showEmojiRecyclerView(boolean visible);

    void showProgressBar();

    void hideProgressBar();

    void closeEditPostFragment();

    void setWeatherText(String weatherText, String iconUrl);

    void openSelectMediaItem(PostMediaType mediaType);

    void setImageAndUserName(String profilePictureUrl, String userName);

    Context getViewContext();

    String getPostTitle(PostMediaType mediaType, int position);

    /**
     * Only a boolean crosses here; the implementing view decides how the twenty-four-hours state
     * is shown.
     */
    void setTwentyFourHoursSelected(boolean twentyFourHoursSelected);

    void showErrorText(String errorMessage);

    void showSuccessText(String errorMessage);

    void showCheckinDetail(boolean visible);

    void removeWeatherTitle(String weatherTitle);

    void setEmojiInStatus(String emojiUrl);
}
