/*
 * Feeds a RecyclerView with rundown detail items, using a media row for photo and video posts and
 * a text row for everything else. getItemViewType picks the row kind from the item's post type.
 * onCreateViewHolder builds the matching holder with the injected utilities, the listener and the
 * context. onBindViewHolder then hands it the item at that position. The context and listener are
 * passed into each holder when it is created, so they must be set before the list is first laid
 * out. The other public methods change rows already on screen, either by toggling activated flags
 * on a given holder or by writing a new value into the matching item and redrawing its position.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.backend.responsemodel.EventAttendingStatusResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.FeedEstablishmentItemViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.FeedItemDetailViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.RundownFeedItemViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.RundownFeedMediaViewHolder;
import com.dalnora.watshood.view.viewholder.menu.EstablishmentEventListViewHolder;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RundownFeedsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * getItemViewType returns only the media and text values, and both onCreateViewHolder and
     * onBindViewHolder route any other value to the text row.
     */
    private static final int ITEM_TYPE_FEED_MEDIA = 1;
    private static final int ITEM_TYPE_FEED_BACKGROUND = 2;
    private static final int ITEM_TYPE_FEED_TEXT = 3;

    /**
     * Filled by the application component in the no-argument constructor; imageUtils, stringUtils
     * and userLoginManager are passed on to each holder created.
     */
    @Inject
    ImageUtils imageUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    UserLoginManager userLoginManager;

    /**
     * Backing list whose order is the adapter order; every position given to notifyItemChanged is
     * looked up in it.
     */
    private ArrayList<RundownDetailItem> feedItems;
    private RundownFeedsDetailsAdapterListener listener;

    /**
     * Handed to holders only when they are created, so a listener set later does not reach holders
     * that already exist.
     */
    public void setListener(RundownFeedsDetailsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Injects the fields from the application component and starts with an empty list, so
     * getItemCount returns 0 until items arrive.
     */
    public RundownFeedsDetailsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedItems = new ArrayList<>();
    }

    /**
     * Passed into both holder factories, so it must be set before the first holder is created.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Uses the given list object itself as the backing list, so later changes made by the caller
     * show up here once a notify call runs.
     */
    public RundownFeedsDetailsAdapter(ArrayList<RundownDetailItem> feedItems) {
        this.feedItems = feedItems;
    }

    public ArrayList<RundownDetailItem> getFeedItems() {
        return feedItems;
    }

    /**
     * Replaces the list reference and redraws every row; the caller's list becomes the backing
     * list.
     */
    public void setFeedItems(ArrayList<RundownDetailItem> feedItems) {
        this.feedItems = feedItems;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current backing list, so a list passed in earlier through setFeedItems or the
     * constructor grows as well.
     */
    public void addFeedItems(List<RundownDetailItem> feedItems) {
        this.feedItems.addAll(feedItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_FEED_MEDIA:
                return RundownFeedMediaViewHolder.getRundownFeedMediaViewHolder(context, parent, imageUtils, stringUtils, listener, userLoginManager);
            default:
            case ITEM_TYPE_FEED_TEXT:
                return RundownFeedItemViewHolder.getRundownFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, listener, userLoginManager);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the view type from the item, so each cast matches the holder that
        // onCreateViewHolder built for that same type.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_FEED_MEDIA:
                RundownFeedMediaViewHolder mediaViewHolder = (RundownFeedMediaViewHolder) holder;
                mediaViewHolder.bindFeaturedPostInView(feedItems.get(position));
                break;
            default:
            case ITEM_TYPE_FEED_TEXT:
                RundownFeedItemViewHolder feedItemViewHolder = (RundownFeedItemViewHolder) holder;
                feedItemViewHolder.setupFeedItemInView(feedItems.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a PHOTO or VIDEO post gives 1 (media), while TEXT, LOCATION or a null post type
        // gives 3 (text).
        PostMediaType postType = feedItems.get(position).getPostType();
        if (postType == PostMediaType.PHOTO || postType == PostMediaType.VIDEO) {
            return ITEM_TYPE_FEED_MEDIA;
        }
        return ITEM_TYPE_FEED_TEXT;
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    /**
     * Activates the like icon for LIKE and the dislike icon for DISLIKE; any other value,
     * including null, clears both.
     */
    public void setEventLikeStatus(EstablishmentEventListViewHolder establishmentEventListViewHolder, LikeType liked) {
        establishmentEventListViewHolder.iconLikeAction.setActivated(liked == LikeType.LIKE);
        establishmentEventListViewHolder.iconDislikeAction.setActivated(liked == LikeType.DISLIKE);
    }

    /**
     * Activates exactly one of the three buttons for GOING, NOTGOING or INTERESTED; any other
     * status, including null, clears all three.
     */
    public void setEventAttendingStatus(EstablishmentEventListViewHolder establishmentEventListViewHolder, EventAttendingStatus status) {
        establishmentEventListViewHolder.buttonGoing.setActivated(status == EventAttendingStatus.GOING);
        establishmentEventListViewHolder.buttonNotGoing.setActivated(status == EventAttendingStatus.NOTGOING);
        establishmentEventListViewHolder.buttonInterested.setActivated(status == EventAttendingStatus.INTERESTED);
    }

    /**
     * Same like/dislike toggling as setEventLikeStatus, here for a feed detail holder; the
     * overload below does the same for an establishment holder.
     */
    public void setLikeStatus(FeedItemDetailViewHolder feedItemDetailViewHolder, LikeType liked) {
        feedItemDetailViewHolder.iconLikeAction.setActivated(liked == LikeType.LIKE);
        feedItemDetailViewHolder.iconDislikeAction.setActivated(liked == LikeType.DISLIKE);
    }

    public void setLikeStatus(FeedEstablishmentItemViewHolder feedEstablishmentItemViewHolder, LikeType liked) {
        feedEstablishmentItemViewHolder.iconLikeAction.setActivated(liked == LikeType.LIKE);
        feedEstablishmentItemViewHolder.iconDislikeAction.setActivated(liked == LikeType.DISLIKE);
    }

    /**
     * Updates only the first item with this id and redraws it at the position that getPositionById
     * finds; an id that matches no item changes nothing.
     */
    public void setLikeDislikeStatus(int feedId, LikeStatus status) {
        for (RundownDetailItem feedItem : feedItems) {
            if (feedItem.getId() == feedId) {
                feedItem.setLikeType(status == null ? null : status);
                notifyItemChanged(getPositionById(feedId));
                break;
            }
        }
    }

    /**
     * Linear scan that returns the first matching index, or -1 when no item has this id. Example:
     * ids [7, 9, 9] with feedId 9 give 1.
     */
    public int getPositionById(int feedId) {
        for (int position = 0; position < feedItems.size(); position++) {
            if (feedItems.get(position).getId() == feedId) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Keeps the entries whose "id" value matches the establishment id, writes the liked value as
     * text into each match and redraws it. Filtering runs on an io thread, while the map write and
     * the notify call run on the main thread, where RecyclerView must be notified. Errors are only
     * printed.
     */
    public void updateLikeEstablishmentStatus(EstablishmentShareFeedItem establishment, BooleanStringType liked) {
        Observable.<Object>fromIterable(feedItems)
                .filter(item -> {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    // Gson stores JSON numbers in untyped maps as Double, so an id of 42.0 becomes
                    // 42 through intValue; a String id is compared with the decimal text "42"
                    // instead.
                    if (map.get("id") instanceof Double) {
                        return ((Double) map.get("id")).intValue() == establishment.getId();
                    }
                    return stringUtils.isEqual(((String) map.get("id")), String.valueOf(establishment.getId()));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                            ((LinkedTreeMap) item).put("liked", liked.toString());
                            notifyItemChanged(getPositionById(establishment.getId()));
                        }
                        , Throwable::printStackTrace);
    }

    /**
     * Same id matching as updateLikeEstablishmentStatus; sets "isFollowing" to the text of the
     * given value on each match.
     */
    public void updateFollowEstablishmentStatus(EstablishmentShareFeedItem establishment, BooleanStringType isFollowing) {
        Observable.<Object>fromIterable(feedItems)
                .filter(item -> {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    if (map.get("id") instanceof Double) {
                        return ((Double) map.get("id")).intValue() == establishment.getId();
                    }
                    return stringUtils.isEqual(((String) map.get("id")), String.valueOf(establishment.getId()));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    ((LinkedTreeMap) item).put("isFollowing", isFollowing.toString());
                    notifyItemChanged(getPositionById(establishment.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Same id matching as updateLikeEstablishmentStatus; sets "isFavorite" to the text of the
     * given value on each match.
     */
    public void updateFavoriteEstablishmentStatus(EstablishmentShareFeedItem establishment, BooleanStringType isFavorite) {
        Observable.<Object>fromIterable(feedItems)
                .filter(item -> {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    if (map.get("id") instanceof Double) {
                        return ((Double) map.get("id")).intValue() == establishment.getId();
                    }
                    return stringUtils.isEqual(((String) map.get("id")), String.valueOf(establishment.getId()));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    ((LinkedTreeMap) item).put("isFavorite", isFavorite.toString());
                    notifyItemChanged(getPositionById(establishment.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Matches the feed entry by id as above, then changes "userEventAttendingStatus" inside its
     * nested "event" map, in place.
     */
    public void setEventsStatus(EventShareFeedItem eventItem, EventAttendingStatus attendingStatus) {
        Observable.<Object>fromIterable(feedItems)
                .filter(item -> {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    if (map.get("id") instanceof Double) {
                        return ((Double) map.get("id")).intValue() == eventItem.getId();
                    }
                    return stringUtils.isEqual(((String) map.get("id")), String.valueOf(eventItem.getId()));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    LinkedTreeMap feedMap = (LinkedTreeMap) item;
                    LinkedTreeMap eventMap = (LinkedTreeMap) feedMap.get("event");
                    eventMap.put("userEventAttendingStatus", attendingStatus.toString());
                    feedMap.put("event", eventMap);
                    notifyItemChanged(getPositionById(eventItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Same matching, but copies the attending status and the three totals from the response into
     * the nested event map, each stored as text; for example, a going total of 12 becomes "12".
     */
    public void setEventsStatus(EventShareFeedItem eventItem, EventAttendingStatusResponseModel eventAttendingStatusResponseModel) {
        Observable.<Object>fromIterable(feedItems)
                .filter(item -> {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    if (map.get("id") instanceof Double) {
                        return ((Double) map.get("id")).intValue() == eventItem.getId();
                    }
                    return stringUtils.isEqual(((String) map.get("id")), String.valueOf(eventItem.getId()));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    LinkedTreeMap feedMap = (LinkedTreeMap) item;
                    LinkedTreeMap eventMap = (LinkedTreeMap) feedMap.get("event");
                    eventMap.put("userEventAttendingStatus", eventAttendingStatusResponseModel.getUserEventAttendingStatus().toString());
                    eventMap.put("totalGoing", String.valueOf(eventAttendingStatusResponseModel.getTotalGoing()));
                    eventMap.put("totalIntrested", String.valueOf(eventAttendingStatusResponseModel.getTotalIntrested()));
                    eventMap.put("totalNotGoing", String.valueOf(eventAttendingStatusResponseModel.getTotalNotGoing()));
                    feedMap.put("event", eventMap);
                    notifyItemChanged(getPositionById(eventItem.getId()));
                }, Throwable::printStackTrace);
    }

}
