/*
 * Renders one entry, either a FeedDetailItem or a LiveItem, into a detail row whose views
 * ButterKnife binds at construction. Both setup methods fill the same name, badge, sponsored,
 * count, location and time views through shared private helpers. They then attach click handlers
 * that forward to one FeaturedFeedsDetailsAdapterListener. Because the holder is recycled, each
 * setup must reset what the other changed: the feed path restores the weight sum captured at
 * construction, shows the share row and clears the row click, while the live path hides the share
 * row, narrows the weight sum and sets a row click.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnora.watshood.R;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.widgets.EllipsizeTextview;

public class FeaturedFeedItemDetailViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.info_name)
  public TextView tvInfoName;

  @BindView(R.id.ivVerified)
  public ImageView ivVerified;

  @BindView(R.id.info_item_description)
  public EllipsizeTextview tvInfoDescription;

  @BindView(R.id.feeditem_detail_action_layout)
  public LinearLayout layoutDetailAction;

  @BindView(R.id.action_view_like_icon)
  public ImageView iconLikeAction;

  @BindView(R.id.action_view_like_layout)
  public LinearLayout layoutDetailLikeAction;

  @BindView(R.id.action_view_share_icon)
  public ImageView iconShareAction;

  @BindView(R.id.action_view_flag_icon)
  public ImageView iconFlagAction;

  @BindView(R.id.action_view_flag_layout)
  public LinearLayout layoutDetailFlagAction;

  @BindView(R.id.action_view_comment_icon)
  public ImageView iconCommentAction;

  @BindView(R.id.action_view_comment_layout)
  public LinearLayout layoutDetailCommentAction;

  @BindView(R.id.info_likes)
  public TextView tvLikesCount;

  @BindView(R.id.info_dislikes)
  public TextView totalDisLikes;

  @BindView(R.id.feeditem_detail_view_count)
  public LinearLayout layoutDetailViewCount;

  @BindView(R.id.info_views)
  public TextView tvViewCount;

  @BindView(R.id.info_comment)
  public TextView tvCommentCount;

  @BindView(R.id.action_share_layout)
  public LinearLayout layoutDetailShare;

  @BindView(R.id.action_view_share_layout)
  public LinearLayout layoutDetailShareAction;

  @BindView(R.id.info_share)
  public TextView tvShareCount;

  @BindView(R.id.locationLayout)
  public LinearLayout locationLayout;

  @BindView(R.id.info_location)
  public TextView tvInfoLocation;

  @BindView(R.id.feeditemTextBackground)
  public ImageView feeditemTextBackground;

  @BindView(R.id.info_time)
  public TextView tvInfoTime;

  @BindView(R.id.infoSponsored)
  public TextView infoSponsored;

  @BindView(R.id.action_view_dislike_icon)
  public ImageView iconDislikeAction;

  @BindView(R.id.action_view_dislike_layout)
  public LinearLayout layoutDetailDislikeAction;

  /**
   * Stored from the caller rather than taken from the inflated view, and used for string and
   * dimension lookups, Glide and imageUtils calls.
   */
  private Context context;
  private ImageUtils imageUtils;
  private StringUtils stringUtils;

  /**
   * Receives every click from this row, and each lambda captures the item bound at that time.
   */
  private FeaturedFeedsDetailsAdapterListener listener;

  /**
   * Weight sum of layoutDetailAction as inflated, read once so setupFeedItemInView can undo the
   * value that setupLiveItemInView writes.
   */
  private float defaultWeightSum;

  public static FeaturedFeedItemDetailViewHolder getFeatureedFeedItemDetailViewHolder(
    Context context,
    ViewGroup parent,
    ImageUtils imageUtils,
    StringUtils stringUtils,
    FeaturedFeedsDetailsAdapterListener listener) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.layout_feature_feed_detail_item, parent, false);

    FeaturedFeedItemDetailViewHolder viewHolder = new FeaturedFeedItemDetailViewHolder(context, view, imageUtils, stringUtils, listener);
    return viewHolder;
  }

  public FeaturedFeedItemDetailViewHolder(
    Context context,
    View itemView,
    ImageUtils imageUtils,
    StringUtils stringUtils,
    FeaturedFeedsDetailsAdapterListener listener) {
    super(itemView);

    this.context = context;
    this.imageUtils = imageUtils;
    this.stringUtils = stringUtils;
    this.listener = listener;
    // Binding must come before the weight sum read below, because layoutDetailAction is null until
    // ButterKnife fills it.
    ButterKnife.bind(this, itemView);
    defaultWeightSum = layoutDetailAction.getWeightSum();
  }

  /**
   * Fills every bound view from a FeedDetailItem and rewires the click handlers, overwriting what
   * an earlier feed or live bind left on this recycled holder.
   */
  public void setupFeedItemInView(FeedDetailItem feedDetailItem) {
    tvInfoName.setText(feedDetailItem.getName());
    ivVerified
      .setVisibility(feedDetailItem.getIsVerified().getValue() ? View.VISIBLE : View.GONE);

    // Visibility is decided on the raw description, while the text shown may have a YouTube link
    // removed by getDescriptionText. For example, a TEXT post that holds only a link keeps a
    // visible but empty view.
    tvInfoDescription.setText(getDescriptionText(feedDetailItem.getDescription(), feedDetailItem.getPostType()));
    tvInfoDescription.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getDescription()) ? View.VISIBLE : View.GONE);
    tvInfoDescription.setListener(listener);

    infoSponsored.setVisibility(feedDetailItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);

    setLikeStatus(feedDetailItem.getLikeType());
    setViewCount(feedDetailItem.getTotalViews());
    setShareCount(feedDetailItem.getTotalShares());
    setCommentCount(feedDetailItem.getTotalComments());
    setLikesCount(feedDetailItem.getTotalLikes());
    setDisLikesCount(feedDetailItem.getTotalDisLikes());


    tvInfoName.setOnClickListener(v -> {
      listener.onFeedTitleClicked();
    });

    // Both count labels send the same id and totals to one listener method, and the totals are
    // read at tap time from the item captured here.
    tvLikesCount.setOnClickListener(v -> {
      listener.onLikeCountClicked(feedDetailItem.getId(),feedDetailItem.getTotalLikes(),feedDetailItem.getTotalDisLikes());
    });

    totalDisLikes.setOnClickListener(v -> {
      listener.onLikeCountClicked(feedDetailItem.getId(),feedDetailItem.getTotalLikes(),feedDetailItem.getTotalDisLikes());
    });

    // A null location gives an empty title, which hides the location row through showLocation.
    tvInfoLocation.setText(feedDetailItem.getLocation() != null ? feedDetailItem.getLocation().getTitle() : "");
    showLocation(stringUtils.isNotBlankOrEmpty(feedDetailItem.getLocation() != null ? feedDetailItem.getLocation().getTitle() : ""));

    tvInfoTime.setText(feedDetailItem.getTimeAgo());

    // Cancels any Glide load still aimed at this background from an earlier bind, so a late image
    // cannot land on a row that now shows another item.
    Glide.with(context).clear(feeditemTextBackground);
    // Background mode needs all three conditions: a TEXT post, a non-null background and a
    // description of at most 85 characters. For example, an 86-character text post falls to the
    // else branch and gets the plain start-aligned layout.
    if (feedDetailItem.getPostType() == PostMediaType.TEXT &&
      feedDetailItem.getBackground() != null && feedDetailItem.getDescription().length() <= 85) {
      // A non-empty bgColor takes precedence over the background image. Color.parseColor throws
      // IllegalArgumentException for a string it cannot parse.
      if (feedDetailItem.getBgColor() != null && !feedDetailItem.getBgColor().isEmpty()) {
        feeditemTextBackground.setBackgroundColor(Color.parseColor(feedDetailItem.getBgColor()));
      } else {
        // The file path arrives through a callback, so the image is shown whenever
        // getSavedBackgroundImageItem delivers it.
        imageUtils.getSavedBackgroundImageItem(context, feedDetailItem.getBackground().getImage(), filePath -> {
          imageUtils.displayImageFromUrl(context, filePath, feeditemTextBackground, R.color.medium_gray, null);
        });
      }

      feeditemTextBackground.setVisibility(View.VISIBLE);
      // getDimension returns pixels, while single-argument setTextSize expects sp, hence
      // pixelToSp. The else branch passes COMPLEX_UNIT_PX with the raw pixel value instead.
      tvInfoDescription.setTextSize(UtilityMethods.pixelToSp(context, context.getResources().getDimension(R.dimen.login_textfield_label_textsize)));
      tvInfoDescription.setGravity(Gravity.CENTER);
    } else {
      feeditemTextBackground.setVisibility(View.GONE);
      tvInfoDescription.setGravity(Gravity.START);

      // Both branches set size and gravity, so a recycled row never keeps the centered background
      // styling.
      tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        context.getResources().getDimension(feedDetailItem.isLargeTextPost() ?
          R.dimen.feed_detail_larger_textsize :
          R.dimen.feed_detail_smaller_textsize));
    }

    tvInfoName.setOnClickListener( v -> {
      listener.onFeedTitleClicked();
    });

    layoutDetailShareAction.setOnClickListener(v -> {
      listener.shareFeedItem(feedDetailItem);
    });

    layoutDetailFlagAction.setOnClickListener(v -> {
      listener.flagFeedItem(feedDetailItem);
    });

    layoutDetailLikeAction.setOnClickListener(v -> {
      listener.likeDislikeFeed(feedDetailItem, LikeType.LIKE);
    });

    layoutDetailDislikeAction.setOnClickListener(v -> {
      listener.likeDislikeFeed(feedDetailItem, LikeType.DISLIKE);
    });

    layoutDetailViewCount.setOnClickListener( v -> {
      listener.openFeedDetailFragment(feedDetailItem);
    });

    // These two lines must stay in step with setupLiveItemInView, which changes exactly these
    // properties.
    layoutDetailShare.setVisibility(View.VISIBLE);
    layoutDetailAction.setWeightSum(defaultWeightSum);
    // Clears the row-wide click that a live bind may have set, so only the view count row opens
    // details for a feed item.
    itemView.setOnClickListener(null);
  }

  /**
   * For live items the description stays hidden, the like counts and their click come from the
   * live item, and the share row is removed.
   */
  public void setupLiveItemInView(LiveItem liveItem) {
    tvInfoName.setText(liveItem.getName());
    ivVerified
      .setVisibility(liveItem.getIsVerified().getValue() ? View.VISIBLE : View.GONE);

    tvInfoDescription.setText(liveItem.getDescription());
    tvInfoDescription.setListener(listener);
    infoSponsored.setVisibility(liveItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);

    tvInfoDescription.setVisibility(View.GONE);

    // Live rows never show the text background, so any pending load is cancelled and the view is
    // hidden.
    Glide.with(context).clear(feeditemTextBackground);
    feeditemTextBackground.setVisibility(View.GONE);

    setLikeStatus(liveItem.getLikeType());
    setViewCount(liveItem.getTotalViews());
    setShareCount(liveItem.getTotalShares());
    setCommentCount(liveItem.getTotalComments());
    setLikesCount(liveItem.getTotalLikes());
    setDisLikesCount(liveItem.getTotalDisLikes());

    tvLikesCount.setOnClickListener(v -> {
      listener.onLikeCountClicked(liveItem.getId(), liveItem.getTotalLikes(), liveItem.getTotalDisLikes());
    });

    totalDisLikes.setOnClickListener(v -> {
      listener.onLikeCountClicked(liveItem.getId(), liveItem.getTotalLikes(), liveItem.getTotalDisLikes());
    });

    tvInfoLocation
      .setText(liveItem.getLocation() != null ? liveItem.getLocation().getTitle() : "");
    showLocation(stringUtils.isNotBlankOrEmpty(
      liveItem.getLocation() != null ? liveItem.getLocation().getTitle()
        : ""));

    tvInfoTime.setText(liveItem.getTimeAgo());

    layoutDetailShare.setVisibility(View.GONE);

    // setupFeedItemInView restores the original weight sum and shows the share row again.
    layoutDetailAction.setWeightSum(41);

    // Wraps the live item once per bind so that share, flag, like and dislike can use the same
    // listener methods as feed rows. These handlers receive this new object, not the LiveItem.
    FeedDetailItem feedDetailItem = new FeedDetailItem(liveItem);
    tvInfoName.setOnClickListener(v -> {
      listener.onFeedTitleClicked();
    });

    layoutDetailShareAction.setOnClickListener(v -> {
      listener.shareFeedItem(feedDetailItem);
    });

    layoutDetailFlagAction.setOnClickListener(v -> {
      listener.flagFeedItem(feedDetailItem);
    });

    layoutDetailLikeAction.setOnClickListener(v -> {
      listener.likeDislikeFeed(feedDetailItem, LikeType.LIKE);
    });

    layoutDetailDislikeAction.setOnClickListener(v -> {
      listener.likeDislikeFeed(feedDetailItem, LikeType.DISLIKE);
    });


    // layoutDetailViewCount is not rewired here, so it keeps any handler from an earlier feed bind
    // of this holder.
    itemView.setOnClickListener(v -> {
      listener.openLiveDetailFragment(liveItem);
    });
  }

  /**
   * At most one icon is activated, and any other LikeType or null leaves both inactive.
   */
  private void setLikeStatus(LikeType likeType) {
    iconLikeAction.setActivated(likeType == LikeType.LIKE);
    iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
  }

  /**
   * Each count helper inserts the number into its own string resource, so the wording lives in
   * resources rather than code.
   */
  private void setViewCount(int viewCount) {
    String text = context.getResources()
      .getString(R.string.feeditem_detail_fragment_view_count, viewCount);
    tvViewCount.setText(text);
  }

  private void setCommentCount(int commentCount) {
    String text = context.getResources()
      .getString(R.string.feeditem_detail_fragment_comment_count, commentCount);
    tvCommentCount.setText(text);
  }

  private void setShareCount(int shareCount) {
    String text = context.getResources()
      .getString(R.string.feeditem_detail_fragment_share_count, shareCount);
    tvShareCount.setText(text);
  }

  private void setLikesCount(int totalLikes) {
    String text = context.getResources()
      .getString(R.string.feeditem_detail_fragment_likes_count, totalLikes);
    tvLikesCount.setText(text);
  }

  private void setDisLikesCount(int disLikesCount) {
    String text = context.getResources()
      .getString(R.string.feeditem_detail_fragment_dislikes_count, disLikesCount);
    totalDisLikes.setText(text);
  }

  private void showLocation(boolean isShow) {
    this.locationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  /**
   * A YouTube link is removed only for TEXT and LOCATION posts, and other types keep the
   * description as is. replace removes every occurrence of the extracted link, not just the first.
   */
  private String getDescriptionText(String description, PostMediaType postMediaType) {
    if (UtilityMethods.containsYoutubeUrl(description) && (
      postMediaType == PostMediaType.TEXT || postMediaType == PostMediaType.LOCATION)) {
      String youTubeUrl = UtilityMethods.extractYoutubeUrl(description);
      return description.replace(youTubeUrl, "");
    } else {
      return description;
    }
  }
}
