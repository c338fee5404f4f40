/*
 * Shows a list of events, one row per event, and each row carries only the event's title. The
 * caller replaces the whole list through setCalenderItems, which redraws every row. Each bind
 * reads the title at the row's position in the current list.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.listeners.menu.AppCalenderEventAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.EventListViewHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * The calendar's today and upcoming lists: one row per event, showing its title.
 */
public class AppCalenderEventListAdapter extends RecyclerView.Adapter<EventListViewHolder> {

    private List<UpcomingEventItem> calenderItems;
    private AppCalenderEventAdapterListener listener;

    public AppCalenderEventListAdapter() {
        this.calenderItems = new ArrayList<>();
    }

    public void setListener(AppCalenderEventAdapterListener listener) {
        this.listener = listener;
    }

    public void setCalenderItems(List<UpcomingEventItem> calenderItems) {
        // The list is held by reference, not copied. If the caller later edits it, the rows
        // reflect the edit only after another notify call.
        this.calenderItems = calenderItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EventListViewHolder.getEventListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull EventListViewHolder holder, int position) {
        // The position indexes straight into the held list, so the list must keep the size
        // reported by getItemCount until the next swap.
        holder.eventTitle.setText(calenderItems.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return calenderItems.size();
    }
}
