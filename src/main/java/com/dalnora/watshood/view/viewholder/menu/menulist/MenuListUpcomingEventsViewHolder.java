/*
 * Holds the views of one upcoming-event row in a RecyclerView. The factory inflates
 * layout_menu_list_upcoming_event_item, and the private constructor binds the package-visible
 * container plus public date, month and title texts and an image. Adapters fill these public
 * fields, whose views are all set once construction finishes.
 */
package com.dalnora.watshood.view.viewholder.menu.menulist;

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

public class MenuListUpcomingEventsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.upcoming_event_item) LinearLayout layoutUpcomingEventItem;
    @BindView(R.id.event_date) public TextView tvEventDate;
    @BindView(R.id.event_month) public TextView tvEventMonth;
    @BindView(R.id.event_title) public TextView tvEventTitle;
    @BindView(R.id.imageView) public ImageView imageView;

    /**
     * Creating holders only through this factory ties each one to the event layout whose ids the
     * binding needs.
     */
    public static MenuListUpcomingEventsViewHolder getMenuUpcomingEventViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_menu_list_upcoming_event_item, viewGroup, false);
        return new MenuListUpcomingEventsViewHolder(view);
    }

    private MenuListUpcomingEventsViewHolder(View itemView) {
        super(itemView);
        // After binding, all five fields refer to views inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
