/*
 * Shows one media item of a featured post: a thumbnail in an image view with a progress bar while
 * it loads, plus a play icon when the item is a video. The constructor stores the urls and the
 * video flag and injects StringUtils and ImageUtils from the application component. onCreateView
 * inflates the layout under the NoResize style, binds the views with ButterKnife, and then
 * initializeViews starts the thumbnail load and wires the taps. A tap on a video opens
 * VideoViewActivity with mediaUrl. A tap on an image opens ImageSlideShowActivity with a one-item
 * list.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeatureFeedMediaItemFragment extends Fragment {

    /**
     * These three views are set by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.video_play)
    public ImageView videoPlayIcon;

    @BindView(R.id.feeditem_detail_image)
    public ImageView detailImage;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Set by the injection call in the constructor. openVideoItem uses it to skip blank urls.
     */
    @Inject
    StringUtils stringUtils;

    @Inject
    ImageUtils imageUtils;

    /**
     * mediaUrl is what a tap opens, while thumbUrl is only what the image view displays.
     */
    private String mediaUrl, thumbUrl;
    private boolean isVideo;

    /**
     * Injects the utils from the application-wide component before the arguments are stored, so
     * both are ready before any view is created.
     */
    public FeatureFeedMediaItemFragment(String url, String thumb_url, boolean isVideo) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        mediaUrl = url;
        thumbUrl = thumb_url;
        this.isVideo = isVideo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Wrapping the activity in the NoResize style and cloning the inflater with it applies
        // that theme to this layout only, leaving the activity's own theme unchanged.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.NoResize);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = localInflater.inflate(R.layout.layout_featured_post_media, container, false);

        // Binding must come before initializeViews, which uses detailImage, progressBar and
        // videoPlayIcon directly.
        ButterKnife.bind(this, view);

        initializeViews();

        return view;
    }


    /**
     * Does nothing when StringUtils judges the url blank or empty, so a video item with no media
     * url opens nothing. The url is sent under the extra key video_view_video_url, which must
     * match what the video screen reads.
     */
    public void openVideoItem(String url) {
        if (stringUtils.isNotBlankOrEmpty(url)) {
            Intent videoItemIntent = new Intent(getContext(), VideoViewActivity.class);
            videoItemIntent.putExtra("video_view_video_url", url);
            startActivity(videoItemIntent);
        }
    }

    /**
     * Converts the list to a String array for the intent extra and passes position as the start
     * index. With the one-item list built in initializeViews, the array has length 1 and the index
     * is 0.
     */
    public void openImages(List<String> imageUrls, int position) {
        Intent openImages = new Intent(getContext(), ImageSlideShowActivity.class);
        String [] imageArray = imageUrls.toArray(new String[0]);
        openImages.putExtra("IMAGE_FILE_LIST_KEY", imageArray);
        openImages.putExtra("IMAGE_FILE_INDEX_KEY", position);
        startActivity(openImages);
    }

    private void initializeViews() {
        Log.i("logging_featured_details", "detail_fragment: " + this.toString());
        Log.i("logging_featured_details", "media url: " + thumbUrl);
        Log.i("logging_featured_details", "imageView: " + detailImage.toString());

        // Load Image;
        progressBar.setVisibility(View.VISIBLE);
        // fitCenter scales the bitmap to fit inside the view while keeping its aspect ratio.
        // DiskCacheStrategy.ALL keeps both the fetched and the transformed data on disk.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.color.medium_gray);
        // Loads into a SimpleTarget instead of straight into detailImage, so a single callback
        // sets the bitmap, makes the image visible and hides the progress bar. The bar is hidden
        // only there, so it stays visible until a bitmap arrives.
        Glide.with(getContext())
                .asBitmap()
                .load(thumbUrl)
                .apply(options)
                .listener(null).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                detailImage.setVisibility(View.VISIBLE);
                detailImage.setImageBitmap(resource);
                progressBar.setVisibility(View.GONE);
            }
        });

        // The play icon appears only for videos. For a video, both the icon and the image open the
        // same media url.
        videoPlayIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        detailImage.setOnClickListener(view -> {
            if (isVideo) {
                openVideoItem(mediaUrl);
            } else {
                // Wraps the single media url in a list, so the slide show receives one image
                // starting at index 0.
                List<String> posts = new ArrayList<>();
                posts.add(mediaUrl);
                openImages(posts, 0);
            }
        });
        videoPlayIcon.setOnClickListener(view -> openVideoItem(mediaUrl));
    }
}
