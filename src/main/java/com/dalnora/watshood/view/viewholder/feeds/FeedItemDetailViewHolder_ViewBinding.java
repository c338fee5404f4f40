/*
 * Assigns each view field of FeedItemDetailViewHolder from the inflated row, and later clears them
 * again. ButterKnife.bind(holder, view) finds this class by its name and calls its constructor,
 * which fetches each view by id through Utils.findRequiredViewAsType. unbind() reverses this by
 * setting the same fields to null. The binding holds the holder until unbind, and unbind may run
 * only once.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.dalnora.watshood.widgets.EllipsizeTextview;

public class FeedItemDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * This reference doubles as the bound flag: unbind sets it to null, and a later unbind call sees
   * that and throws.
   */
  private FeedItemDetailViewHolder target;

  /**
   * Every lookup throws IllegalStateException if the id is missing from source or the view is not
   * of the requested class, so a layout change fails here instead of as a later
   * NullPointerException. The quoted field descriptions only feed that message.
   */
  public FeedItemDetailViewHolder_ViewBinding(FeedItemDetailViewHolder target, View source) {
    this.target = target;

    // Lookups run in order. For example, if the layout lost info_views, construction would stop at
    // tvViewCount with a message naming field 'tvViewCount', and the fields after it would stay
    // unassigned.
    target.feedDetailItem = Utils.findRequiredViewAsType(source, R.id.feed_detail_item, "field 'feedDetailItem'", LinearLayout.class);
    target.layoutDetailInfo = Utils.findRequiredViewAsType(source, R.id.feeditem_detaiLinfo_layout, "field 'layoutDetailInfo'", LinearLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoStatus'", TextView.class);
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", EllipsizeTextview.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
    // This field holds an ImageView despite its tv prefix, and the type check follows the declared
    // ImageView class.
    target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'ivVideoPlay'", ImageView.class);
    target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
    target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
    target.feedDetailImage = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'feedDetailImage'", ImageView.class);
    target.layoutDetailViewCount = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_view_count, "field 'layoutDetailViewCount'", LinearLayout.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvLikesCount'", TextView.class);
    target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
    target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
    target.layoutDetailAction = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_action_layout, "field 'layoutDetailAction'", LinearLayout.class);
    target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
    target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
    target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    target.layoutDetailShare = Utils.findRequiredViewAsType(source, R.id.action_share_layout, "field 'layoutDetailShare'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
    target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
    target.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are released, so a second call
    // hits the null check and throws "Bindings already cleared."
    FeedItemDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must clear exactly the fields the constructor assigns. Adding a @BindView field
    // needs a line here and one in the constructor, or the holder keeps a reference to that view
    // after unbind.
    target.feedDetailItem = null;
    target.layoutDetailInfo = null;
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoStatus = null;
    target.tvInfoDescription = null;
    target.tvInfoTime = null;
    target.tvInfoLocation = null;
    target.tvLocationSpace = null;
    target.tvInfolocationIcon = null;
    target.ivVideoPlay = null;
    target.infoTranslateButton = null;
    target.feeditemTextBackground = null;
    target.feedDetailImage = null;
    target.layoutDetailViewCount = null;
    target.tvViewCount = null;
    target.tvCommentCount = null;
    target.tvShareCount = null;
    target.tvLikesCount = null;
    target.totalDisLikes = null;
    target.infoSponsored = null;
    target.layoutDetailAction = null;
    target.layoutDetailLikeAction = null;
    target.layoutDetailDislikeAction = null;
    target.layoutDetailCommentAction = null;
    target.layoutDetailShareAction = null;
    target.layoutDetailShare = null;
    target.layoutDetailFlagAction = null;
    target.iconLikeAction = null;
    target.iconDislikeAction = null;
    target.iconCommentAction = null;
    target.iconShareAction = null;
    target.iconFlagAction = null;
    target.ivEditDeleteButton = null;
  }
}
