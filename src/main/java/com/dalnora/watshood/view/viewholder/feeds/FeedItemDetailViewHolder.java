/*
 * Holds the views of one expanded feed post row in a RecyclerView: the author header, the post
 * text and media, the counters, and the like, dislike, comment, share and flag action strip. The
 * static factory inflates the row layout. The constructor then hands the row to ButterKnife.bind,
 * which fills every @BindView field from its matching resource id. The holder contains no display
 * logic: its caller reads and sets these public fields directly.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.widgets.EllipsizeTextview;

public class FeedItemDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.info_image)
    public ImageView ivInfoImage;
    @BindView(R.id.location_icon)
    public ImageView tvInfolocationIcon;
    @BindView(R.id.info_name)
    public TextView tvInfoName;
    @BindView(R.id.info_status_status)
    public TextView tvInfoStatus;
    /**
     * The layout view behind this id must be an EllipsizeTextview or a subclass of it, because the
     * binding checks the class, not just the id.
     */
    @BindView(R.id.info_item_description)
    public EllipsizeTextview tvInfoDescription;
    @BindView(R.id.info_translate_button)
    public TextView infoTranslateButton;
    @BindView(R.id.info_time)
    public TextView tvInfoTime;
    @BindView(R.id.location_space)
    public TextView tvLocationSpace;
    @BindView(R.id.info_location)
    public TextView tvInfoLocation;
    @BindView(R.id.editDeleteButton)
    public ImageView ivEditDeleteButton;
    @BindView(R.id.feed_detail_item)
    public LinearLayout feedDetailItem;
    /**
     * The id must match the resource name exactly as spelled, including its mixed case.
     */
    @BindView(R.id.feeditem_detaiLinfo_layout)
    public LinearLayout layoutDetailInfo;
    @BindView(R.id.feeditem_detail_view_count)
    public LinearLayout layoutDetailViewCount;
    @BindView(R.id.feeditem_detail_action_layout)
    public LinearLayout layoutDetailAction;

    @BindView(R.id.action_view_like_layout)
    public LinearLayout layoutDetailLikeAction;

    @BindView(R.id.action_view_dislike_layout)
    public LinearLayout layoutDetailDislikeAction;

    @BindView(R.id.action_view_comment_layout)
    public LinearLayout layoutDetailCommentAction;

    @BindView(R.id.action_view_share_layout)
    public LinearLayout layoutDetailShareAction;

    @BindView(R.id.action_view_flag_layout)
    public LinearLayout layoutDetailFlagAction;

    /**
     * This container is separate from action_view_share_layout above, so the two share views are
     * bound and shown or hidden independently.
     */
    @BindView(R.id.action_share_layout)
    public LinearLayout layoutDetailShare;

    @BindView(R.id.action_view_like_icon)
    public ImageView iconLikeAction;

    @BindView(R.id.action_view_dislike_icon)
    public ImageView iconDislikeAction;

    @BindView(R.id.action_view_comment_icon)
    public ImageView iconCommentAction;

    @BindView(R.id.action_view_share_icon)
    public ImageView iconShareAction;

    @BindView(R.id.action_view_flag_icon)
    public ImageView iconFlagAction;

    @BindView(R.id.feeditem_detail_image)
    public ImageView feedDetailImage;
    @BindView(R.id.infoSponsored)
    public TextView infoSponsored;
    @BindView(R.id.feeditemTextBackground)
    public ImageView feeditemTextBackground;
    @BindView(R.id.video_play)
    public ImageView ivVideoPlay;
    @BindView(R.id.info_views)
    public TextView tvViewCount;
    @BindView(R.id.info_comment)
    public TextView tvCommentCount;
    @BindView(R.id.info_share)
    public TextView tvShareCount;
    @BindView(R.id.info_likes)
    public TextView tvLikesCount;
    @BindView(R.id.info_dislikes)
    public TextView totalDisLikes;
    private Context context;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself; passing parent
     * still gives the row the right layout params. Inflation uses the parent's context, while the
     * context argument is only passed on to the constructor.
     */
    public static FeedItemDetailViewHolder getFeedItemDetailViewHolder(Context context, ViewGroup parent) {
        View feedDetailItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_detail_item, parent, false);
        return new FeedItemDetailViewHolder(context, feedDetailItemView);
    }

    public FeedItemDetailViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Binding runs after super() has stored itemView, and until it returns every view field is
        // null.
        ButterKnife.bind(this, itemView);
    }
}
