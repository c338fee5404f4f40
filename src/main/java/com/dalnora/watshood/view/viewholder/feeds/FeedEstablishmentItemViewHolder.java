/*
 * A feed row for a shared establishment post. The factory inflates the row layout and hands it to
 * the constructor, which binds every view field, then trims the action bar by hiding its comment
 * section and fixing its weight sum. The fields are public, so the adapter fills in text, images
 * and click handling directly on them. The context passed in is kept separately from the parent's
 * context.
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

/**
 * The fields come in groups: post header details, the establishment's cover, picture and name, a
 * row of establishment options, and the like, dislike, comment, share and flag action bar.
 */
public class FeedEstablishmentItemViewHolder extends RecyclerView.ViewHolder {

    //Established Information...
    @BindView(R.id.establishment_feed_item)
    public LinearLayout feedEstablishmentItem;
    @BindView(R.id.info_image)
    public ImageView ivInfoImage;
    @BindView(R.id.info_name)
    public TextView tvInfoName;

    @BindView(R.id.info_status_status)
    public TextView tvInfoStatus;
    @BindView(R.id.info_item_description)
    public TextView tvInfoDescription;

    @BindView(R.id.info_time)
    public TextView tvInfoTime;
    @BindView(R.id.info_location)
    public TextView tvInfoLocation;
    @BindView(R.id.location_space)
    public TextView tvLocationSpace;
    /**
     * Bound as an ImageView despite the field name.
     */
    @BindView(R.id.location_icon)
    public ImageView tvInfolocationIcon;
    @BindView(R.id.info_translate_button)
    public TextView infoTranslateButton;

    @BindView(R.id.myprofile_cover_picture)
    public ImageView ivCoverImage;
    @BindView(R.id.infoSponsored)
    public TextView infoSponsored;
    @BindView(R.id.myprofile_user_picture)
    public ImageView ivEstablishmentImage;
    @BindView(R.id.establishment_name)
    public TextView tvEstablishmentName;


    //Establishment button...
    @BindView(R.id.otherestablishment_option_layout)
    public LinearLayout otherEstablishmentOptionsLayout;

    @BindView(R.id.otherestablishment_options_like)
    public TextView otherEstablishmentLikeOption;
    @BindView(R.id.otherestablishment_options_follow)
    public TextView otherEstablishmentFollowOption;
    @BindView(R.id.otherestablishment_options_favorite)
    public TextView otherEstablishmentFavoriteOption;
    @BindView(R.id.otherestablishment_options_share)
    public TextView otherEstablishmentShareOption;

    @BindView(R.id.feeditem_detail_action_layout)
    public LinearLayout layoutDetailAction;
    @BindView(R.id.action_view_like_layout)
    public LinearLayout layoutDetailLikeAction;
    @BindView(R.id.action_view_dislike_layout)
    public LinearLayout layoutDetailDislikeAction;
    @BindView(R.id.action_view_comment_layout)
    public LinearLayout layoutDetailCommentAction;
    /**
     * The section the constructor hides for this row type.
     */
    @BindView(R.id.action_comment_section)
    public LinearLayout layoutDetailCommentSection;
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
    /**
     * Supplied by the caller and kept; the layout itself is inflated with the parent's context,
     * not this one.
     */
    private Context context;

    /**
     * Inflates without attaching to viewGroup, since RecyclerView adds the row; the given context
     * goes to the holder unchanged.
     */
    public static FeedEstablishmentItemViewHolder getFeedEstablishmentItem(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_establishment_sharefeed_item, viewGroup, false);
        FeedEstablishmentItemViewHolder feedEstablishmentItemViewHolder = new FeedEstablishmentItemViewHolder(context, view);
        return feedEstablishmentItemViewHolder;
    }
    /**
     * Public, unlike the photo and video holders, so callers can also wrap a view they inflated
     * themselves.
     */
    public FeedEstablishmentItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Must come before the two lines below, which would otherwise hit null fields.
        ButterKnife.bind(this, itemView);

        // With the weight sum fixed at 36, each child's weight is measured against 36 whatever the
        // children add up to: a child of weight 12 takes a third of the free width, and any weight
        // not used by visible children stays empty.
        layoutDetailAction.setWeightSum(36);
        // GONE takes the comment section out of measuring entirely, so it leaves no gap, unlike
        // INVISIBLE.
        layoutDetailCommentSection.setVisibility(View.GONE);
    }

}
