/*
 * Wraps one feed post layout as a RecyclerView holder and exposes its views as public fields.
 * These cover the author header, an expandable description, media with a video play marker,
 * counters for views, comments, shares, likes and dislikes, an action bar and a boost area with a
 * progress bar. The static factory inflates the layout from the parent's context and passes it,
 * with a caller-given context, to the constructor. The constructor stores that context and binds
 * the fields through ButterKnife, changing nothing in the layout.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.widgets.EllipsizeTextview;

/**
 * Unlike the event holder, its constructor is public and it leaves every view as the layout
 * defines it.
 */
public class EstablishmentFeedDetailViewHolder extends  RecyclerView.ViewHolder {
    @BindView(R.id.feeditem_detaiLinfo_layout)
    public LinearLayout layoutDetailInfo;

    @BindView(R.id.info_image)
    public ImageView ivInfoImage;
    @BindView(R.id.info_name)
    public TextView tvInfoName;
    /**
     * The id is the same one the event holder binds as tvInfoStatus, but here the field is named
     * as a title.
     */
    @BindView(R.id.info_status_status)
    public TextView tvInfoTitle;
    @BindView(R.id.infoSponsored)
    public TextView infoSponsored;
    /**
     * The view at this id must be an EllipsizeTextview, not a plain TextView, or binding fails.
     */
    @BindView(R.id.info_item_description)
    public EllipsizeTextview tvInfoDetail;

    @BindView(R.id.info_time)
    public TextView tvInfoTime;
    @BindView(R.id.info_location)
    public TextView tvInfoLocation;
    @BindView(R.id.location_space)
    public TextView tvInfoLocationSpace;
    /**
     * Holds an ImageView despite its tv prefix.
     */
    @BindView(R.id.location_icon)
    public ImageView tvInfolocationIcon;
    @BindView(R.id.info_translate_button)
    public TextView infoTranslateButton;

    @BindView(R.id.video_play)
    public ImageView ivVideoPlay;

    @BindView(R.id.feeditemTextBackground)
    public ImageView feeditemTextBackground;
    @BindView(R.id.feeditem_detail_image)
    public ImageView feedDetailImage;
    @BindView(R.id.feeditem_detail_view_count)
    public LinearLayout layoutDetailViewCount;
    @BindView(R.id.info_views)
    public TextView tvViewCount;
    @BindView(R.id.info_comment)
    public TextView tvCommentCount;
    @BindView(R.id.info_share)
    public TextView tvShareCount;
    @BindView(R.id.info_likes)
    public TextView tvLikesCount;
    /**
     * A TextView showing the dislike total, named differently from the other count fields.
     */
    @BindView(R.id.info_dislikes)
    public TextView totalDisLikes;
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

    @BindView(R.id.boost_post_button)
    public TextView buttonBoostPost;
    @BindView(R.id.boost_post_count)
    public TextView boostPostCount;
    /**
     * Bound as ProgressBar, so the boost progress view in the layout must be of that type.
     */
    @BindView(R.id.boost_post_progressview)
    public ProgressBar boostPostProgressBar;
    @BindView(R.id.boost_post_layout)
    public RelativeLayout boostPostLayout;
    /**
     * Set from the constructor argument and may differ from the parent's context, which the
     * factory uses only for inflating.
     */
    private Context context;

    /**
     * Takes two contexts: the parent's context inflates the view, and the context argument is
     * stored in the holder.
     */
    public static EstablishmentFeedDetailViewHolder getEstablishmentFeedDetailViewHolder(Context context,
                                                                               ViewGroup parent){
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_establishment_feed_item, parent, false);
        return new EstablishmentFeedDetailViewHolder(context, itemView);
    }

    /**
     * Public, so a caller can also wrap an already inflated view that has the same ids.
     */
    public EstablishmentFeedDetailViewHolder(Context context, View view){
        super(view);
        this.context = context;
        // Fields stay null until this call returns, so nothing may read them earlier in the
        // constructor.
        ButterKnife.bind(this, view);
    }
}
