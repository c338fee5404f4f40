/*
 * Looks up each view that LiveFeedDetailFragment uses by its resource id in a given root view,
 * casts it and stores it in the fragment's field, then clears those fields again in unbind. The
 * constructor does every lookup at once through ButterKnife's Utils.findRequiredViewAsType. That
 * call throws if an id is missing from the layout or if the view has the wrong class, and the
 * quoted field description is used in that error message. unbind nulls the same fields in the same
 * order and may run only once per binding. After that call the fragment holds no view references
 * from this binding.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.ralsazo.mentionviews.views.MentionTextView;

public class LiveFeedDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value here marks the binding as already cleared.
   */
  private LiveFeedDetailFragment target;

  /**
   * Lookups run top to bottom. If one fails, the fields bound before it stay set on the fragment
   * and nothing after it is bound.
   */
  public LiveFeedDetailFragment_ViewBinding(LiveFeedDetailFragment target, View source) {
    this.target = target;

    target.layoutDetailInfo = Utils.findRequiredViewAsType(source, R.id.feeditem_detaiLinfo_layout, "field 'layoutDetailInfo'", LinearLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
    // The id here does not follow the field's name, so a layout edit must keep this exact id for
    // this field to bind.
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoTitle'", TextView.class);
    // The view with this id must be a MentionTextView or a subclass of it, otherwise the cast
    // check throws.
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", MentionTextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
      target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
      target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
      // This field is typed ImageView even though its name starts like the TextView fields, so the
      // layout element must be an image view.
      target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);

      // The translate and untranslate buttons are both required, so the layout must contain both
      // ids even if only one is shown at a time.
      target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
      target.infoUntranslateButton = Utils.findRequiredViewAsType(source, R.id.info_untranslate_button, "field 'infoUntranslateButton'", TextView.class);
    target.ivLiveFeedImageDetail = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image, "field 'ivLiveFeedImageDetail'", ImageView.class);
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
    target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
    target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
    target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
    target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
    target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
    target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
      target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
    target.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);
    // Must be an androidx RecyclerView, since the cast is checked against that class.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeditem_comment_recyclerview, "field 'commentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // this.target is copied and set to null before any field is cleared, so a second unbind call
    // hits the null check and throws instead of clearing twice.
    LiveFeedDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the fragment stops holding the views found in source.
    target.layoutDetailInfo = null;
    target.ivInfoImage = null;
    target.tvInfoName = null;
    target.tvInfoTitle = null;
    target.tvInfoDescription = null;
    target.tvInfoTime = null;
      target.tvLocationSpace = null;
    target.tvInfoLocation = null;
      target.tvInfolocationIcon = null;
      target.infoTranslateButton = null;
      target.infoUntranslateButton = null;
    target.ivLiveFeedImageDetail = null;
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
    target.ivEditDeleteButton = null;
    target.commentRecyclerView = null;
  }
}
