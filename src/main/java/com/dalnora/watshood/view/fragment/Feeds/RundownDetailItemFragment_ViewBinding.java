/*
 * Looks up the views of a RundownDetailItemFragment's layout by id, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor keeps a reference to the
 * fragment and resolves thirty views from the given root view. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which throws IllegalStateException if the id is absent or the view
 * cannot be cast to the requested class. Setup and teardown are paired: unbind nulls every field
 * that was bound and fails if it runs a second time.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.ralsazo.mentionviews.views.MentionTextView;

public class RundownDetailItemFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear. It is set to null on unbind, which both marks
   * the binding as used up and drops this object's hold on the fragment.
   */
  private RundownDetailItemFragment target;

  /**
   * source must be the root of a view tree that contains every id below, normally the fragment's
   * inflated layout. The quoted text in each call only names the field in the exception message
   * when a lookup fails.
   */
  public RundownDetailItemFragment_ViewBinding(RundownDetailItemFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'time'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'location'", TextView.class);
    target.locationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'locationSpace'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'totalViews'", TextView.class);
    target.totalComment = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'totalComment'", TextView.class);
    target.totalLikes = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'totalLikes'", TextView.class);
    target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
    target.totalShare = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'totalShare'", TextView.class);
    // The layout element with this id must be a MentionTextView or a subclass of it. A plain
    // TextView there would fail the type check at bind time.
    target.description = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'description'", MentionTextView.class);
    target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
    target.infoimage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'infoimage'", ImageView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    // Both RecyclerViews, the image list here and the comment list further down, are only located
    // here. Their adapters and layout managers are not set by this class.
    target.detailimagesRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_image_recyclerview, "field 'detailimagesRecyclerview'", RecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);
    // The field is typed as FrameLayout, so the layout element for youtube_fragment must be a
    // FrameLayout or subclass. Binding only stores the container and puts nothing inside it.
    target.youtubeLayout = Utils.findRequiredViewAsType(source, R.id.youtube_fragment, "field 'youtubeLayout'", FrameLayout.class);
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeditem_comment_recyclerview, "field 'commentRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears the same thirty fields that the constructor set. After this call the fragment must not
   * use any of them until a new binding is made. Call it once, matching the end of the view's
   * life.
   */
  @Override
  public void unbind() {
    // target is read into a local and this.target is nulled before the fields are cleared. A
    // second unbind then fails at the check below instead of nulling fields again.
    RundownDetailItemFragment target = this.target;
    // A repeated unbind on the same binding object ends here with an exception, because target was
    // set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. The order carries no meaning, since
    // each assignment is independent.
    target.name = null;
    target.time = null;
    target.location = null;
    target.locationSpace = null;
    target.totalViews = null;
    target.totalComment = null;
    target.totalLikes = null;
    target.totalDisLikes = null;
    target.totalShare = null;
    target.description = null;
    target.feeditemTextBackground = null;
    target.infoimage = null;
    target.locationIcon = null;
    target.detailimagesRecyclerview = null;
    target.itemLayout = null;
    target.ivEditDeleteButton = null;
    target.youtubeLayout = null;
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
    target.scrollView = null;
    target.commentRecyclerView = null;
  }
}
