/*
 * Shows upcoming events as RecyclerView rows with day, month, title and cover image, and opens an
 * event's detail when its row is tapped. Both constructors inject DateUtils and ImageUtils through
 * the application component; one starts with an empty list and the other uses the given list. The
 * row cap is optional: after setLimitedItemsAllowed(true), getItemCount shows at most three rows,
 * and otherwise it shows all of them. No context is stored, because the image loader gets each row
 * view's own context.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListUpcomingEventAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.menulist.MenuListUpcomingEventsViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuListUpcomingEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UpcomingEventItem> upcomingEventItems;

    @Inject
    DateUtils dateUtils;

    @Inject
    ImageUtils imageUtils;

    /**
     * False by default, so every item is shown until setLimitedItemsAllowed(true) is called.
     */
    private boolean isLimitedItemsAllowed;

    private MenuListUpcomingEventAdapterListener listener;

    public MenuListUpcomingEventAdapterListener getListener() {
        return listener;
    }

    public void setListener(MenuListUpcomingEventAdapterListener listener) {
        this.listener = listener;
    }

    public boolean isLimitedItemsAllowed() {
        return isLimitedItemsAllowed;
    }

    /**
     * Changing this while the list is on screen needs a notifyDataSetChanged call before the row
     * count changes.
     */
    public void setLimitedItemsAllowed(boolean limitedItemsAllowed) {
        isLimitedItemsAllowed = limitedItemsAllowed;
    }

    public MenuListUpcomingEventListAdapter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.upcomingEventItems = new ArrayList<>();
    }

    /**
     * Injects dateUtils and imageUtils, as the default constructor does, before using the given
     * list.
     */
    public MenuListUpcomingEventListAdapter(ArrayList<UpcomingEventItem> upcomingEventItems){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.upcomingEventItems = upcomingEventItems;
    }

    public List<UpcomingEventItem> getUpcomingEventItems() {
        return upcomingEventItems;
    }

    public void setUpcomingEventItems(List<UpcomingEventItem> upcomingEventItems) {
        // Replaces the list without notifying RecyclerView, so the caller has to call
        // notifyDataSetChanged afterwards.
        this.upcomingEventItems = upcomingEventItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MenuListUpcomingEventsViewHolder.getMenuUpcomingEventViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MenuListUpcomingEventsViewHolder.
        MenuListUpcomingEventsViewHolder menuUpcomingEventViewHolder = (MenuListUpcomingEventsViewHolder)holder;
        UpcomingEventItem menuUpcomingEventItem = upcomingEventItems.get(position);
        setupEstablishmentUpcomingEventItemInView(menuUpcomingEventViewHolder,menuUpcomingEventItem);
    }

    @Override
    public int getItemCount() {
        int itemCount = upcomingEventItems.size();
        // Seven events with the flag on give three rows, and seven rows with it off; two events
        // give two rows either way.
        if(isLimitedItemsAllowed && itemCount > 3){
            return 3;
        }else
            return itemCount;
    }

    private void setupEstablishmentUpcomingEventItemInView(MenuListUpcomingEventsViewHolder menuUpcomingEventViewHolder, final UpcomingEventItem menuUpcomingEventItem) {
        // Day and month both come from getEventStartDate, split by DateUtils into separate text
        // views.
        menuUpcomingEventViewHolder.tvEventDate.setText(dateUtils.getDateFromEventDate(menuUpcomingEventItem.getEventStartDate()));
        menuUpcomingEventViewHolder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(menuUpcomingEventItem.getEventStartDate()));
        menuUpcomingEventViewHolder.tvEventTitle.setText(menuUpcomingEventItem.getTitle());
        // Uses the row view's own context, which is why this adapter has no setContext.
        imageUtils.displayImageFromUrl(menuUpcomingEventViewHolder.itemView.getContext(), menuUpcomingEventItem.getCoverPicture(), menuUpcomingEventViewHolder.imageView, android.R.color.black,null);

        // Hands the whole UpcomingEventItem to the listener rather than an id, and the listener
        // must be set before any tap.
        menuUpcomingEventViewHolder.itemView.setOnClickListener(v -> {
            listener.openEventDetail(menuUpcomingEventItem);
        });
    }
}
