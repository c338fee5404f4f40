/*
 * Connects the views of a RundownFeedDetailFragment's layout to its fields and later releases
 * them. The constructor looks up every view by id inside the given root view and casts it to the
 * field's type. Butterknife's findRequiredViewAsType throws IllegalStateException, naming the
 * field through the quoted description, if an id is absent or the view has another type, so the
 * layout must contain all of these ids. unbind is the only other step: it runs after construction,
 * works once, and then every bound field of the fragment is null.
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

public class RundownFeedDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks that the bindings are already cleared.
   */
  private RundownFeedDetailFragment target;

  public RundownFeedDetailFragment_ViewBinding(RundownFeedDetailFragment target, View source) {
    // If a lookup below fails, the fields already assigned stay set, because nothing is rolled
    // back.
    this.target = target;

    // Lookups are relative to source, so each id is searched only inside that root's view tree.
    // The quoted third argument is only the text used in the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'time'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'location'", TextView.class);
    target.locationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'locationSpace'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'totalViews'", TextView.class);
    target.totalComment = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'totalComment'", TextView.class);
    target.totalLikes = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'totalLikes'", TextView.class);
    target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
    target.totalShare = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'totalShare'", TextView.class);
    // Both description fields need a MentionTextView, so the layout must use that widget for these
    // two ids or the type check fails.
    target.description = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'description'", MentionTextView.class);
    target.descriptionBackground = Utils.findRequiredViewAsType(source, R.id.info_item_description_bg, "field 'descriptionBackground'", MentionTextView.class);
    target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
    target.infoimage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'infoimage'", ImageView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    // The image list binds to the generic recyclerView id, while the comment list further down
    // uses its own id, so they must stay two separate views.
    target.detailimagesRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'detailimagesRecyclerview'", RecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);

    target.ivRundownImage = Utils.findRequiredViewAsType(source, R.id.rundown_image, "field 'ivRundownImage'", ImageView.class);
    target.tvRundownText1 = Utils.findRequiredViewAsType(source, R.id.textline1, "field 'tvRundownText1'", TextView.class);
    target.tvRundownText2 = Utils.findRequiredViewAsType(source, R.id.textline2, "field 'tvRundownText2'", TextView.class);
    // Bound as a FrameLayout container, so the view under this id must be a FrameLayout or a
    // subclass of it.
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
    // Bound as the AndroidX NestedScrollView, so a plain ScrollView under this id would fail the
    // type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeditem_comment_recyclerview, "field 'commentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RundownFeedDetailFragment target = this.target;
    // Makes unbind one-shot: after the first call target is null, so any repeat fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the fragment, while the
    // local copy serves the steps below.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. Any code that
    // touches these fields after unbind sees null.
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
    target.descriptionBackground = null;
    target.feeditemTextBackground = null;
    target.infoimage = null;
    target.locationIcon = null;
    target.detailimagesRecyclerview = null;
    target.itemLayout = null;
    target.ivEditDeleteButton = null;

    target.ivRundownImage = null;
    target.tvRundownText1 = null;
    target.tvRundownText2 = null;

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
