/*
 * Connects each view field of a FeaturedPostMediaViewHolder to the matching child of its item
 * layout, and later detaches them again. The constructor looks up each id in the given root view
 * and assigns it, checked against the expected widget class. unbind() reverses this and may run
 * only once per binding. Between the two calls the holder's fields point into the layout passed as
 * source.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.dalnora.watshood.widgets.EllipsizeTextview;

/**
 * Holds the one holder it filled in, so unbind() knows which fields to clear.
 */
public class FeaturedPostMediaViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards, which marks the binding
   * as spent.
   */
  private FeaturedPostMediaViewHolder target;

  /**
   * Every lookup is required: if an id is absent from source or its view is not of the stated
   * class, Utils throws and names the field through the quoted description, so a layout change
   * surfaces here rather than as a later null field.
   */
  public FeaturedPostMediaViewHolder_ViewBinding(FeaturedPostMediaViewHolder target, View source) {
    this.target = target;

    // The lookups have no order dependency on each other; each reads source and writes one field
    // of target.
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
    // The description is bound as the project's EllipsizeTextview widget, so the layout must
    // declare that widget under this id and not a plain TextView.
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", EllipsizeTextview.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.locationLayout, "field 'locationLayout'", LinearLayout.class);
    target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
    // A RecyclerView nested inside the item, separate from the list that holds this holder; its
    // adapter is set elsewhere.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutDetailViewCount = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_view_count, "field 'layoutDetailViewCount'", LinearLayout.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvLikesCount'", TextView.class);
    // The field name differs from the counts above it, but the lookup follows the same rule as
    // they do.
    target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
    target.layoutDetailAction = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_action_layout, "field 'layoutDetailAction'", LinearLayout.class);
    target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
    target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
    target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    // Two share layouts are bound: action_view_share_layout above and action_share_layout here,
    // both required in the layout.
    target.layoutDetailShare = Utils.findRequiredViewAsType(source, R.id.action_share_layout, "field 'layoutDetailShare'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
    target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
  }

  /**
   * Clears the references so the holder no longer keeps the item's views reachable.
   */
  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the fields, so a second call
    // fails at the check below instead of clearing an already empty holder.
    FeaturedPostMediaViewHolder target = this.target;
    // A repeated unbind() is treated as a caller error and throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, one for one; a field added to the
    // constructor needs a matching line in this list.
    target.tvInfoName = null;
    target.ivVerified = null;
    target.tvInfoDescription = null;
    target.tvInfoTime = null;
    target.tvInfoLocation = null;
    target.locationLayout = null;
    target.infoSponsored = null;
    target.recyclerView = null;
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
  }
}
