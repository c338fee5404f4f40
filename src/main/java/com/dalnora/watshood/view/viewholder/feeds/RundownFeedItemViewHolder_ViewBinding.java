/*
 * Wires each @BindView field of RundownFeedItemViewHolder to the view with the matching id in the
 * inflated row, and undoes this on unbind. ButterKnife.bind in the holder's constructor creates
 * this binding. Every lookup happens at once in that constructor, so a layout missing an id, or
 * holding a view of another type, fails when the holder is created. unbind nulls the same fields
 * and drops the holder, and may be called only once.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.dalnora.watshood.widgets.EllipsizeTextview;

public class RundownFeedItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks bindings that have already been
   * cleared.
   */
  private RundownFeedItemViewHolder target;

  @UiThread
  public RundownFeedItemViewHolder_ViewBinding(RundownFeedItemViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id within source and casts it to the field's type. A missing view or
    // one of another class throws an exception whose message uses the quoted field description,
    // naming the binding that failed.
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.infoimage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'infoimage'", ImageView.class);
    target.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);
    target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", EllipsizeTextview.class);
    target.tvInfoDescriptionYoutube = Utils.findRequiredViewAsType(source, R.id.info_item_description_youtube, "field 'tvInfoDescriptionYoutube'", EllipsizeTextview.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'detailView'", FrameLayout.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'location'", TextView.class);
    target.locationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'locationSpace'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
    target.layoutDetailViewCount = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_view_count, "field 'layoutDetailViewCount'", LinearLayout.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvLikesCount'", TextView.class);
    target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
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
    // youtubeView has no lookup because it is created in code, not found in the layout; only its
    // container is bound.
    target.youtubeLayout = Utils.findRequiredViewAsType(source, R.id.youtube_fragment, "field 'youtubeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RundownFeedItemViewHolder target = this.target;
    // A second call throws instead of passing silently, which exposes double unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding no longer
    // refers to the holder once it returns.
    this.target = null;

    // Removes the holder's references to the row's views; any later read through these fields gets
    // null, so the holder must not be bound to an item after this.
    target.tvInfoName = null;
    target.infoimage = null;
    target.ivEditDeleteButton = null;
    target.feeditemTextBackground = null;
    target.tvInfoDescription = null;
    target.tvInfoDescriptionYoutube = null;
    target.detailView = null;
    target.tvInfoTime = null;
    target.location = null;
    target.locationSpace = null;
    target.locationIcon = null;
    target.infoSponsored = null;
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
    target.layoutDetailShare = null;
    target.layoutDetailFlagAction = null;
    target.iconLikeAction = null;
    target.iconDislikeAction = null;
    target.iconCommentAction = null;
    target.iconShareAction = null;
    target.iconFlagAction = null;
    target.youtubeLayout = null;
  }
}
