/*
 * Binds an establishment's events to rows. Each row shows the cover, the start date split into day
 * and month, the title, the description and a relative time. It also shows which like and
 * attending buttons are active. The date and image helpers are taken from the application
 * component once, in the constructor. The context and listener come through setters before the
 * list is shown. Rows only reflect state; the single action is a tap on the item, which goes to
 * the listener.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.AppComponent;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.EstablishmentEventListAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.EstablishmentEventListViewHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * An establishment's events: cover, date, title, description and the user's like and attending
 * state. A tap on an event hands it to the listener to open its details.
 */
public class EstablishmentEventListAdapter extends RecyclerView.Adapter<EstablishmentEventListViewHolder> {

    private final DateUtils dateUtils;
    private final ImageUtils imageUtils;
    private List<UpcomingEventItem> eventItems;
    private EstablishmentEventListAdapterListener listener;
    private Context context;

    public EstablishmentEventListAdapter() {
        // The component has no inject method for this adapter, so its helpers are taken from it.
        AppComponent appComponent = WatshoodApplication.getInstance().getAppComponent();
        this.dateUtils = appComponent.getDateUtils();
        this.imageUtils = appComponent.getImageUtils();
        this.eventItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(EstablishmentEventListAdapterListener listener) {
        this.listener = listener;
    }

    public void setEventItems(List<UpcomingEventItem> eventItems) {
        // The list is held by reference and redrawn in full, so its size must not change without
        // another call to this method.
        this.eventItems = eventItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EstablishmentEventListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EstablishmentEventListViewHolder.getEventListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull EstablishmentEventListViewHolder holder, int position) {
        UpcomingEventItem item = eventItems.get(position);
        // The light gray color resource serves as the placeholder for the cover image.
        imageUtils.displayImageFromUrl(context, item.getCoverPicture(), holder.ivEventImage,
                R.color.bg_light_gray, null);
        holder.tvEventTitle.setText(item.getTitle());
        holder.tvEventDetails.setText(item.getDescription());
        holder.tvInfoTime.setText(item.getTimeAgo());
        // Day and month are derived separately from the same start date, filling the two parts of
        // the date badge.
        holder.tvEventDate.setText(dateUtils.getDateFromEventDate(item.getEventStartDate()));
        holder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(item.getEventStartDate()));
        // The status line is hidden on every bind, so a reused row never shows one.
        holder.tvInfoStatus.setVisibility(View.GONE);
        // Like and dislike are exclusive: at most one icon is activated. Any other status,
        // including null, activates neither.
        holder.iconLikeAction.setActivated(item.getLikeStatus() == LikeStatus.LIKE);
        holder.iconDislikeAction.setActivated(item.getLikeStatus() == LikeStatus.DISLIKE);
        // Exactly one attending button is activated for GOING, NOTGOING or INTERESTED. Any other
        // status, including null, leaves all three off.
        EventAttendingStatus status = item.getUserEventAttendingStatus();
        holder.buttonGoing.setActivated(status == EventAttendingStatus.GOING);
        holder.buttonNotGoing.setActivated(status == EventAttendingStatus.NOTGOING);
        holder.buttonInterested.setActivated(status == EventAttendingStatus.INTERESTED);
        // The click captures the bound item. With no listener set, a tap does nothing instead of
        // failing.
        holder.eventListItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.openEventDetail(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }
}
