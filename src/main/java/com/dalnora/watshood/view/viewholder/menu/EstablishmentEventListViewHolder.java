/*
 * Turns one event row layout into a RecyclerView holder whose public fields expose the row's
 * views: the info header, the event card, the response buttons and the
 * like/dislike/comment/share/flag action bar. The static factory inflates the layout and hands the
 * root to the private constructor. That constructor fills the fields through ButterKnife, then
 * spreads the option row's weights over 36 and removes the comment section from the row.
 */
package com.dalnora.watshood.view.viewholder.menu;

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
 * Callers read and change the public fields straight after creation, since nothing here sets text,
 * images or listeners.
 */
public class EstablishmentEventListViewHolder extends  RecyclerView.ViewHolder {
    /**
     * The id is spelled with a capital L, and the binding looks it up exactly as written.
     */
    @BindView(R.id.eventitem_detaiLinfo_layout)
    public LinearLayout layoutDetailInfo;

    @BindView(R.id.info_image)
    public ImageView ivInfoImage;
    @BindView(R.id.info_name)
    public TextView tvInfoName;
    @BindView(R.id.info_status_status)
    public TextView tvInfoStatus;

    @BindView(R.id.info_time)
    public TextView tvInfoTime;
    @BindView(R.id.info_location)
    public TextView tvInfoLocation;
    @BindView(R.id.location_space)
    public TextView tvInfoLocationSpace;
    /**
     * Holds an ImageView despite its tv prefix, so the location icon must be an ImageView or
     * binding fails.
     */
    @BindView(R.id.location_icon)
    public ImageView tvInfolocationIcon;
    @BindView(R.id.info_translate_button)
    public TextView infoTranslateButton;

    ///////event
    @BindView(R.id.event_image)
    public ImageView ivEventImage;
    @BindView(R.id.event_date)
    public TextView tvEventDate;
    @BindView(R.id.event_month)
    public TextView tvEventMonth;

    @BindView(R.id.event_title)
    public TextView tvEventTitle;
    @BindView(R.id.event_details)
    public TextView tvEventDetails;

    /**
     * The three response options are bound as TextView, so any view at these ids must be a
     * TextView or a subclass of it.
     */
    @BindView(R.id.event_option_interested)
    public TextView buttonInterested;
    @BindView(R.id.event_option_going)
    public TextView buttonGoing;
    @BindView(R.id.event_option_notgoing)
    public TextView buttonNotGoing;
    @BindView(R.id.infoSponsored)
    public TextView infoSponsored;

    @BindView(R.id.event_list_item)
    public LinearLayout eventListItem;
    ///////event


    ///////////detail
    @BindView(R.id.event_select_options_layout)
    public LinearLayout layoutEstablishmentSelectOptions;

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
    @BindView(R.id.action_comment_section)
    public LinearLayout actionCommentSection;
    @BindView(R.id.action_view_share_icon)
    public ImageView iconShareAction;

    @BindView(R.id.action_view_flag_icon)
    public ImageView iconFlagAction;
    ///////////detail

    public static EstablishmentEventListViewHolder getEventListViewHolder(final ViewGroup parent){
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it, because RecyclerView attaches item views itself and throws if a view
        // already has a parent.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_estbalishment_event_list_item, parent, false);
        return new EstablishmentEventListViewHolder(itemView);
    }

    /**
     * Private, so the factory above is the only way to build this holder.
     */
    private EstablishmentEventListViewHolder(View view){
        super(view);
        // Every bound field is null until this call returns, so the two lines below must come
        // after it.
        ButterKnife.bind(this, view);
        // Child layout_weight values are now shared out of 36 rather than their own total; for
        // example, a child with weight 12 takes one third of the spare width.
        layoutEstablishmentSelectOptions.setWeightSum(36);
        // GONE takes the comment section out of layout entirely, so it leaves no blank gap, unlike
        // INVISIBLE.
        actionCommentSection.setVisibility(View.GONE);
    }
}
