/*
 * Fills in and clears all the view fields of a FeedEstablishmentItemViewHolder. The constructor
 * looks up each required id in the row view and assigns it, checked against its widget class, and
 * unbind() nulls the same fields once. The holder's constructor depends on this having run, since
 * it changes layoutDetailAction and layoutDetailCommentSection right after binding.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

/**
 * Keeps the holder it filled in until unbind() releases it.
 */
public class FeedEstablishmentItemViewHolder_ViewBinding implements Unbinder {
  private FeedEstablishmentItemViewHolder target;

  /**
   * A missing id or a view of another class stops construction with an exception naming the field
   * through its description string.
   */
  public FeedEstablishmentItemViewHolder_ViewBinding(FeedEstablishmentItemViewHolder target,
      View source) {
    this.target = target;

    // The outer container of the row, bound like the other fields.
    target.feedEstablishmentItem = Utils.findRequiredViewAsType(source, R.id.establishment_feed_item, "field 'feedEstablishmentItem'", LinearLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoStatus'", TextView.class);
    // Bound as a plain TextView here, while the featured media row binds the same id as
    // EllipsizeTextview; each layout must match its own binding.
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", TextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
    // The lookup checks for ImageView, so the layout must put an image at location_icon.
    target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
    target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.myprofile_cover_picture, "field 'ivCoverImage'", ImageView.class);
    target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
    target.ivEstablishmentImage = Utils.findRequiredViewAsType(source, R.id.myprofile_user_picture, "field 'ivEstablishmentImage'", ImageView.class);
    target.tvEstablishmentName = Utils.findRequiredViewAsType(source, R.id.establishment_name, "field 'tvEstablishmentName'", TextView.class);
    // The options container and its four text options must all be present, even if the row later
    // hides them.
    target.otherEstablishmentOptionsLayout = Utils.findRequiredViewAsType(source, R.id.otherestablishment_option_layout, "field 'otherEstablishmentOptionsLayout'", LinearLayout.class);
    target.otherEstablishmentLikeOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_like, "field 'otherEstablishmentLikeOption'", TextView.class);
    target.otherEstablishmentFollowOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_follow, "field 'otherEstablishmentFollowOption'", TextView.class);
    target.otherEstablishmentFavoriteOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_favorite, "field 'otherEstablishmentFavoriteOption'", TextView.class);
    target.otherEstablishmentShareOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_share, "field 'otherEstablishmentShareOption'", TextView.class);
    // The action bar whose weight sum the holder sets to 36 after binding.
    target.layoutDetailAction = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_action_layout, "field 'layoutDetailAction'", LinearLayout.class);
    target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
    target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
    target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
    // Required even though the holder hides it at once; removing it from the layout would make
    // this lookup throw.
    target.layoutDetailCommentSection = Utils.findRequiredViewAsType(source, R.id.action_comment_section, "field 'layoutDetailCommentSection'", LinearLayout.class);
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
    target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
  }

  /**
   * Drops every view reference held by the holder so the row's views can be released with the
   * holder still around.
   */
  @Override
  public void unbind() {
    // The local copy lets the guard and the reset of this.target come first, so any later call
    // throws instead of running again.
    FeedEstablishmentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One line per field set in the constructor, same set of fields, so the two lists must be kept
    // in step when fields change.
    target.feedEstablishmentItem = null;
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoStatus = null;
    target.tvInfoDescription = null;
    target.tvInfoTime = null;
    target.tvInfoLocation = null;
    target.tvLocationSpace = null;
    target.tvInfolocationIcon = null;
    target.infoTranslateButton = null;
    target.ivCoverImage = null;
    target.infoSponsored = null;
    target.ivEstablishmentImage = null;
    target.tvEstablishmentName = null;
    target.otherEstablishmentOptionsLayout = null;
    target.otherEstablishmentLikeOption = null;
    target.otherEstablishmentFollowOption = null;
    target.otherEstablishmentFavoriteOption = null;
    target.otherEstablishmentShareOption = null;
    target.layoutDetailAction = null;
    target.layoutDetailLikeAction = null;
    target.layoutDetailDislikeAction = null;
    target.layoutDetailCommentAction = null;
    target.layoutDetailCommentSection = null;
    target.layoutDetailShareAction = null;
    target.layoutDetailFlagAction = null;
    target.iconLikeAction = null;
    target.iconDislikeAction = null;
    target.iconCommentAction = null;
    target.iconShareAction = null;
    target.iconFlagAction = null;
  }
}
