package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoFragmentListener;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;
import com.dalnora.watshood.view.views.menu.PhotoVideoFragmentView;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the cover photos, profile photos, other photos and videos of a user or establishment
 * in grids.
 **/
public class PhotoVideoFragment extends Fragment implements PhotoVideoFragmentView {

    @Inject
    PhotoVideoFragmentPresenter presenter;
    @Inject
    StringUtils stringUtils;
    @Inject
    ToastUtils toastUtils;

    @BindView(R.id.cover_photos_recyclerview)
    RecyclerView coverPhotosRecyclerView;
    @BindView(R.id.profile_photos_recyclerview)
    RecyclerView profilePhotosRecyclerView;
    @BindView(R.id.other_photos_recyclerview)
    RecyclerView otherPhotosRecyclerView;
    @BindView(R.id.videos_recyclerview)
    RecyclerView videosRecyclerView;

    private View fragmentView;
    private int userId;
    private PhotoVideoFragmentListener listener;
    private boolean isEstablishmentPhotos;

    public PhotoVideoFragment(PhotoVideoFragmentListener listener, int userId, boolean isEstablishmentPhotos) {
        // Injection runs in the constructor, so presenter and utils are set before onCreateView
        // uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(PhotoVideoFragment.this);
        this.userId = userId;
        this.listener = listener;
        this.isEstablishmentPhotos = isEstablishmentPhotos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_photo_video, container, false);
        ButterKnife.bind(PhotoVideoFragment.this, fragmentView);
        // The views must be bound first, because the presenter calls back into the setup methods,
        // which use the bound recycler views.
        presenter.init(PhotoVideoFragment.this, userId, isEstablishmentPhotos);
        return fragmentView;
    }

    /**
     * Get the hosting activity, or the application context when the fragment is not attached.
     *
     * @return context object
     */
    @Override
    public Context getViewContext() {
        // getActivity() is null before attach and after detach, so callers still get a usable
        // context then.
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return WatshoodApplication.getInstance().getApplicationContext();
    }

    /**
     * To setup cover recyclerview with the given adapter and also set layout manager.
     *
     * @param adapter : It will be setup to recyclerview
     */
    @Override
    public void setupCoverPhotosRecyclerView(PhotoAdapter adapter) {

        adapter.setContext(getViewContext());
        // Five columns; PhotosItemDecorator also assumes rows of five, so change both together.
        coverPhotosRecyclerView.setLayoutManager(new GridLayoutManager(PhotoVideoFragment.this.getViewContext(), 5));
        // The spacing dimension is truncated to whole pixels by the int cast.
        coverPhotosRecyclerView.addItemDecoration(new PhotosItemDecorator((int) getResources().getDimension(R.dimen.photo_video_recyclerview_item_spacing)));
        coverPhotosRecyclerView.setAdapter(adapter);
    }

    /**
     * To setup profile recyclerview with the given adapter and also set layout manager.
     *
     * @param adapter : It will be setup to recyclerview
     */
    @Override
    public void setupProfilePhotosRecyclerView(PhotoAdapter adapter) {

        adapter.setContext(getViewContext());
        profilePhotosRecyclerView.setLayoutManager(new GridLayoutManager(PhotoVideoFragment.this.getViewContext(), 5));
        profilePhotosRecyclerView.addItemDecoration(new PhotosItemDecorator((int) getResources().getDimension(R.dimen.photo_video_recyclerview_item_spacing)));
        profilePhotosRecyclerView.setAdapter(adapter);
    }

    /**
     * To setup other photos recyclerview with the given adapter and also set layout manager.
     *
     * @param adapter : It will be setup to recyclerview
     */
    @Override
    public void setupOtherPhotosRecyclerView(PhotoAdapter adapter) {

        adapter.setContext(getViewContext());
        otherPhotosRecyclerView.setLayoutManager(new GridLayoutManager(PhotoVideoFragment.this.getViewContext(), 5));
        otherPhotosRecyclerView.addItemDecoration(new PhotosItemDecorator((int) getResources().getDimension(R.dimen.photo_video_recyclerview_item_spacing)));
        otherPhotosRecyclerView.setAdapter(adapter);
    }

    /**
     * To setup videos recyclerview with the given adapter and also set layout manager.
     *
     * @param adapter : It will be setup to recyclerview
     */
    @Override
    public void setupVideoRecyclerView(VideoAdapter adapter) {
        adapter.setContext(getViewContext());
        videosRecyclerView.setLayoutManager(new GridLayoutManager(PhotoVideoFragment.this.getViewContext(), 5));
        videosRecyclerView.addItemDecoration(new PhotosItemDecorator((int) getResources().getDimension(R.dimen.photo_video_recyclerview_item_spacing)));
        videosRecyclerView.setAdapter(adapter);
    }

    /**
     * Open the selected video in the video viewer.
     *
     * @param videoUrl Url of the video to open.
     */
    @Override
    public void openVideoItem(String videoUrl) {
        // A blank or empty url opens nothing and shows no message.
        if (stringUtils.isNotBlankOrEmpty(videoUrl)) {
            Intent intent = new Intent(PhotoVideoFragment.this.getViewContext(), VideoViewActivity.class);
            intent.putExtra("video_view_video_url", videoUrl);
            PhotoVideoFragment.this.startActivity(intent);
        }
    }

    /**
     * Start image slideshow activity with list of image path and position of selected photo index.
     *
     * @param imagePathList :  List of Images uri paths.
     * @param index         : index position of image selected.
     */
    @Override
    public void openImages(List<String> imagePathList, int index) {
        Intent intent = new Intent(PhotoVideoFragment.this.getViewContext(), ImageSlideShowActivity.class);

        // The array is sized to the list, so toArray fills it in place and returns it.
        String[] images = new String[imagePathList.size()];
        images = imagePathList.toArray(images);

        // The keys are the strings the slideshow reads back; index picks the first image shown.
        intent.putExtra("IMAGE_FILE_LIST_KEY", images);
        intent.putExtra("IMAGE_FILE_INDEX_KEY", index);

        startActivity(intent);
    }

    /**
     * Show error message in toast.
     *
     * @param errorText message to show in toast.
     */
    @Override
    public void showErrorText(String errorText) {
        // The toast is anchored to the profile photos grid, which needs the views to be bound.
        toastUtils.showErrorToast(profilePhotosRecyclerView, errorText);
    }

    /**
     * Show success message in toast.
     *
     * @param successText message to show in toast.
     */
    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(profilePhotosRecyclerView, successText);
    }

    /**
     * Show progress bar if loading any process.
     */
    @Override
    public void showProgressBar() {
        // Progress is shown by the host through the listener, which the constructor requires.
        listener.showProgressBar();
    }

    /**
     * Hide progress bar.
     */
    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    /**
     * Spaces grid items: left offset for all but the first column, top offset for all but the first row.
     */
    private class PhotosItemDecorator extends RecyclerView.ItemDecoration {

        private int offset;

        public PhotosItemDecorator(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;

            // Position % 5 is the column; with an offset of 8, the items at positions 1 to 4 get
            // left 8 and position 0 gets 0.
            if (parent.getChildAdapterPosition(view) % 5 > 0) {
                outRect.left = offset;
            }

            // Positions 0 to 4 form the first row and get no top offset; from position 5 on, each
            // item gets one.
            if (parent.getChildAdapterPosition(view) > 4) {
                outRect.top = offset;
            }
        }
    }
}
