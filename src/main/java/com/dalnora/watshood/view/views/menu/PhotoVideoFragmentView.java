/*
 * Declares what a photo and video gallery screen must offer. Four separate adapters arrive
 * ready-built: profile photos, cover photos, other photos and videos. Taps come back as requests
 * to open an image list or a single video address.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;

import java.util.List;

public interface PhotoVideoFragmentView {
    Context getViewContext();

    void showProgressBar();

    void hideProgressBar();

    void setupProfilePhotosRecyclerView(PhotoAdapter photoAdapter);

    void setupCoverPhotosRecyclerView(PhotoAdapter photoAdapter);

    void setupVideoRecyclerView(VideoAdapter videoAdapter);

    void setupOtherPhotosRecyclerView(PhotoAdapter photoAdapter);

    /**
     * position is the index in profilePhotosList to show first.
     */
    void openImages(List<String> profilePhotosList, int position);

    void openVideoItem(String videoUrl);

    void showErrorText(String message);

    void showSuccessText(String message);
}
