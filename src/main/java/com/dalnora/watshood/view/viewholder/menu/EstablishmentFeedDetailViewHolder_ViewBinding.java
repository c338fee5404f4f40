/*
 * Links each public view field of an EstablishmentFeedDetailViewHolder to the matching view in the
 * feed item, and breaks those links on unbind. ButterKnife.bind in the holder's constructor
 * creates this class, which looks up every id once when it is built. unbind can run once: it drops
 * the stored holder and then nulls each field it assigned.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.dalnora.watshood.widgets.EllipsizeTextview;

/**
 * Has one lookup per bound holder field, and unbind nulls the same fields, so the two lists must
 * stay in step.
 */
public class EstablishmentFeedDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards to mark the bindings as cleared.
   */
  private EstablishmentFeedDetailViewHolder target;

  /**
   * All lookups run here, so a layout missing any id fails as soon as the holder is built, not
   * when the view is first used.
   */
  public EstablishmentFeedDetailViewHolder_ViewBinding(EstablishmentFeedDetailViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. A missing view
    // or a wrong type throws with the quoted field description in the message.
    target.layoutDetailInfo = Utils.findRequiredViewAsType(source, R.id.feeditem_detaiLinfo_layout, "field 'layoutDetailInfo'", LinearLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    // The id is shared with the event item's status field, and here it fills tvInfoTitle.
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoTitle'", TextView.class);
    target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
    // The cast class is the custom EllipsizeTextview, matching the field's declared type.
    target.tvInfoDetail = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDetail'", EllipsizeTextview.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvInfoLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvInfoLocationSpace'", TextView.class);
    // Cast to ImageView, which follows the field's type and not its tv prefix.
    target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
    target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'ivVideoPlay'", ImageView.class);
    target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
    target.feedDetailImage = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'feedDetailImage'", ImageView.class);
    target.layoutDetailViewCount = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_view_count, "field 'layoutDetailViewCount'", LinearLayout.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvLikesCount'", TextView.class);
    // Fills totalDisLikes, the TextView the holder uses for the dislike total.
    target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
    target.layoutDetailAction = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_action_layout, "field 'layoutDetailAction'", LinearLayout.class);
    target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
    target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
    target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
    target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
    target.buttonBoostPost = Utils.findRequiredViewAsType(source, R.id.boost_post_button, "field 'buttonBoostPost'", TextView.class);
    target.boostPostCount = Utils.findRequiredViewAsType(source, R.id.boost_post_count, "field 'boostPostCount'", TextView.class);
    // Cast to ProgressBar, so the boost progress view must be a ProgressBar or a subclass of it.
    target.boostPostProgressBar = Utils.findRequiredViewAsType(source, R.id.boost_post_progressview, "field 'boostPostProgressBar'", ProgressBar.class);
    // The boost area's container is a RelativeLayout, unlike the LinearLayout containers above.
    target.boostPostLayout = Utils.findRequiredViewAsType(source, R.id.boost_post_layout, "field 'boostPostLayout'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references so the item view tree is no longer reachable through
   * these fields.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first and the holder still updated below.
    EstablishmentFeedDetailViewHolder target = this.target;
    // Calling unbind a second time throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call stop at the check above.
    this.target = null;

    // From here on every view field of the holder is null, and any code that uses it after unbind
    // gets a NullPointerException.
    target.layoutDetailInfo = null;
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoTitle = null;
    target.infoSponsored = null;
    target.tvInfoDetail = null;
    target.tvInfoTime = null;
    target.tvInfoLocation = null;
    target.tvInfoLocationSpace = null;
    target.tvInfolocationIcon = null;
    target.infoTranslateButton = null;
    target.ivVideoPlay = null;
    target.feeditemTextBackground = null;
    target.feedDetailImage = null;
    target.layoutDetailViewCount = null;
    target.tvViewCount = null;
    target.tvCommentCount = null;
    target.tvShareCount = null;
    target.tvLikesCount = null;
    target.totalDisLikes = null;
    target.layoutDetailAction = null;
    target.layoutDetailLikeAction = null;
    target.layoutDetailDislikeAction = null;
    target.layoutDetailCommentAction = null;
    target.layoutDetailShareAction = null;
    target.layoutDetailFlagAction = null;
    target.iconLikeAction = null;
    target.iconDislikeAction = null;
    target.iconCommentAction = null;
    target.iconShareAction = null;
    target.iconFlagAction = null;
    target.buttonBoostPost = null;
    target.boostPostCount = null;
    target.boostPostProgressBar = null;
    // This is the last field bound in the constructor, so every binding is now cleared.
    target.boostPostLayout = null;
  }
}
