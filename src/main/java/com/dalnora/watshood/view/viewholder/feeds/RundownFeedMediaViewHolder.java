/*
 * Shows one feed post in detail: the poster's name and picture, the description, the view,
 * comment, share, like and dislike counts, the location, the like state and a horizontally paged
 * slider of the post's photos or videos. The static factory inflates the row layout and calls the
 * constructor, which binds the views. `bindFeaturedPostInView` then fills them from a
 * `RundownDetailItem` and sends user taps to the `RundownFeedsDetailsAdapterListener`. The nested
 * `ImageSliderAdapter` pages through the item's media list. Its holders load thumbnails with Glide
 * and, on tap, start the video or slideshow activity.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedsDetailsAdapterListener;
import com.dalnora.watshood.widgets.EllipsizeTextview;

import java.util.ArrayList;
import java.util.List;

public class RundownFeedMediaViewHolder
        extends RecyclerView.ViewHolder {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.info_item_description)
    public EllipsizeTextview tvInfoDescription;

    @BindView(R.id.info_time)
    public TextView tvInfoTime;

    @BindView(R.id.info_name)
    public TextView tvInfoName;

    @BindView(R.id.info_image)
    public ImageView infoimage;

    @BindView(R.id.feeditem_detail_action_layout)
    public LinearLayout layoutDetailAction;

    @BindView(R.id.feeditem_detail_view_count)
    public LinearLayout layoutDetailViewCount;

    @BindView(R.id.action_view_flag_layout)
    public LinearLayout layoutDetailFlagAction;

    @BindView(R.id.action_view_like_layout)
    public LinearLayout layoutDetailLikeAction;

    @BindView(R.id.action_view_dislike_layout)
    public LinearLayout layoutDetailDislikeAction;

    @BindView(R.id.action_view_comment_layout)
    public LinearLayout layoutDetailCommentAction;

    @BindView(R.id.action_view_share_layout)
    public LinearLayout layoutDetailShareAction;

    @BindView(R.id.action_share_layout)
    public LinearLayout layoutDetailShare;

    @BindView(R.id.action_view_like_icon)
    public ImageView iconLikeAction;

    @BindView(R.id.action_view_dislike_icon)
    public ImageView iconDislikeAction;

    @BindView(R.id.action_view_comment_icon)
    public ImageView iconCommentAction;

    @BindView(R.id.action_view_share_icon)
    public ImageView iconShareAction;

    @BindView(R.id.action_view_flag_icon)
    public ImageView iconFlagAction;

    @BindView(R.id.location_icon)
    public ImageView locationIcon;

    @BindView(R.id.info_location)
    public TextView location;

    @BindView(R.id.location_space)
    public TextView locationSpace;

    @BindView(R.id.info_views)
    public TextView tvViewCount;

    @BindView(R.id.info_comment)
    public TextView tvCommentCount;

    @BindView(R.id.info_share)
    public TextView tvShareCount;

    @BindView(R.id.info_likes)
    public TextView tvLikesCount;

    @BindView(R.id.info_dislikes)
    public TextView totalDisLikes;

    @BindView(R.id.infoSponsored)
    public TextView infoSponsored;

    /**
     * Package-private, unlike the other bound views; it is shown only when the post belongs to the
     * logged-in user.
     */
    @BindView(R.id.editDeleteButton)
    ImageView ivEditDeleteButton;

    /**
     * Used for resource lookups, image loading and starting the map; it is also handed to each
     * slider adapter.
     */
    private Context context;
    private ImageUtils imageUtils;
    private StringUtils stringUtils;
    private RundownFeedsDetailsAdapterListener listener;
    private UserLoginManager userLoginManager;

    public RundownFeedMediaViewHolder(Context context, View itemView,
                                      ImageUtils imageUtils, StringUtils stringUtils,
                                      RundownFeedsDetailsAdapterListener listener,
                                      UserLoginManager userLoginManager) {
        super(itemView);
        this.context = context;
        this.imageUtils = imageUtils;
        this.stringUtils = stringUtils;
        this.listener = listener;
        this.userLoginManager = userLoginManager;
        // The holder is never put back into RecyclerView's pool, so views set up in one bind are
        // not reused for another post.
        setIsRecyclable(false);
        // Binding needs the inflated layout's ids, so it runs after `super` has stored `itemView`.
        ButterKnife.bind(this, itemView);
    }


    public static RundownFeedMediaViewHolder getRundownFeedMediaViewHolder(Context context, ViewGroup parent,
                                                                           ImageUtils imageUtils,
                                                                           StringUtils stringUtils,
                                                                           RundownFeedsDetailsAdapterListener listener,
                                                                           UserLoginManager userLoginManager) {
        // The parent supplies layout params, but `attachToRoot` is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_rundown_feed_detail_media_item, parent, false);
        return new RundownFeedMediaViewHolder(context, view, imageUtils, stringUtils, listener, userLoginManager);
    }

    /**
     * Expects a non-null item whose `getSponsered()` is non-null; every click handler captures
     * this item, so taps act on the post bound last.
     */
    public void bindFeaturedPostInView(final RundownDetailItem item) {
        tvInfoName.setText(item.getName());
        tvInfoDescription.setText(getDescriptionText(item.getDescription(), item.getPostType()));
        tvInfoDescription.setVisibility(stringUtils.isNotBlankOrEmpty(item.getDescription()) ? View.VISIBLE : View.GONE);
        tvInfoDescription.setListener(listener);
        // Taps only open the full text when the view reports its text as truncated; a fully shown
        // description ignores the tap.
        tvInfoDescription.setOnClickListener(view -> {
            if (tvInfoDescription.isEllipsized())
                listener.onShowMoreClicked(item);
        });

        infoSponsored.setVisibility(item.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        setLikeStatus(item.getLikeType());
        setViewCount(item.getTotalViews());
        setShareCount(item.getTotalShares());
        setCommentCount(item.getTotalComments());
        setLikesCount(item.getTotalLikes());
        setDisLikesCount(item.getTotalDisLikes());
        // These two count listeners are set again, identically, at the end of this method.
        tvLikesCount.setOnClickListener(v ->
                listener.onLikeCountClicked(item.getId(), item.getTotalLikes(), item.getTotalDisLikes()));
        totalDisLikes.setOnClickListener(v ->
                listener.onLikeCountClicked(item.getId(), item.getTotalLikes(), item.getTotalDisLikes()));

        // A missing location or a blank title yields "", which hides the icon, spacer and text
        // together through `showLocation`.
        location.setText(item.getFeedLocation() != null ? item.getFeedLocation().getTitle() : "");
        showLocation(stringUtils.isNotBlankOrEmpty(item.getFeedLocation() != null ?
                item.getFeedLocation().getTitle() : ""));
        tvInfoTime.setText(item.getTimeAgo());
        // `getDimension` already returns pixels, so the size is applied in PX units to avoid
        // scaling it a second time.
        tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(item.isLargeTextPost() ?
                        R.dimen.feed_detail_larger_textsize : R.dimen.feed_detail_smaller_textsize));
        imageUtils.displayImageFromUrl(context, item.getProfilePicture(), infoimage, R.mipmap.ic_profile_image_holder, null);
        ivEditDeleteButton.setVisibility(showEditDeleteButton(item) ? View.VISIBLE : View.GONE);
        setupImageItemsInRecyclerView(item);

        // A later `setOnClickListener` on `location` replaces this one, so taps reach
        // `listener.openLocationInMap` rather than the private helper.
        location.setOnClickListener((View.OnClickListener) v -> openLocationInMap(item.getFeedLocation().getLatitude(),
                item.getFeedLocation().getLongitude()));
        // Replaced further down by the handler that calls `onUserClicked`, which is what a name
        // tap ends up doing.
        tvInfoName.setOnClickListener((View.OnClickListener) v -> listener.openFeedComments(item));
        layoutDetailShareAction.setOnClickListener((View.OnClickListener) v -> listener.shareFeedItem(item));
        layoutDetailFlagAction.setOnClickListener((View.OnClickListener) v -> listener.flagFeedItem(item));
        // Like and dislike both go through one listener method, distinguished by the `LikeStatus`
        // passed.
        layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeFeed(item, LikeStatus.LIKE));
        layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeFeed(item, LikeStatus.DISLIKE));
        layoutDetailViewCount.setOnClickListener((View.OnClickListener) v -> listener.openFeedComments(item));
        location.setOnClickListener((View.OnClickListener) v -> listener.openLocationInMap(item.getFeedLocation().getLatitude(),
                item.getFeedLocation().getLongitude()));
        ivEditDeleteButton.setOnClickListener(v -> listener.showRundownEditDeleteDialog(item));

        infoimage.setOnClickListener(view -> listener.onUserClicked(item));
        tvInfoName.setOnClickListener(view -> listener.onUserClicked(item));

        tvLikesCount.setOnClickListener(v -> listener.onLikeCountClicked(item.getId(),
                item.getTotalLikes(), item.getTotalDisLikes()));
        totalDisLikes.setOnClickListener(v -> listener.onLikeCountClicked(item.getId(),
                item.getTotalLikes(), item.getTotalDisLikes()));
    }

    /**
     * Only reached through the first location listener, which is later overwritten.
     */
    private void openLocationInMap(double locLat, double locLong) {
        UtilityMethods.openLocationInMap(context, locLat, locLong);
    }

    /**
     * `PagerSnapHelper` makes the horizontal list stop on one whole item per swipe. A fresh
     * adapter is built for each bind, so the slider always reflects the current item.
     */
    private void setupImageItemsInRecyclerView(RundownDetailItem feedDetailItem) {
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        ImageSliderAdapter imageSliderItemsRecyclerViewAdapter = new ImageSliderAdapter(feedDetailItem, stringUtils, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(imageSliderItemsRecyclerViewAdapter);
    }

    /**
     * Exactly one icon is activated for `LIKE` or `DISLIKE`; any other status, including null,
     * leaves both inactive.
     */
    private void setLikeStatus(LikeStatus likeStatus) {
        iconLikeAction.setActivated(likeStatus == LikeStatus.LIKE);
        iconDislikeAction.setActivated(likeStatus == LikeStatus.DISLIKE);
    }

    private void setViewCount(int count) {
        // The count is passed as the format argument of the string resource, so the resource
        // decides wording and placement.
        tvViewCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_view_count, count));
    }

    private void setCommentCount(int count) {
        tvCommentCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_comment_count, count));
    }

    private void setShareCount(int count) {
        tvShareCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_share_count, count));
    }

    private void setLikesCount(int count) {
        tvLikesCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_likes_count, count));
    }

    private void setDisLikesCount(int count) {
        totalDisLikes.setText(context.getResources().getString(R.string.feeditem_detail_fragment_dislikes_count, count));
    }

    /**
     * The spacer, icon and text are toggled as a group so the row never shows an icon without a
     * title.
     */
    private void showLocation(boolean isShow) {
        if (isShow) {
            locationSpace.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            location.setVisibility(View.VISIBLE);
        } else {
            locationSpace.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
            location.setVisibility(View.GONE);
        }
    }

    /**
     * For `TEXT` and `LOCATION` posts, the first YouTube URL found by `extractYoutubeUrl` is cut
     * out of the text; for example, "A <url> B" becomes "A  B". Other post types keep the text
     * unchanged.
     */
    private String getDescriptionText(String desc, PostMediaType postMediaType) {
        if (UtilityMethods.containsYoutubeUrl(desc) && (postMediaType == PostMediaType.TEXT
                || postMediaType == PostMediaType.LOCATION)) {
            String url = UtilityMethods.extractYoutubeUrl(desc);
            // `replace` removes every occurrence of that exact URL string, not just the first.
            desc = desc.replace(url, "");
        }
        return desc;
    }

    /**
     * A null item gives false without touching the login manager; otherwise it compares the post's
     * user id with the logged-in profile's id.
     */
    public boolean showEditDeleteButton(final RundownDetailItem feedItem) {
        return (feedItem != null) && (feedItem.getUserId() == userLoginManager.getUserProfile().getId());
    }

    /**
     * Supplies one page per media URL of a single post; the post type decides whether the pictures
     * or the videos list drives the count and URLs.
     */
    public static class ImageSliderAdapter
            extends RecyclerView.Adapter<ImageSliderAdapter.ImageSliderRecyclerViewHolder> {

        private RundownDetailItem feedDetailItem;
        private Context context;
        private StringUtils stringUtils;

        public ImageSliderAdapter(RundownDetailItem feedDetailItem, StringUtils stringUtils, Context context) {
            this.feedDetailItem = feedDetailItem;
            this.context = context;
            this.stringUtils = stringUtils;

        }

        @NonNull
        @Override
        public ImageSliderRecyclerViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_featured_post_media, parent, false);
            // The `stringUtils` argument is not stored by the holder; it reads the adapter's own
            // field instead.
            return new ImageSliderRecyclerViewHolder(itemView, stringUtils);
        }

        @Override
        public void onBindViewHolder(
                @NonNull RundownFeedMediaViewHolder.ImageSliderAdapter.ImageSliderRecyclerViewHolder holder, int position) {
            String uriByPosition = getUriByPosition(position);
            // The thumbnail and the media URL come from parallel lists at the same position; the
            // play icon and tap action depend on whether the post is a `VIDEO`.
            holder.bind(getThumbByPosition(position), uriByPosition,
                    feedDetailItem.getPostType() == PostMediaType.VIDEO);
        }

        @Override
        public int getItemCount() {
            // A `PHOTO` post with 3 pictures gives 3 pages; any other type counts its videos
            // instead, so a `TEXT` post uses the videos list size.
            return feedDetailItem.getPostType() == PostMediaType.PHOTO ? feedDetailItem.getPictures().size()
                    : feedDetailItem.getVideos().size();
        }

        private String getUriByPosition(int position) {
            return feedDetailItem.getPostType() == PostMediaType.PHOTO ? feedDetailItem.getPictures().get(position)
                    : feedDetailItem.getVideos().get(position);
        }

        // Thumbnails always come from the pictures list, also for video posts.
        private String getThumbByPosition(int position) {
            return feedDetailItem.getPictures().get(position);
        }

        /**
         * Non-static, so it uses the enclosing adapter's `context` and `stringUtils`.
         */
        class ImageSliderRecyclerViewHolder
                extends RecyclerView.ViewHolder {

            @BindView(R.id.feeditem_detail_image)
            public ImageView detailImage;

            @BindView(R.id.video_play)
            public ImageView videoPlayIcon;

            @BindView(R.id.progressBar)
            public ProgressBar progressBar;

            /**
             * These copies are stored at bind time; the click handlers below capture the method
             * parameters directly.
             */
            private String thumbUrl;
            private String mediaUrl;
            private boolean isVideo;

            public ImageSliderRecyclerViewHolder(
                    View view, StringUtils stringUtils) {
                super(view);
                setIsRecyclable(false);
                ButterKnife.bind(this, view);
            }

            public void bind(String thumbUrl, String mediaUrl, boolean isVideo) {
                this.thumbUrl = thumbUrl;
                this.mediaUrl = mediaUrl;
                this.isVideo = isVideo;
                // The bar stays visible until the bitmap callback hides it; the image is revealed
                // at the same time.
                progressBar.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                // Full disk caching keeps both the source and the resized thumbnail, so swiping
                // back does not download the image again.
                requestOptions.fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.color.medium_gray);
                // `Glide.with(context)` ties the request to that context's lifecycle; the custom
                // target sets the bitmap manually instead of letting Glide drive the `ImageView`.
                Glide.with(context)
                        .asBitmap()
                        .load(thumbUrl)
                        .apply(requestOptions)
                        .listener(null)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                detailImage.setVisibility(View.VISIBLE);
                                detailImage.setImageBitmap(resource);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                videoPlayIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                // A photo tap opens the slideshow on a one-item list at index 0, so only this
                // page's image is shown, not the whole set.
                detailImage.setOnClickListener(view -> {
                    if (isVideo) {
                        openVideoItem(mediaUrl);
                    } else {
                        List<String> imagesList = new ArrayList<>();
                        imagesList.add(mediaUrl);
                        openImages(imagesList, 0);
                    }

                });
                // The play icon always tries video playback; `openVideoItem` ignores a blank URL.
                videoPlayIcon.setOnClickListener(view -> openVideoItem(mediaUrl));
            }

            public void openVideoItem(String videoUrl) {
                // Blank or empty URLs start nothing, so a missing video silently does nothing.
                if (stringUtils.isNotBlankOrEmpty(videoUrl)) {
                    Intent videoIntent = new Intent(context, VideoViewActivity.class);
                    videoIntent.putExtra("video_view_video_url",
                            videoUrl);
                    context.startActivity(videoIntent);
                }
            }

            public void openImages(List<String> imagesList, int index) {
                Intent slideShowIntent = new Intent(context, ImageSlideShowActivity.class);
                // The slideshow receives the URLs as a `String` array plus a start index under
                // these two extra keys, which the activity must read with the same names.
                slideShowIntent.putExtra("IMAGE_FILE_LIST_KEY", imagesList.toArray(new String[0]));
                slideShowIntent.putExtra("IMAGE_FILE_INDEX_KEY", index);
                context.startActivity(slideShowIntent);
            }
        }
    }


}
