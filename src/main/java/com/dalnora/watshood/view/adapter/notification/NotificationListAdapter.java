/*
 * Shows notification rows in a RecyclerView and keeps a multi-select state stored on the items
 * themselves. onBindViewHolder takes the item at the given position and fills the holder with the
 * message, the capitalized name, a time and a date drawn from the same date string, and a profile
 * image, then routes click and long-click to the listener. The select, deselect and toggle calls
 * flip an item's flag and refresh one row, while isAnyItemSelected decides whether each bound row
 * is drawn in selection mode. Only the no-argument constructor asks the application component to
 * fill the injected helpers that binding relies on.
 */
package com.dalnora.watshood.view.adapter.notification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.NotificationListItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.notification.NotificationListAdapterListener;
import com.dalnora.watshood.view.viewholder.notification.NotificationListViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public NotificationListAdapterListener getListener() {
        return listener;
    }

    public void setListener(NotificationListAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Receives row taps; it is read inside the click lambdas and not at bind time, so it can be
     * set after binding but must be set before a row is tapped.
     */
    private NotificationListAdapterListener listener;
    /**
     * Backing list for every lookup; selection lives in each item's flag, so any other holder of
     * this same list sees the same selection.
     */
    private List<NotificationListItem> notificationListItems;


    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    StringUtils stringUtils;


    /**
     * Passed to the image helper on every bind, so setContext should be called before the first
     * row is drawn.
     */
    private Context context;

    public NotificationListAdapter() {

        // Fills dateUtils, imageUtils and stringUtils from the application component; the
        // list-taking constructor does not do this, so those fields stay null there.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        notificationListItems = new ArrayList<>();

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference as the backing list; no helpers are injected on this path.
     */
    public NotificationListAdapter(ArrayList<NotificationListItem> notificationListItemList) {
        notificationListItems = notificationListItemList;
    }

    public List<NotificationListItem> getNotificationListItems() {
        return notificationListItems;
    }

    /**
     * Keeps the caller's reference and redraws every row; later edits made directly to that list
     * change what the adapter shows once it is notified.
     */
    public void setNotificationListItems(List<NotificationListItem> notificationListItems) {

        this.notificationListItems = notificationListItems;
        this.notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return NotificationListViewHolder.getNotificationListViewHolder(parent);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        NotificationListViewHolder notificationListViewHolder = (NotificationListViewHolder) holder;
        // The position indexes the backing list directly, so the list must not change size without
        // a matching notify call.
        NotificationListItem notificationListItem = notificationListItems.get(position);
        setupNotificationListItemInView(notificationListViewHolder, notificationListItem, position);

    }

    @Override
    public int getItemCount() {
        return notificationListItems.size();
    }

    private void setupNotificationListItemInView(NotificationListViewHolder holder, NotificationListItem notificationListItem, int position) {

        holder.notificationContent.setText(notificationListItem.getMessage());
        holder.userName.setText(stringUtils.captitalizeAllWords( notificationListItem.getName()));
        // The time and the date are two readings of the same date string, each formatted by its
        // own helper.
        holder.notificationTime.setText(dateUtils.getTimeFromDateStringInCurrentTimeZone(notificationListItem.getDate()));
        holder.notificationDate.setText(dateUtils.getDateFromDateString(notificationListItem.getDate()));
        // Cleared on every bind so a recycled row never carries an activated state over from an
        // earlier item.
        holder.userStatus.setActivated(false);

        // Falls back to the profile placeholder image while loading or when there is no picture.
        imageUtils.displayImageFromUrl(context, notificationListItem.getProfilePicture(), holder.userImage, R.mipmap.ic_profile_image_holder, null);

        // Captures the item and the position at bind time; the listener gets that position even if
        // rows shift before the next rebind.
        holder.notificationListItem.setOnClickListener((view) -> {

            listener.onNotificationListItemClicked(notificationListItem, position);

        });

        holder.notificationListItem.setOnLongClickListener((view) -> {

            // The listener's return value tells the view whether the long press was consumed.
            return listener.onNotificationListItemLongClicked(notificationListItem, position);

        });

        // While any item is selected, the time block becomes INVISIBLE and the select icon shows;
        // otherwise the time block is VISIBLE and the select icon is GONE.
        holder.notificationTimeLayout.setVisibility(isAnyItemSelected() ? View.INVISIBLE : View.VISIBLE);
        // Each call scans the whole list, so a bind runs two scans; other rows pick up a change of
        // selection mode only when they are rebound.
        holder.selectIcon.setVisibility(isAnyItemSelected() ? View.VISIBLE : View.GONE);

        // Filled icon for a selected item, empty icon otherwise; it is only visible while some
        // item is selected.
        holder.selectIcon.setImageResource(notificationListItem.isItemSelected() ? R.mipmap.ic_select_fill : R.mipmap.ic_select_empty);

    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    public boolean isAnyItemSelected()
    {
        for(NotificationListItem notificationListItem : notificationListItems)
        {
            if(notificationListItem.isItemSelected())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Flags every item whose id equals the given item's id and notifies the caller's position, not
     * the index found; if two entries share an id, both are flagged and that position is notified
     * twice.
     */
    public void selectItem(NotificationListItem item, int position)
    {

        for(NotificationListItem notificationListItem : notificationListItems)
        {
            if(notificationListItem.getId() == item.getId())
            {
                notificationListItem.setItemSelected(true);
                notifyItemChanged(position);
            }

        }
    }


    /**
     * Same matching as selectItem, clearing the flag instead; an id with no match changes nothing
     * and notifies nothing.
     */
    public void deSelectItem(NotificationListItem item, int position)
    {

        for(NotificationListItem notificationListItem : notificationListItems)
        {
            if(notificationListItem.getId() == item.getId())
            {
                notificationListItem.setItemSelected(false);
                notifyItemChanged(position);
            }

        }
    }


    /**
     * Flips each match on its own, so a selected item becomes unselected and the reverse.
     */
    public void toggleSelectionOfItem(NotificationListItem item, int position)
    {

        for(NotificationListItem notificationListItem : notificationListItems)
        {
            if(notificationListItem.getId() == item.getId())
            {
                notificationListItem.setItemSelected(!notificationListItem.isItemSelected());
                notifyItemChanged(position);
            }

        }
    }

    /**
     * Returns a new list in list order; it is empty when nothing is selected.
     */
    public List<NotificationListItem> getAllSelectedItems()
    {
        List<NotificationListItem> selectedItems = new ArrayList<>();

        for(NotificationListItem notificationListItem : notificationListItems)
        {
            if(notificationListItem.isItemSelected())
            {
                selectedItems.add(notificationListItem);
            }
        }

        return selectedItems;
    }

    /**
     * Same order as getAllSelectedItems, with each id turned into text by String.valueOf.
     */
    public List<String> getAllSelectedItemsIds()
    {
        List<String> selectedItemsIds = new ArrayList<>();

        for(NotificationListItem notificationListItem : notificationListItems)
        {
            if(notificationListItem.isItemSelected())
            {
                selectedItemsIds.add(String.valueOf(notificationListItem.getId()));
            }
        }

        return selectedItemsIds;
    }


    /**
     * removeAll matches by equals; a full refresh follows because removed rows can be scattered,
     * e.g. [A, B, C] with A and C selected leaves [B] and a count of 1.
     */
    public void removeAllSelectedItems()
    {

        notificationListItems.removeAll(getAllSelectedItems());
        notifyDataSetChanged();

    }

}
