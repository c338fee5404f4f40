/*
 * Connects each view field of a FeaturedFeedItemDetailViewHolder to the matching view inside a
 * given root view, and later disconnects them. The constructor looks up every id in the source
 * view and writes the typed result straight into the holder's fields, so the holder's layout must
 * contain all of these ids. unbind reverses that by nulling the same fields. It can run only once
 * per binding because it clears its own reference to the holder first.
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

public class FeaturedFeedItemDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private FeaturedFeedItemDetailViewHolder target;

    /**
     * Every lookup runs here, so all view fields are usable as soon as construction returns. The
     * direct assignments need the holder's fields to be visible from this package.
     */
    public FeaturedFeedItemDetailViewHolder_ViewBinding(FeaturedFeedItemDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the found view to the given
        // class. It throws IllegalStateException naming the quoted field if no view has that id,
        // and it also fails if the view has another type.
        target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
        target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
        target.feeditemTextBackground = Utils.findRequiredViewAsType(source, R.id.feeditemTextBackground, "field 'feeditemTextBackground'", ImageView.class);
        // The description is the app's own EllipsizeTextview, so the layout must declare that
        // widget type at this id; a plain TextView there would fail the cast.
        target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", EllipsizeTextview.class);
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
        target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
        target.locationLayout = Utils.findRequiredViewAsType(source, R.id.locationLayout, "field 'locationLayout'", LinearLayout.class);
        target.infoSponsored = Utils.findRequiredViewAsType(source, R.id.infoSponsored, "field 'infoSponsored'", TextView.class);
        target.layoutDetailViewCount = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_view_count, "field 'layoutDetailViewCount'", LinearLayout.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewCount'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
        target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
        target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvLikesCount'", TextView.class);
        // The field and id names differ here (totalDisLikes versus info_dislikes). The quoted name
        // in the failure message is the field, not the id.
        target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);
        target.layoutDetailAction = Utils.findRequiredViewAsType(source, R.id.feeditem_detail_action_layout, "field 'layoutDetailAction'", LinearLayout.class);
        target.layoutDetailLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_layout, "field 'layoutDetailLikeAction'", LinearLayout.class);
        target.layoutDetailDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_layout, "field 'layoutDetailDislikeAction'", LinearLayout.class);
        target.layoutDetailCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_layout, "field 'layoutDetailCommentAction'", LinearLayout.class);
        target.layoutDetailShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_layout, "field 'layoutDetailShareAction'", LinearLayout.class);
        // Two separate share layouts are bound, action_view_share_layout above and
        // action_share_layout here, and each id must exist in the layout.
        target.layoutDetailShare = Utils.findRequiredViewAsType(source, R.id.action_share_layout, "field 'layoutDetailShare'", LinearLayout.class);
        target.layoutDetailFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_layout, "field 'layoutDetailFlagAction'", LinearLayout.class);
        target.iconLikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_like_icon, "field 'iconLikeAction'", ImageView.class);
        target.iconDislikeAction = Utils.findRequiredViewAsType(source, R.id.action_view_dislike_icon, "field 'iconDislikeAction'", ImageView.class);
        target.iconCommentAction = Utils.findRequiredViewAsType(source, R.id.action_view_comment_icon, "field 'iconCommentAction'", ImageView.class);
        target.iconShareAction = Utils.findRequiredViewAsType(source, R.id.action_view_share_icon, "field 'iconShareAction'", ImageView.class);
        target.iconFlagAction = Utils.findRequiredViewAsType(source, R.id.action_view_flag_icon, "field 'iconFlagAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeaturedFeedItemDetailViewHolder target = this.target;
        // A second call, or a call after the target was cleared, fails at once instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind hits the check above
        // even though the local copy is still used below.
        this.target = null;

        // Nulling every field lets the holder drop its references to the view tree. Code that
        // reads these fields after unbind gets null.
        target.tvInfoName = null;
        target.ivVerified = null;
        target.feeditemTextBackground = null;
        target.tvInfoDescription = null;
        target.tvInfoTime = null;
        target.tvInfoLocation = null;
        target.locationLayout = null;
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
    }
}
