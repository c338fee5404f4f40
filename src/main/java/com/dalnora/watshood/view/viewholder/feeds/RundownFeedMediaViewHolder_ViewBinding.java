/*
 * Wires the views of one rundown feed media row into the public fields of
 * RundownFeedMediaViewHolder and later releases them. The constructor looks up each of
 * twenty-eight views in the given root by resource id and assigns it, failing fast if any is
 * absent or of the wrong class. unbind then drops the stored target and nulls those same
 * twenty-eight fields. Binding must come before unbind, and unbind may run only once, since a
 * second call throws. ButterKnife.bind finds this class by appending _ViewBinding to the target
 * class name, so renaming either side breaks that lookup.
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

public class RundownFeedMediaViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound view holder from construction until unbind. It is null afterwards, which is
     * how unbind detects a repeated call.
     */
    private RundownFeedMediaViewHolder target;

    /**
     * Each lookup searches source and its descendants for the id and casts the view to the
     * requested class. It throws IllegalStateException naming the quoted field if the view is
     * missing or the cast fails. A layout lacking any of these ids therefore stops construction
     * partway, with the earlier fields already assigned.
     */
    public RundownFeedMediaViewHolder_ViewBinding(RundownFeedMediaViewHolder mediaViewHolder, View source) {
        this.target = mediaViewHolder;
        mediaViewHolder.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
        mediaViewHolder.infoimage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'infoimage'", ImageView.class);
        mediaViewHolder.ivEditDeleteButton = Utils.findRequiredViewAsType(source, R.id.editDeleteButton, "field 'ivEditDeleteButton'", ImageView.class);
        // The description is looked up as EllipsizeTextview, so the info_item_description view in
        // the layout must be that widget or a subclass, not a plain TextView.
        mediaViewHolder.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", EllipsizeTextview.class);
        mediaViewHolder.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
        mediaViewHolder.location = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'location'", TextView.class);
        mediaViewHolder.locationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'locationSpace'", TextView.class);
        mediaViewHolder.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
        mediaViewHolder.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
        // A RecyclerView nested inside the row. Only the reference is stored here; no adapter or
        // layout manager is attached.
        mediaViewHolder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        mediaViewHolder.layoutDetailViewCount = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_view_count, "field 'layoutDetailViewCount'", LinearLayout.class);
        mediaViewHolder.tvViewCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewCount'", TextView.class);
        mediaViewHolder.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
        mediaViewHolder.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
        mediaViewHolder.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvLikesCount'", TextView.class);
        mediaViewHolder.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
        mediaViewHolder.layoutDetailAction = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_action_layout, "field 'layoutDetailAction'", LinearLayout.class);
        mediaViewHolder.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
        mediaViewHolder.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
        mediaViewHolder.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
        mediaViewHolder.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
        // action_share_layout is a different id from action_view_share_layout bound just above, so
        // the row layout needs both.
        mediaViewHolder.layoutDetailShare = Utils.findRequiredViewAsType(source, R.id.action_share_layout, "field 'layoutDetailShare'", LinearLayout.class);
        mediaViewHolder.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
        mediaViewHolder.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
        mediaViewHolder.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
        mediaViewHolder.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
        mediaViewHolder.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
        mediaViewHolder.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
    }

    /**
     * Releases the view references so the holder no longer holds the row's views. Afterwards every
     * bound field reads null, so no code may touch them after unbind.
     */
    @Override
    public void unbind() {
        RundownFeedMediaViewHolder mediaViewHolder = this.target;
        // A null target means unbind already ran, and the second call throws instead of silently
        // succeeding.
        if (mediaViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target drops this object's reference to the holder. The local copy keeps the
        // holder reachable until all its fields are nulled below.
        this.target = null;
        mediaViewHolder.tvInfoName = null;
        mediaViewHolder.infoimage = null;
        mediaViewHolder.ivEditDeleteButton = null;
        mediaViewHolder.tvInfoDescription = null;
        mediaViewHolder.tvInfoTime = null;
        mediaViewHolder.location = null;
        mediaViewHolder.locationSpace = null;
        mediaViewHolder.locationIcon = null;
        mediaViewHolder.infoSponsored = null;
        mediaViewHolder.recyclerView = null;
        mediaViewHolder.layoutDetailViewCount = null;
        mediaViewHolder.tvViewCount = null;
        mediaViewHolder.tvCommentCount = null;
        mediaViewHolder.tvShareCount = null;
        mediaViewHolder.tvLikesCount = null;
        mediaViewHolder.totalDisLikes = null;
        mediaViewHolder.layoutDetailAction = null;
        mediaViewHolder.layoutDetailLikeAction = null;
        mediaViewHolder.layoutDetailDislikeAction = null;
        mediaViewHolder.layoutDetailCommentAction = null;
        mediaViewHolder.layoutDetailShareAction = null;
        mediaViewHolder.layoutDetailShare = null;
        mediaViewHolder.layoutDetailFlagAction = null;
        mediaViewHolder.iconLikeAction = null;
        mediaViewHolder.iconDislikeAction = null;
        mediaViewHolder.iconCommentAction = null;
        mediaViewHolder.iconShareAction = null;
        mediaViewHolder.iconFlagAction = null;
    }
}
