/*
 * Binds one rundown feed entry to a RecyclerView row and sends every tap on that row to a
 * RundownFeedsDetailsAdapterListener. The static factory inflates the row layout, and the
 * constructor has ButterKnife fill the view fields. After that, setupFeedItemInView is called for
 * each item shown, possibly many times on the same holder. For text or location posts whose
 * description holds a YouTube link, the link is removed and a player fragment is added to the row.
 * Short text posts that have a background are drawn centred over a colour or a fetched image.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnora.watshood.R;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedsDetailsAdapterListener;
import com.dalnora.watshood.widgets.EllipsizeTextview;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class RundownFeedItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.info_name)
    public TextView tvInfoName;

    @BindView(R.id.info_image)
    public ImageView infoimage;

    @BindView(R.id.editDeleteButton)
    ImageView ivEditDeleteButton;

    @BindView(R.id.feeditemTextBackground)
    public ImageView feeditemTextBackground;

    @BindView(R.id.info_item_description)
    public EllipsizeTextview tvInfoDescription;

    @BindView(R.id.info_item_description_youtube)
    public EllipsizeTextview tvInfoDescriptionYoutube;

    @BindView(R.id.detailView)
    public FrameLayout detailView;

    @BindView(R.id.info_time)
    public TextView tvInfoTime;

    @BindView(R.id.info_location)
    public TextView location;

    @BindView(R.id.location_space)
    public TextView locationSpace;

    @BindView(R.id.location_icon)
    public ImageView locationIcon;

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
    /**
     * Its id doubles as the fragment container used by showYoutubeVideo; it is hidden for rows
     * that show no player.
     */
    @BindView(R.id.youtube_fragment)
    FrameLayout youtubeLayout;
    /**
     * Null until the first YouTube post is bound to this holder. showYoutubeVideo removes it
     * before adding a new one, so rebinding replaces the player instead of stacking another.
     */
    YouTubePlayerSupportFragment youtubeView;


    /**
     * Used for resources, Glide and the fragment manager. showYoutubeVideo casts it to
     * NavigationTabsActivity, so it must be that activity whenever a YouTube post is bound.
     */
    private Context context;
    private ImageUtils imageUtils;
    private StringUtils stringUtils;
    private RundownFeedsDetailsAdapterListener listener;
    private UserLoginManager userLoginManager;
    /**
     * Holds the item most recently passed to setupFeedItemInView. Async image callbacks compare
     * against it by identity, so a result for an item this row no longer shows is dropped.
     */
    private RundownDetailItem boundItem;

    /**
     * The parent supplies layout parameters but is not attached to, because the RecyclerView adds
     * the row itself.
     */
    public static RundownFeedItemViewHolder getRundownFeedItemDetailViewHolder(Context context,
                                                                               ViewGroup parent,
                                                                               ImageUtils imageUtils,
                                                                               StringUtils stringUtils,
                                                                               RundownFeedsDetailsAdapterListener listener,
                                                                               UserLoginManager userLoginManager) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rundown_feed_detail_item, parent, false);
        return new RundownFeedItemViewHolder(context, view, imageUtils, stringUtils, listener, userLoginManager);
    }

    public RundownFeedItemViewHolder(Context context, @NonNull View itemView,
                                     ImageUtils imageUtils, StringUtils stringUtils,
                                     RundownFeedsDetailsAdapterListener listener, UserLoginManager userLoginManager) {
        super(itemView);
        this.context = context;
        this.imageUtils = imageUtils;
        this.stringUtils = stringUtils;
        this.listener = listener;
        this.userLoginManager = userLoginManager;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets text, visibility and listeners from item. Every listener is replaced on each call and
     * captures this item, so taps report the item bound last.
     */
    public void setupFeedItemInView(final RundownDetailItem item) {
        boundItem = item;
        tvInfoName.setText(item.getName());
        // In the YouTube case, getDescriptionText returns the description without the link and
        // starts the player as a side effect; the plain detail block is hidden.
        if (containsYoutubeUrl(item.getDescription(), item.getPostType())){
            tvInfoDescriptionYoutube.setText(getDescriptionText(item.getDescription(),item.getPostType()));
            tvInfoDescriptionYoutube.setVisibility(View.VISIBLE);
            tvInfoDescriptionYoutube.setListener(listener);
            detailView.setVisibility(View.GONE);
            // A tap opens the full post only when the text is actually cut off; taps on a fully
            // shown description do nothing.
            tvInfoDescriptionYoutube.setOnClickListener(view -> {
                if (tvInfoDescriptionYoutube.isEllipsized()) {
                    listener.onShowMoreClicked(item);
                }
            });
        }else {
            // getDescriptionText repeats the YouTube test that just failed, so here it returns the
            // description unchanged and starts no player.
            detailView.setVisibility(View.VISIBLE);
            tvInfoDescriptionYoutube.setVisibility(View.GONE);
            youtubeLayout.setVisibility(View.GONE);
            tvInfoDescription.setText(getDescriptionText(item.getDescription(),item.getPostType()));
            // A blank or empty description hides the view instead of leaving an empty gap.
            tvInfoDescription.setVisibility(stringUtils.isNotBlankOrEmpty(item.getDescription()) ? View.VISIBLE : View.GONE);
            tvInfoDescription.setListener(listener);
            tvInfoDescription.setOnClickListener(view -> {
                if (tvInfoDescription.isEllipsized()) {
                    listener.onShowMoreClicked(item);
                }
            });
        }

        // getSponsered() is dereferenced here, so it must be non-null; its boolean alone decides
        // whether the sponsored label shows.
        infoSponsored.setVisibility(item.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        setLikeStatus(item.getLikeType());
        setViewCount(item.getTotalViews());
        setShareCount(item.getTotalShares());
        setCommentCount(item.getTotalComments());
        setLikesCount(item.getTotalLikes());
        setDisLikesCount(item.getTotalDisLikes());
        tvLikesCount.setOnClickListener(view -> listener.onLikeCountClicked(item.getId(), item.getTotalLikes(), item.getTotalDisLikes()));
        totalDisLikes.setOnClickListener(view -> listener.onLikeCountClicked(item.getId(), item.getTotalLikes(), item.getTotalDisLikes()));
        // With no location the text is empty, and showLocation then hides it together with its
        // icon and spacer.
        location.setText(item.getFeedLocation() != null ? item.getFeedLocation().getTitle() : "");
        showLocation(stringUtils.isNotBlankOrEmpty(item.getFeedLocation() != null ? item.getFeedLocation().getTitle() : ""));
        tvInfoTime.setText(item.getTimeAgo());
        imageUtils.displayImageFromUrl(context, item.getProfilePicture(), infoimage, R.mipmap.ic_profile_image_holder, null);

        ivEditDeleteButton.setVisibility(showEditDeleteButton(item) ? View.VISIBLE : View.GONE);

        // Cancels any pending Glide load into the background view and clears it, so a recycled row
        // never keeps the previous item's image, even when the branch below hides the view or only
        // sets a colour.
        Glide.with(context).clear(feeditemTextBackground);
        // Short text posts with a background are shown centred over a colour or image
        if (item.getPostType() == PostMediaType.TEXT && item.getBackground() != null
                && item.getDescription().length() <= 85) {

            // A non-empty colour string takes precedence over the image. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (item.getBgColor() != null && !item.getBgColor().isEmpty()) {
                feeditemTextBackground.setBackgroundColor(Color.parseColor(item.getBgColor()));
            } else {
                // The image URL arrives asynchronously, and the holder may have been rebound by
                // then. The identity check against boundItem keeps a late result off another
                // item's row.
                imageUtils.getSavedBackgroundImageItem(context, item.getBackground().getImage(),
                        itemImageUrl -> {
                            if (boundItem == item) {
                                imageUtils.displayImageFromUrl(context, itemImageUrl, feeditemTextBackground, R.color.medium_gray, null);
                            }
                        });
            }

            feeditemTextBackground.setVisibility(View.VISIBLE);
            // The dimension is in pixels and is converted to sp, because setTextSize without a
            // unit treats its argument as sp.
            tvInfoDescription.setTextSize(UtilityMethods.pixelToSp(context, context.getResources().getDimension(R.dimen.login_textfield_label_textsize)));
            tvInfoDescription.setGravity(Gravity.CENTER);
        } else {
            // This branch runs for any non-text post, a text post without a background, or a
            // description over 85 characters. For example, an 86-character text post with a
            // background is drawn left-aligned with no image.
            feeditemTextBackground.setVisibility(View.GONE);
            tvInfoDescription.setGravity(Gravity.START);
            // This branch sets the size in pixels directly.
            tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(item.isLargeTextPost() ? R.dimen.feed_detail_larger_textsize : R.dimen.feed_detail_smaller_textsize));
        }


        layoutDetailShareAction.setOnClickListener(view -> listener.shareFeedItem(item));
        layoutDetailFlagAction.setOnClickListener(view -> listener.flagFeedItem(item));
        layoutDetailLikeAction.setOnClickListener(view -> listener.likeDislikeFeed(item, LikeStatus.LIKE));
        layoutDetailDislikeAction.setOnClickListener(view -> listener.likeDislikeFeed(item, LikeStatus.DISLIKE));
        layoutDetailViewCount.setOnClickListener(view -> listener.openFeedComments(item));
        // The coordinates are read when the tap happens. The location text can only be tapped
        // while it is visible, and showLocation shows it only for a non-blank title, which
        // requires a location.
        location.setOnClickListener(view -> listener.openLocationInMap(item.getFeedLocation().getLatitude(),item.getFeedLocation().getLongitude()));
        ivEditDeleteButton.setOnClickListener(view -> listener.showRundownEditDeleteDialog(item));
        infoimage.setOnClickListener(view -> listener.onUserClicked(item));
        tvInfoName.setOnClickListener(view -> listener.onUserClicked(item));
        tvLikesCount.setOnClickListener(view -> listener.onLikeCountClicked(item.getId(), item.getTotalLikes(), item.getTotalDisLikes()));
        totalDisLikes.setOnClickListener(view -> listener.onLikeCountClicked(item.getId(), item.getTotalLikes(), item.getTotalDisLikes()));

    }


    /**
     * Activates at most one icon so its drawable state reflects the user's vote. Any other status,
     * null included, leaves both icons inactive.
     */
    private void setLikeStatus(LikeStatus likeStatus) {
        iconLikeAction.setActivated(likeStatus == LikeStatus.LIKE);
        iconDislikeAction.setActivated(likeStatus == LikeStatus.DISLIKE);
    }

    /**
     * Each count setter passes its number through its own format string resource, so the wording
     * around the number lives in resources.
     */
    private void setViewCount(int totalViews) {
        tvViewCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_view_count, totalViews));
    }

    private void setCommentCount(int totalComments) {
        tvCommentCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_comment_count, totalComments));
    }

    private void setShareCount(int totalShares) {
        tvShareCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_share_count, totalShares));
    }

    private void setLikesCount(int totalLikes) {
        tvLikesCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_likes_count, totalLikes));
    }

    private void setDisLikesCount(int totalDislikes) {
        totalDisLikes.setText(context.getResources().getString(R.string.feeditem_detail_fragment_dislikes_count, totalDislikes));
    }

    /**
     * Toggles the text, icon and spacer together so they never show partly.
     */
    private void showLocation(boolean show) {
        if (show) {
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
     * True only for a text or location post whose description contains a YouTube URL; links in
     * other post types are left as plain text.
     */
    private boolean containsYoutubeUrl(String description, PostMediaType postType) {
        return UtilityMethods.containsYoutubeUrl(description) && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION);
    }
    /**
     * True only when item is non-null and its author id equals the logged-in user's profile id.
     * getUserProfile() must therefore return a profile whenever a row is bound.
     */
    public boolean showEditDeleteButton(RundownDetailItem item) {
        return item != null && item.getUserId() == userLoginManager.getUserProfile().getId();
    }
    /**
     * For a text or location post containing a YouTube URL, returns the text without the link and
     * starts the player for it. In every other case it returns the text untouched.
     */
    private String getDescriptionText(String text, PostMediaType postType) {
        String youtubeUrl;
        if (UtilityMethods.containsYoutubeUrl(text) && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION)) {

            youtubeUrl = UtilityMethods.extractYoutubeUrl(text);
            // String.replace removes every occurrence of the link, not only the first.
            text = text.replace(youtubeUrl,"");
            String videoId = UtilityMethods.getYoutubeVideoId(youtubeUrl);
            showYoutubeVideo(videoId);

        }

        return text;
    }

    /**
     * Shows the container, swaps in a fresh player fragment and cues the video. Fragment commits
     * run asynchronously, so the fragment attaches on a later pass of the main loop.
     */
    private void showYoutubeVideo(String videoId) {
        youtubeLayout.setVisibility(View.VISIBLE);
        if (youtubeView != null) {
            ((NavigationTabsActivity) context).getSupportFragmentManager().beginTransaction().remove(youtubeView).commit();
        }
        youtubeView = YouTubePlayerSupportFragment.newInstance();
        ((NavigationTabsActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.youtube_fragment, youtubeView).commit();
        // The API key comes from a string resource. On success cueVideo prepares the video without
        // starting playback.
        youtubeView.initialize(context.getString(R.string.youtube_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }
}
