/*
 * Binds upcoming events to RecyclerView rows with a cover image, start day and month, title,
 * description, three attending buttons and like and dislike icons. Clicks go to an
 * EventListAdapterListener, and the attending buttons also pass this adapter to it.
 * setEventsStatus and setEventsItemLikeStatus find items by id, change them on the main thread and
 * redraw the list. The next bind then shows the change through setEventAttendingStatus and
 * setEventLikeStatus. Context and listener must be set before any row is bound.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.responsemodel.EventAttendingStatusResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.EventListAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.EventListViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;

    private EventListAdapterListener listener;
    /**
     * Empty after the no-argument constructor. The other constructor and
     * setMenuUpcomingEventItemList keep the caller's list by reference, and the status methods
     * change items inside it.
     */
    private List<UpcomingEventItem> upcomingEventItems;
    private Context context;

    public EventListAdapterListener getListener() {
        return listener;
    }

    public void setListener(EventListAdapterListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {

        this.context = context;

    }

    public EventListAdapter() {

        // Both constructors inject dateUtils and imageUtils, which binding needs.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        upcomingEventItems = new ArrayList<>();

    }

    public EventListAdapter(ArrayList<UpcomingEventItem> upcomingEventItems) {

        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Must not be null, because getItemCount and the status methods read it directly.
        this.upcomingEventItems = upcomingEventItems;

    }

    public List<UpcomingEventItem> getMenuUpcomingEventItemList() {

        return upcomingEventItems;

    }

    public void setMenuUpcomingEventItemList(List<UpcomingEventItem> upcomingEventItems) {

        this.upcomingEventItems = upcomingEventItems;
        // Every row is redrawn after the swap.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return EventListViewHolder.getEventListViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        setupMenuUpcomingEventItemInView((EventListViewHolder) holder, upcomingEventItems.get(position));

    }

    @Override
    public int getItemCount() {

        return upcomingEventItems.size();

    }

    private void setupMenuUpcomingEventItemInView(EventListViewHolder holder, final UpcomingEventItem item) {

        // Passes the medium_gray color resource as the fallback, not a profile placeholder.
        imageUtils.displayImageFromUrl(
                context,
                item.getCoverPicture(),
                holder.ivEventImage,
                R.color.medium_gray,
                null);
        // Day and month both come from the same start-date value, and DateUtils decides their
        // format.
        holder.tvEventDate.setText(dateUtils.getDateFromEventDate(item.getEventStartDate()));
        holder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(item.getEventStartDate()));
        holder.tvEventTitle.setText(item.getTitle());
        holder.tvEventDetails.setText(item.getDescription());
        // Row state is rebuilt from the item on every bind, so after recycling the item model, not
        // the views, holds the truth.
        setEventAttendingStatus(holder, item.getUserEventAttendingStatus());
        setEventLikeStatus(holder, item.getLikeStatus());

        // This list always passes true as the share flag.
        holder.layoutDetailShareAction.setOnClickListener(view -> listener.shareEventItem(item, true));

        holder.layoutDetailFlagAction.setOnClickListener(view -> listener.flagEventItem(item));

        holder.layoutDetailLikeAction.setOnClickListener(view -> listener.likeDislikeEvent(item, LikeStatus.LIKE));

        holder.layoutDetailDislikeAction.setOnClickListener(view -> listener.likeDislikeEvent(item, LikeStatus.DISLIKE));

        holder.eventListItem.setOnClickListener(view -> listener.openEventDetail(item));

        // A tap on the button already activated for the current status does nothing, so the
        // listener only hears about changes. For example, an item marked GOING ignores taps on
        // buttonGoing, while a tap on buttonInterested asks for INTERESTED.
        holder.buttonInterested.setOnClickListener(view -> {

            if (!view.isActivated()) {

                listener.updateEventStatus(this, item, EventAttendingStatus.INTERESTED);

            }

        });

        holder.buttonGoing.setOnClickListener(view -> {

            if (!view.isActivated()) {

                listener.updateEventStatus(this, item, EventAttendingStatus.GOING);

            }

        });

        holder.buttonNotGoing.setOnClickListener(view -> {

            if (!view.isActivated()) {

                listener.updateEventStatus(this, item, EventAttendingStatus.NOTGOING);

            }

        });

    }

    /**
     * LIKE activates the like icon and DISLIKE the dislike icon. Any other value, null included,
     * clears both.
     */
    public void setEventLikeStatus(EventListViewHolder holder, LikeStatus likeStatus) {

        holder.iconLikeAction.setActivated((likeStatus == LikeStatus.LIKE));
        holder.iconDislikeAction.setActivated((likeStatus == LikeStatus.DISLIKE));

    }

    /**
     * At most one button is activated. A status matching none of them deactivates all three, which
     * makes each of their click handlers active again.
     */
    public void setEventAttendingStatus(EventListViewHolder holder, EventAttendingStatus eventAttendingStatus) {

        holder.buttonGoing.setActivated((eventAttendingStatus == EventAttendingStatus.GOING));
        holder.buttonNotGoing.setActivated((eventAttendingStatus == EventAttendingStatus.NOTGOING));
        holder.buttonInterested.setActivated((eventAttendingStatus == EventAttendingStatus.INTERESTED));

    }

    /**
     * Walks the list on an io thread for items whose id equals body's id. On the main thread it
     * sets each match's status and redraws once per match. Errors are only printed.
     */
    public void setEventsStatus(UpcomingEventItem body, EventAttendingStatus eventAttendingStatus) {

        // A null element fails the instanceof test, and the && stops there, so null entries are
        // skipped instead of dereferenced.
        Observable.fromIterable(upcomingEventItems)
                .filter(o -> o instanceof UpcomingEventItem && ((UpcomingEventItem) o).getId() == body.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    UpcomingEventItem upcomingEventItem = (UpcomingEventItem) o;
                    upcomingEventItem.setUserEventAttendingStatus(eventAttendingStatus);
                    notifyDataSetChanged();
                }, throwable -> throwable.printStackTrace());

    }

    /**
     * Same lookup and main-thread redraw as the method above, but copies the attending status and
     * the three totals from the response model onto each match.
     */
    public void setEventsStatus(UpcomingEventItem body, EventAttendingStatusResponseModel eventAttendingStatus) {

        Observable.fromIterable(upcomingEventItems)
                .filter(o -> o instanceof UpcomingEventItem && ((UpcomingEventItem) o).getId() == body.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    UpcomingEventItem upcomingEventItem = (UpcomingEventItem) o;
                    upcomingEventItem.setUserEventAttendingStatus(eventAttendingStatus.getUserEventAttendingStatus());
                    upcomingEventItem.setTotalGoing(eventAttendingStatus.getTotalGoing());
                    upcomingEventItem.setTotalIntrested(eventAttendingStatus.getTotalIntrested());
                    upcomingEventItem.setTotalNotGoing(eventAttendingStatus.getTotalNotGoing());

                    notifyDataSetChanged();
                }, throwable -> throwable.printStackTrace());

    }

    /**
     * Same id lookup and redraw as setEventsStatus, writing the given LikeStatus to each matching
     * item.
     */
    public void setEventsItemLikeStatus(UpcomingEventItem body, LikeStatus eventAttendingStatus) {

        Observable.fromIterable(upcomingEventItems)
                .filter(o -> o instanceof UpcomingEventItem && ((UpcomingEventItem) o).getId() == body.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    UpcomingEventItem upcomingEventItem = (UpcomingEventItem) o;
                    upcomingEventItem.setLikeStatus(eventAttendingStatus);

                    notifyDataSetChanged();
                }, throwable -> throwable.printStackTrace());

    }

}
