/*
 * Ties a FeedsDetailFragment's view fields to the views inside a given root view, and later
 * releases them. The constructor looks up thirty-three view ids in the source view, each with a
 * required type, and stores each result directly in a field of the fragment. The fragment can
 * therefore use those fields only after this object is built. unbind reverses the work by nulling
 * the same fields and dropping the link to the fragment. Both methods depend on one piece of
 * state, the target reference, which makes unbind a one-shot call.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.ralsazo.mentionviews.views.MentionTextView;

/**
 * Implements ButterKnife's Unbinder so the holder can clear the bindings through that interface
 * without knowing the concrete fragment type.
 */
public class FeedsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind sets it to null and treats that
     * null as the sign that the bindings are already gone.
     */
    private FeedsDetailFragment target;

    /**
     * The source must contain every listed id. findRequiredViewAsType throws an
     * IllegalStateException that quotes the field description when a view is missing or has the
     * wrong class, so one absent id in the layout makes the whole binding fail.
     */
    public FeedsDetailFragment_ViewBinding(FeedsDetailFragment target, View source) {
        this.target = target;

        // Fields are assigned in order, so after a failure the fields above the failing line are
        // already set and the ones below stay untouched.
        target.layoutDetailInfo = Utils.findRequiredViewAsType(source, R.id.feeditem_detaiLinfo_layout, "field 'layoutDetailInfo'", LinearLayout.class);
        target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
        target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoTitle'", TextView.class);
        // The lookup casts to MentionTextView, so the view under info_item_description must be
        // that class, not a plain TextView, or binding fails here.
        target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", MentionTextView.class);
        target.youtubeLayout = Utils.findRequiredViewAsType(source, R.id.youtube_fragment, "field 'youtubeLayout'", FrameLayout.class);
        target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
        target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
        target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
        // Bound as ImageView despite the tv prefix in the field name, so the layout view under
        // location_icon must be an ImageView.
        target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
        target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
        target.infoUntranslateButton = Utils.findRequiredViewAsType(source, R.id.info_untranslate_button, "field 'infoUntranslateButton'", TextView.class);
        target.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);
        // Only the RecyclerView itself is bound; its adapter and layout manager are left to the
        // fragment.
        target.feedDetailImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_image_recyclerview, "field 'feedDetailImageRecyclerView'", RecyclerView.class);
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
        target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
        target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
        target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
        target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
        target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
        target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
        // Last lookup; once it succeeds, every field listed in unbind holds a view.
        target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeditem_comment_recyclerview, "field 'commentRecyclerView'", RecyclerView.class);
    }

    /**
     * Meant to be called once, after the fragment is done with its views.
     */
    @Override
    public void unbind() {
        // Reads the reference into a local before clearing the field, so the nulling below can
        // still reach the fragment.
        FeedsDetailFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call sees this binder as spent.
        this.target = null;

        // Nulls exactly the fields the constructor set, so the fragment holds no references to
        // these views after unbind.
        target.layoutDetailInfo = null;
        target.ivInfoImage = null;
        target.tvInfoName = null;
        target.tvInfoTitle = null;
        target.tvInfoDescription = null;
        target.youtubeLayout = null;
        target.feeditemTextBackground = null;
        target.tvInfoTime = null;
        target.tvLocationSpace = null;
        target.tvInfoLocation = null;
        target.tvInfolocationIcon = null;
        target.infoTranslateButton = null;
        target.infoUntranslateButton = null;
        target.ivEditDeleteButton = null;
        target.feedDetailImageRecyclerView = null;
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
        target.commentRecyclerView = null;
    }
}
