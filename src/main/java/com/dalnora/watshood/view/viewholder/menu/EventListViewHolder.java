/*
 * Holds the views of one event row inflated from layout_event_list_item. These are an image, a
 * date and month, a title and details, three attendance choices, and an action bar with like,
 * dislike, comment, share and flag layouts and icons. The factory inflates the row, and the
 * private constructor binds every annotated field through ButterKnife and then sets the row's
 * starting layout state. That state depends on binding having run first, since both fields it
 * touches are null until then.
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

public class EventListViewHolder extends RecyclerView.ViewHolder {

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
    @BindView(R.id.event_list_item)
    public LinearLayout eventListItem;
    @BindView(R.id.event_option_interested)
    public TextView buttonInterested;
    @BindView(R.id.event_option_going)
    public TextView buttonGoing;
    @BindView(R.id.event_option_notgoing)
    public TextView buttonNotGoing;
    /**
     * Parent LinearLayout of the three attendance choices, whose weight sum is fixed in the
     * constructor.
     */
    @BindView(R.id.event_select_options_layout)
    public LinearLayout layoutEstablishmentSelectOptions;

    /*View Comment Section*/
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
    public ImageView   iconLikeAction;
    @BindView(R.id.action_view_dislike_icon)
    public ImageView   iconDislikeAction;
    @BindView(R.id.action_view_comment_icon)
    public ImageView   iconCommentAction;
    @BindView(R.id.action_comment_section)
    public LinearLayout actionCommentSection;

    @BindView(R.id.action_view_share_icon)
    public ImageView  iconShareAction;
    @BindView(R.id.action_view_flag_icon)
    public ImageView  iconFlagAction;


    public static EventListViewHolder getEventListViewHolder(ViewGroup parent)   {
        View                      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_event_list_item, parent, false);
        EventListViewHolder viewHolder = new EventListViewHolder(itemView);
        return viewHolder;
    }

        private EventListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixes the weight sum at 36, so child weights are read as shares of 36 whatever they
            // add up to. For example, a child of weight 12 gets a third of the leftover space.
            layoutEstablishmentSelectOptions.setWeightSum(36);
            // GONE rather than INVISIBLE, so the comment section takes no space in the row.
            // Because RecyclerView reuses holders, a section shown later for one item stays shown
            // for the next item unless it is hidden again.
            actionCommentSection.setVisibility(View.GONE);
        }
    }
