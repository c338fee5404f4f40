/*
 * Sets out the contract for an edit screen for rundown posts. Its media adapter is
 * EditPostMediaAdapter, as in EditPostFragmentView, and it adds setupOptionSpinner, as the rundown
 * create screen does. The twenty-four-hours flag comes in through setTwentyFourSelected, and the
 * screen closes through closeEditPostFragment. The picture-frame, weather and emoji lists take the
 * same adapter types as the create screens. Each list is set up once with its adapter and then
 * toggled with a boolean show call.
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

public interface EditRundownPostFragmentView {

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

    void setTwentyFourSelected(boolean twentyFourHoursSelected);

    void showErrorText(String errorMessage);

    void showSuccessText(String errorMessage);

    void showCheckinDetail(boolean visible);

    /**
     * Takes the current option as an int; what each number means belongs to the implementing view.
     */
    void setupOptionSpinner(int selectedValue);

    void removeWeatherTitle(String weatherTitle);

    void setEmojiInStatus(String emojiUrl);
}
