/*
 * Shows one featured feed post in a list row: author name, verified and sponsored markers,
 * description, time, location, counts, like/dislike state, and a horizontal, page-snapping strip
 * of the post's photos or video thumbnails. A static factory inflates the row, and the constructor
 * binds the views; after that, bindFeaturedPostInView fills everything from one FeedDetailItem and
 * routes every tap to the FeaturedFeedsDetailsAdapterListener. The nested ImageSliderAdapter sizes
 * the strip from the post's pictures or videos list. It hands each page holder a thumbnail URL, a
 * media URL and a video flag, and tapping a page starts either the video activity or the image
 * slide-show activity.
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
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.ImageSlideShowActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.widgets.EllipsizeTextview;

import java.util.ArrayList;
import java.util.List;

public class FeaturedPostMediaViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private ImageUtils imageUtils;
    private StringUtils stringUtils;

    @BindView(R.id.info_name)
    public TextView tvInfoName;

    @BindView(R.id.ivVerified)
    public ImageView ivVerified;

    @BindView(R.id.info_item_description)
    public EllipsizeTextview tvInfoDescription;

    @BindView(R.id.info_time)
    public TextView tvInfoTime;

    @BindView(R.id.info_location)
    public TextView tvInfoLocation;

    @BindView(R.id.locationLayout)
    public LinearLayout locationLayout;

    @BindView(R.id.infoSponsored)
    public TextView infoSponsored;

    @BindView(R.id.feeditem_detail_view_count)
    public LinearLayout layoutDetailViewCount;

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

    @BindView(R.id.feeditem_detail_action_layout)
    public LinearLayout layoutDetailAction;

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

    @BindView(R.id.action_view_flag_layout)
    public LinearLayout layoutDetailFlagAction;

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

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Receives every user action from this row and is also handed to the description view. The
     * click lambdas call it without a null check, so it must be non-null before any tap.
     */
    private FeaturedFeedsDetailsAdapterListener listener;

    /**
     * Inflates the row with attachToRoot false because RecyclerView attaches the item view itself;
     * parent only supplies layout params and the inflation context. The separate context argument
     * is the one used for resources, Glide and starting activities.
     */
    public static FeaturedPostMediaViewHolder getFeaturePostMediaViewHolder(Context context, ViewGroup parent,
                                                                            ImageUtils imageUtils, StringUtils stringUtils,
                                                                            FeaturedFeedsDetailsAdapterListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_feature_feed_detail_media_item, parent, false);

        return new FeaturedPostMediaViewHolder(context, itemView, imageUtils, stringUtils, listener);
    }

    public FeaturedPostMediaViewHolder(Context context, View itemView,
                                       ImageUtils imageUtils, StringUtils stringUtils,
                                       FeaturedFeedsDetailsAdapterListener listener) {
        super(itemView);
        this.context = context;
        this.imageUtils = imageUtils;
        this.stringUtils = stringUtils;
        this.listener = listener;
        // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
        // position, and each row keeps the listeners and nested adapter from its own bind.
        this.setIsRecyclable(false);
        // Binding runs after super() has stored itemView. It must finish before
        // bindFeaturedPostInView, whose first lines dereference these fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills every view from one item and installs click handlers that capture that item object.
     * Calling it again on the same holder replaces all handlers and the slider adapter.
     */
    public void bindFeaturedPostInView(FeedDetailItem feedDetailItem) {
        tvInfoName.setText(feedDetailItem.getName());
        ivVerified.setVisibility(feedDetailItem.getIsVerified().getValue() ? View.VISIBLE : View.GONE);
        tvInfoDescription.setText(getDescriptionText(feedDetailItem.getDescription(), feedDetailItem.getPostType()));
        // Visibility depends on the raw description, not the stripped text set above. For example,
        // a TEXT post whose description is only a YouTube link keeps this view visible with empty
        // text.
        tvInfoDescription.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getDescription()) ? View.VISIBLE : View.GONE);
        tvInfoDescription.setListener(listener);
        infoSponsored.setVisibility(feedDetailItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        setLikeStatus(feedDetailItem.getLikeType());
        setViewCount(feedDetailItem.getTotalViews());
        setShareCount(feedDetailItem.getTotalShares());
        setCommentCount(feedDetailItem.getTotalComments());
        setLikesCount(feedDetailItem.getTotalLikes());
        setDisLikesCount(feedDetailItem.getTotalDisLikes());
        // The likes and dislikes counts open the same callback with both totals. Both totals are
        // read from the item at the moment of the tap.
        tvLikesCount.setOnClickListener(view -> {
            listener.onLikeCountClicked(feedDetailItem.getId(), feedDetailItem.getTotalLikes(),
                    feedDetailItem.getTotalDisLikes());
        });
        totalDisLikes.setOnClickListener(view -> {
            listener.onLikeCountClicked(feedDetailItem.getId(), feedDetailItem.getTotalLikes(),
                    feedDetailItem.getTotalDisLikes());
        });
        // A missing location becomes an empty title, which hides the location row below.
        String location = feedDetailItem.getLocation() != null ?
                feedDetailItem.getLocation().getTitle() : "";
        tvInfoLocation.setText(location);
        showLocation(stringUtils.isNotBlankOrEmpty(location));
        tvInfoTime.setText(feedDetailItem.getTimeAgo());
        // getDimension already returns pixels scaled for the screen, so the size is applied in raw
        // px units to avoid scaling it a second time.
        tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(feedDetailItem.isLargeTextPost() ?
                        R.dimen.feed_detail_larger_textsize :
                        R.dimen.feed_detail_smaller_textsize));
        // A new adapter is created on every bind, so the strip always shows this item's media.
        setupImageItemsInRecyclerView(feedDetailItem);

        tvInfoName.setOnClickListener(view -> {
            listener.onFeedTitleClicked();
        });

        layoutDetailShareAction.setOnClickListener(view -> {
            listener.shareFeedItem(feedDetailItem);
        });

        layoutDetailFlagAction.setOnClickListener(view -> {
            listener.flagFeedItem(feedDetailItem);
        });

        // Like and dislike pass the chosen LikeType to the listener. The activated icons change
        // only through setLikeStatus, which runs on the next bind.
        layoutDetailLikeAction.setOnClickListener(view -> {
            listener.likeDislikeFeed(feedDetailItem, LikeType.LIKE);
        });

        layoutDetailDislikeAction.setOnClickListener(view -> {
            listener.likeDislikeFeed(feedDetailItem, LikeType.DISLIKE);
        });

        layoutDetailViewCount.setOnClickListener(view -> {
            listener.openFeedDetailFragment(feedDetailItem);
        });
    }

    private void setupImageItemsInRecyclerView(FeedDetailItem feedDetailItem) {
        // PagerSnapHelper stops each fling on exactly one page, so a swipe moves a single photo or
        // video at a time.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(feedDetailItem, context);
        // A horizontal, non-reversed layout puts page 0 at the start edge. LinearLayout.HORIZONTAL
        // has the same value as the RecyclerView orientation constant.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageSliderAdapter);
    }

    private void setLikeStatus(LikeType likeType) {
        // A null or any other LikeType activates neither icon, and since LIKE and DISLIKE are
        // distinct, at most one icon is activated.
        iconLikeAction.setActivated(likeType == LikeType.LIKE ? true : false);
        iconDislikeAction.setActivated(likeType == LikeType.DISLIKE ? true : false);
    }

    /**
     * Each count setter formats the integer into its own string resource, so each resource must
     * contain a matching integer placeholder.
     */
    private void setViewCount(int viewCount) {
        tvViewCount.setText(
                context.getResources().getString(R.string.feeditem_detail_fragment_view_count,
                        viewCount));
    }

    private void setCommentCount(int commentCount) {
        tvCommentCount.setText(
                context.getResources().getString(R.string.feeditem_detail_fragment_comment_count,
                        commentCount));
    }

    private void setShareCount(int shareCount) {
        tvShareCount.setText(
                context.getResources().getString(R.string.feeditem_detail_fragment_share_count,
                        shareCount));
    }

    private void setLikesCount(int likesCount) {
        tvLikesCount.setText(
                context.getResources().getString(R.string.feeditem_detail_fragment_likes_count,
                        likesCount));
    }

    private void setDisLikesCount(int dislikesCount) {
        totalDisLikes.setText(
                context.getResources().getString(R.string.feeditem_detail_fragment_dislikes_count,
                        dislikesCount));
    }

    private void showLocation(boolean isShow) {
        locationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Strips the extracted YouTube URL only for TEXT and LOCATION posts, and replace removes every
     * occurrence of that exact string. For example, if the extracted URL is U and the description
     * is "intro U", the result is "intro " with the space kept. Every other post type gets the
     * description unchanged.
     */
    private String getDescriptionText(String description, PostMediaType postMediaType) {
        if (UtilityMethods.containsYoutubeUrl(description) &&
                (postMediaType == PostMediaType.TEXT || postMediaType == PostMediaType.LOCATION)) {
            return description.replace(UtilityMethods.extractYoutubeUrl(description), "");
        } else {
            return description;
        }
    }

    /**
     * Serves one page per media entry of a single item: photo posts read the pictures list, and
     * every other post type reads the videos list. As an inner class, its page holders reach
     * stringUtils through the enclosing instances.
     */
    class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ImageSliderRecyclerViewHolder> {

        private FeedDetailItem feedDetailItem;

        private Context context;

        public ImageSliderAdapter(FeedDetailItem feedDetailItem,
                                  Context context) {
            this.feedDetailItem = feedDetailItem;
            this.context = context;
        }

        @NonNull
        @Override
        public ImageSliderRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The page is inflated without attaching it; the parent is the slider's RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_featured_post_media, parent, false);

            return new ImageSliderRecyclerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageSliderRecyclerViewHolder holder, int position) {
            String mediaUrl = getUriByPosition(position);
            String thumbUrl = getThumbByPosition(position);
            // Only VIDEO posts get the play icon and open the video player. Other non-photo types
            // still read the videos list for their pages but are treated as images.
            boolean isVideo = feedDetailItem.getPostType() == PostMediaType.VIDEO;
            holder.bind(thumbUrl, mediaUrl, isVideo);
        }

        @Override
        public int getItemCount() {
            // Example: a PHOTO post with 3 pictures gives 3 pages, and a VIDEO post with 2 videos
            // gives 2 pages whatever the size of the pictures list.
            if (feedDetailItem.getPostType() == PostMediaType.PHOTO) {
                return feedDetailItem.getPictures().size();
            }
            return feedDetailItem.getVideos().size();
        }

        private String getUriByPosition(int position) {
            if (feedDetailItem.getPostType() == PostMediaType.PHOTO) {
                return feedDetailItem.getPictures().get(position);
            }
            return feedDetailItem.getVideos().get(position);
        }

        /**
         * For photo posts, the thumbnail and the media URL are the same entry. For other posts,
         * the pictures list must have at least as many entries as the videos list, or get throws
         * IndexOutOfBoundsException for the later pages.
         */
        private String getThumbByPosition(int position) {
            // Thumbnails come from the pictures list for videos as well
            return feedDetailItem.getPictures().get(position);
        }

        class ImageSliderRecyclerViewHolder extends RecyclerView.ViewHolder {
            private String thumbUrl;
            private String mediaUrl;
            private boolean isVideo;

            @BindView(R.id.video_play)
            public ImageView videoPlayIcon;

            @BindView(R.id.progressBar)
            public ProgressBar progressBar;

            @BindView(R.id.feeditem_detail_image)
            public ImageView detailImage;

            public ImageSliderRecyclerViewHolder(@NonNull View itemView) {
                super(itemView);
                // Page holders also opt out of recycling, so each page keeps the Glide target and
                // listeners from its own bind.
                this.setIsRecyclable(false);
                ButterKnife.bind(this, itemView);
            }

            public void bind(String thumbUrl, String mediaUrl, boolean isVideo) {
                this.thumbUrl = thumbUrl;
                this.mediaUrl = mediaUrl;
                this.isVideo = isVideo;
                // The spinner stays up until the thumbnail bitmap arrives; only onResourceReady
                // hides it.
                progressBar.setVisibility(View.VISIBLE);
                // fitCenter scales the whole bitmap to fit the view, and ALL caches both source
                // and transformed data on disk. Memory caching stays on, and the gray color shows
                // until the bitmap is ready.
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.color.medium_gray);

                // Loading into a SimpleTarget means Glide does not set the image itself. The
                // callback shows the view, sets the bitmap and hides the progress bar in one step.
                Glide.with(context)
                        .asBitmap()
                        .load(thumbUrl)
                        .apply(options)
                        .listener(null)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                detailImage.setVisibility(View.VISIBLE);
                                detailImage.setImageBitmap(resource);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                videoPlayIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

                // Tapping a video page plays it. Tapping an image opens the slide show with only
                // this page's URL, so index 0 is always the tapped image.
                detailImage.setOnClickListener(view -> {
                    if (isVideo) {
                        openVideoItem(mediaUrl);
                    } else {
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(mediaUrl);
                        openImages(imageUrls, 0);
                    }
                });

                videoPlayIcon.setOnClickListener(view -> {
                    openVideoItem(mediaUrl);
                });
            }

            public void openVideoItem(String videoUrl) {
                // A blank or empty URL starts nothing, so the tap is ignored.
                if (stringUtils.isNotBlankOrEmpty(videoUrl)) {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    intent.putExtra("video_view_video_url", videoUrl);
                    context.startActivity(intent);
                }
            }

            public void openImages(List<String> imageUrls, int currentIndex) {
                Intent intent = new Intent(context, ImageSlideShowActivity.class);
                // The URL list is passed as a String array together with the start index, which
                // must fall inside that array.
                intent.putExtra("IMAGE_FILE_LIST_KEY", imageUrls.toArray(new String[0]));
                intent.putExtra("IMAGE_FILE_INDEX_KEY", currentIndex);
                context.startActivity(intent);
            }
        }
    }
}
