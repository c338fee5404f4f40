/*
 * Fills a RecyclerView from a list of Gson LinkedTreeMap objects, each holding one raw feed entry.
 * getItemViewType reads the map's "postType" key to pick an establishment, event, live, media or
 * text row. onCreateViewHolder builds the matching holder, and onBindViewHolder turns the map into
 * a typed model through a JSON round trip before filling the views. Row taps go to
 * FeaturedFeedsDetailsAdapterListener. The caller then reports each outcome through the set/update
 * methods, which edit the stored map in place and request a rebind of that row.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.responsemodel.EventAttendingStatusResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedPostType;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.FeaturedFeedItemDetailViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.FeaturedPostMediaViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.FeedEstablishmentItemViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.FeedItemDetailViewHolder;
import com.dalnora.watshood.view.viewholder.menu.EstablishmentEventListViewHolder;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturedFeedsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType. ITEM_TYPE_LIVE and ITEM_TYPE_FEED_TEXT both
     * reach the default branch of onCreateViewHolder, so they share
     * FeaturedFeedItemDetailViewHolder and differ only in the bind call.
     */
    private static final int ITEM_TYPE_FEED_BACKGROUND = 2;
    private static final int ITEM_TYPE_FEED_MEDIA = 1;
    private static final int ITEM_TYPE_FEED_TEXT = 3;
    private static final int ITEM_TYPE_ESTABLISHMENT = 4;
    private static final int ITEM_TYPE_EVENT = 5;
    private static final int ITEM_TYPE_LIVE = 6;

    /**
     * Only setContext assigns this. It is handed to the holder factories and to every image load,
     * so it should be set before the RecyclerView creates its first holder.
     */
    private Context context;
    /**
     * Every element is cast to LinkedTreeMap by getItemViewType and the lookup methods, so any
     * other element type throws ClassCastException. Depending on the constructor or setter used,
     * this may be the caller's own list rather than a copy.
     */
    private ArrayList<Object> feedItems;
    private FeaturedFeedsDetailsAdapterListener listener;
    /**
     * These four fields are written by FeaturedFeedsDetailsAdapter_MembersInjector, which is why
     * they are package-visible rather than private.
     */
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    ImageUtils imageUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;

    /**
     * Click lambdas in this class read this field when the tap happens, so they see a later
     * replacement. Media and text holders only receive whatever value the field has when they are
     * created.
     */
    public void setListener(FeaturedFeedsDetailsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Injection runs here and in the list constructor below; without it stringUtils, imageUtils,
     * dateUtils and userLoginManager stay null, and the first getItemViewType would then fail.
     */
    public FeaturedFeedsDetailsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself. Later addFeedItems calls and in-place map edits are therefore
     * visible through the caller's reference too.
     */
    public FeaturedFeedsDetailsAdapter(ArrayList<Object> feedItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.feedItems = feedItems;
    }

    /**
     * Returns the live backing list, not a copy; changing it without a notify call leaves the
     * RecyclerView out of step.
     */
    public ArrayList<Object> getFeedItems() {
        return feedItems;
    }

    /**
     * Replaces the list reference and redraws every row; passing null makes the next getItemCount
     * throw.
     */
    public void setFeedItems(ArrayList<Object> items) {
        this.feedItems = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so a list passed to the constructor or setFeedItems
     * grows as well. notifyDataSetChanged redraws all rows rather than just the new range.
     */
    public void addFeedItems(List<Object> items) {
        this.feedItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is the code from getItemViewType. Any code not matched here, including LIVE
        // and TEXT, gets the featured detail holder.
        switch (viewType) {
            case ITEM_TYPE_FEED_MEDIA:
                return FeaturedPostMediaViewHolder.getFeaturePostMediaViewHolder(context, parent, imageUtils, stringUtils, listener);

            case ITEM_TYPE_ESTABLISHMENT:
                return FeedEstablishmentItemViewHolder.getFeedEstablishmentItem(context, parent);

            case ITEM_TYPE_EVENT:
                return EstablishmentEventListViewHolder.getEventListViewHolder(parent);

            default:
                return FeaturedFeedItemDetailViewHolder.getFeatureedFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branches must match onCreateViewHolder, because each casts the holder to the class
        // created for that view type. getItemViewType is recomputed for every comparison, each
        // time with its own JSON round trip.
        if (getItemViewType(position) == ITEM_TYPE_ESTABLISHMENT) {
            // The map is serialised back to JSON and parsed into the typed model, so binding works
            // on a fresh copy. Edits to the map before the next bind are what change the display.
            EstablishmentShareFeedItem mShareFeed = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), EstablishmentShareFeedItem.class);
            setupEstablishmentItemInView((FeedEstablishmentItemViewHolder) holder, mShareFeed);
        } else if (getItemViewType(position) == ITEM_TYPE_EVENT) {
            EventShareFeedItem mShareFeed = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), EventShareFeedItem.class);
            setupEstablishmentUpcomingEventItemInView((EstablishmentEventListViewHolder) holder, mShareFeed);
        } else if (getItemViewType(position) == ITEM_TYPE_FEED_MEDIA) {
            FeedDetailItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), FeedDetailItem.class);
            ((FeaturedPostMediaViewHolder) holder).bindFeaturedPostInView(feedItem);
        } else if (getItemViewType(position) == ITEM_TYPE_LIVE) {
            LiveItem liveItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), LiveItem.class);
            ((FeaturedFeedItemDetailViewHolder) holder).setupLiveItemInView(liveItem);
        } else {
            FeedDetailItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), FeedDetailItem.class);
            ((FeaturedFeedItemDetailViewHolder) holder).setupFeedItemInView(feedItem);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Precedence: exact "PAGE" gives establishment, case-insensitive "EVENT" gives event,
        // exact "LIVE" gives live. Otherwise the parsed media type decides: PHOTO or VIDEO gives
        // media, anything else, including null, gives text. For example, postType "event" with
        // media type PHOTO returns ITEM_TYPE_EVENT, because the event test runs first.
        String postType = (String) ((LinkedTreeMap) feedItems.get(position)).get("postType");
        // This parse runs on every call even when postType already settles the result, since it
        // happens before the checks.
        PostMediaType originalPostType = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), FeedItem.class).getPostType();
        if (stringUtils.isEqual(postType, FeedPostType.PAGE.toString())) {
            return ITEM_TYPE_ESTABLISHMENT;
        } else if (stringUtils.isEqualIgnoreCase(postType, FeedPostType.EVENT.toString())) {
            return ITEM_TYPE_EVENT;
        } else if (stringUtils.isEqual(postType, FeedPostType.LIVE.toString())) {
            return ITEM_TYPE_LIVE;
        } else {
            if (originalPostType == PostMediaType.PHOTO || originalPostType == PostMediaType.VIDEO)
                return ITEM_TYPE_FEED_MEDIA;
            else
                return ITEM_TYPE_FEED_TEXT;
        }
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    /**
     * Holders are recycled, so every text, visibility and click listener is set again on each
     * bind. Skipping one would leave values from the previous item on the row.
     */
    private void setupEstablishmentItemInView(final FeedEstablishmentItemViewHolder holder, EstablishmentShareFeedItem item) {
        holder.tvInfoName.setText(item.getName());
        // The server's ready-made "time ago" text wins when it is non-blank; otherwise the text is
        // computed from the item's date.
        holder.tvInfoTime.setText(stringUtils.isNotBlankOrEmpty(item.getTimeAgo()) ? item.getTimeAgo() : dateUtils.getTimeAgoString(item.getDate()));
        holder.tvInfoDescription.setText(item.getDescription());
        holder.tvInfoLocation.setVisibility(View.GONE);
        holder.tvLocationSpace.setVisibility(View.GONE);
        // getSponsered() must not be null here, since getValue() is called on it directly.
        holder.infoSponsored.setVisibility(item.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        holder.tvInfolocationIcon.setVisibility(View.GONE);
        setLikeStatus(holder, item.getLikeType());
        setOtherAction(holder, item);
        // The follow/like/favourite/share options are shown only when the item's object id differs
        // from the logged-in user's profile id, so users see no such options on their own
        // establishment. getUserProfile() must be non-null.
        holder.otherEstablishmentOptionsLayout.setVisibility(item.getObjectId() != userLoginManager.getUserProfile().getId() ? View.VISIBLE : View.GONE);

        imageUtils.displayImageFromUrl(context, item.getProfilePicture(), holder.ivInfoImage, R.mipmap.ic_profile_image_holder, null);
        // Without an embedded establishment, the cover, establishment picture and name keep
        // whatever the recycled holder last showed.
        if (item.getEstablishment() != null) {
            imageUtils.displayImageFromUrl(context, item.getEstablishment().getProfilePicture(), holder.ivEstablishmentImage, R.mipmap.ic_profile_image_holder, null);
            imageUtils.displayImageFromUrl(context, item.getEstablishment().getCoverPicture(), holder.ivCoverImage, R.color.medium_gray, null);
            holder.tvEstablishmentName.setText(item.getEstablishment().getTitle());
        }
        holder.tvInfoName.setOnClickListener(view ->
        {
            listener.onFeedTitleClicked();
        });
        //FEED ITEM
        holder.itemView.setOnClickListener(v -> {
            listener.openEstablishmentFragment(item);
        });

        //FEED ITEM OTHER OPTION ACTIONS
        holder.otherEstablishmentLikeOption.setOnClickListener(view ->
                listener.likeDislikeEstablishment(item));

        holder.otherEstablishmentFollowOption.setOnClickListener(view ->
                listener.followUnfollowEstablishment(item));

        holder.otherEstablishmentFavoriteOption.setOnClickListener(view ->
                listener.favoriteUnfavoriteEstablishment(item));

        holder.otherEstablishmentShareOption.setOnClickListener(view ->
                listener.shareEstablishmentFeedItem(item));

        holder.layoutDetailLikeAction.setOnClickListener(view ->
                listener.likeDislikeEstablishmentFeed(item, LikeType.LIKE));

        holder.layoutDetailDislikeAction.setOnClickListener(view ->
                listener.likeDislikeEstablishmentFeed(item, LikeType.DISLIKE));

        holder.layoutDetailFlagAction.setOnClickListener(view ->
                listener.flagEstablishmentFeedItem(item));

        holder.layoutDetailShareAction.setOnClickListener(view ->
                listener.shareEstablishmentFeedItem(item));
    }

    /**
     * Binds an event share row. The poster picture, name, status line and time come from the share
     * item, and the event block comes from its nested event object.
     */
    private void setupEstablishmentUpcomingEventItemInView(EstablishmentEventListViewHolder holder, EventShareFeedItem item) {
        imageUtils.displayImageFromUrl(context, item.getProfilePicture(), holder.ivInfoImage, R.color.bg_light_gray, null);
        // With no event object, the event title is blanked and the share, flag and open listeners
        // are cleared.
        if (item.getEventItem() != null) {
            imageUtils.displayImageFromUrl(context, item.getEventItem().getCoverPicture(), holder.ivEventImage, R.color.bg_light_gray, null);
        }
        holder.tvInfoName.setText(item.getName());
        holder.tvInfoStatus.setText(item.getTitle());
        holder.tvInfoStatus.setVisibility(View.VISIBLE);
        holder.tvEventTitle.setText(item.getEventItem() != null ? item.getEventItem().getTitle() : "");
        holder.tvInfoTime.setText(item.getTimeAgo());
        // Description, attending buttons and date/month badges are set only when an event exists.
        // Otherwise they keep the recycled holder's previous values.
        if (item.getEventItem() != null) {
            holder.tvEventDetails.setText(item.getEventItem().getDescription());
            setEventAttendingStatus(holder, item.getEventItem().getUserEventAttendingStatus());
            holder.tvEventDate.setText(dateUtils.getDateFromEventDate(item.getEventItem().getEventStartDate()));
            holder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(item.getEventItem().getEventStartDate()));

            holder.layoutDetailShareAction.setOnClickListener(view -> {
                listener.shareEventItem(item.getEventItem(), true);
            });
            holder.layoutDetailFlagAction.setOnClickListener(view -> {
                listener.flagEventItem(item.getEventItem());
            });
            holder.eventListItem.setOnClickListener(view -> {
                listener.openEventDetailFragment(item.getEventItem());
            });

        } else {
            holder.layoutDetailShareAction.setOnClickListener(null);
            holder.layoutDetailFlagAction.setOnClickListener(null);
            holder.eventListItem.setOnClickListener(null);
        }
        holder.tvInfoName.setOnClickListener(view ->
        {
            listener.onFeedTitleClicked();
        });
        //FEED ITEM LIKE/DISLIKE ACTIONS
        holder.layoutDetailLikeAction.setOnClickListener(view -> listener.likeDislikeEvent(item, LikeType.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(view -> listener.likeDislikeEvent(item, LikeType.DISLIKE));
        setEventLikeStatus(holder, item.getLikeType());
        //EVENT ATTENDING STATUS ACTIONS
        holder.buttonInterested.setOnClickListener(view -> {
            if (!view.isActivated())
                listener.updateEventStatus(item, EventAttendingStatus.INTERESTED);
        });
        holder.buttonGoing.setOnClickListener(view -> {
            if (!view.isActivated())
                listener.updateEventStatus(item, EventAttendingStatus.GOING);
        });
        holder.buttonNotGoing.setOnClickListener(view -> {
            if (!view.isActivated())
                listener.updateEventStatus(item, EventAttendingStatus.NOTGOING);
        });

    }

    /**
     * Exactly one icon is activated for LIKE or DISLIKE. Any other value, including null,
     * deactivates both.
     */
    public void setEventLikeStatus(EstablishmentEventListViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE ? true : false);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE ? true : false);
    }

    /**
     * Activates the single button matching the status; null or any other value leaves all three
     * inactive.
     */
    public void setEventAttendingStatus(EstablishmentEventListViewHolder holder, EventAttendingStatus eventStatus) {
        holder.buttonGoing.setActivated(eventStatus == EventAttendingStatus.GOING ? true : false);
        holder.buttonNotGoing.setActivated(eventStatus == EventAttendingStatus.NOTGOING ? true : false);
        holder.buttonInterested.setActivated(eventStatus == EventAttendingStatus.INTERESTED ? true : false);
    }

    public void setLikeStatus(FeedItemDetailViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE ? true : false);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE ? true : false);
    }

    public void setLikeStatus(FeedEstablishmentItemViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE ? true : false);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE ? true : false);
    }

    /**
     * Each option is lit only for BooleanStringType.YES; NO or null leaves it inactive.
     */
    public void setOtherAction(FeedEstablishmentItemViewHolder holder, EstablishmentShareFeedItem item) {
        holder.otherEstablishmentLikeOption.setActivated(item.getLiked() == BooleanStringType.YES ? true : false);
        holder.otherEstablishmentFavoriteOption.setActivated(item.getIsFavorite() == BooleanStringType.YES ? true : false);
        holder.otherEstablishmentFollowOption.setActivated(item.getIsFollowing() == BooleanStringType.YES ? true : false);
    }

    /**
     * Stops at the first entry whose parsed id equals feedItemId. PAGE entries are parsed as
     * EstablishmentShareFeedItem and all others as FeedDetailItem, with only the id read from
     * either. Each entry examined costs a JSON round trip.
     */
    public void setLikeDislikeStatus(int feedItemId, LikeType likeType) {
        for (Object object : feedItems) {
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) object;
            String postType = (String) linkedTreeMap.get("postType");
            if (stringUtils.isEqual(postType, FeedPostType.PAGE.toString())) {
                EstablishmentShareFeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(object), EstablishmentShareFeedItem.class);
                if (feedItem.getId() == feedItemId) {
                    // Writes the enum name into the raw map so the next bind parses it back as a
                    // LikeType. Null is stored when likeType is null, which clears both like icons
                    // on rebind.
                    linkedTreeMap.put("likeType", likeType != null ? likeType.toString() : null);
                    // The position is found again by id, so notifyItemChanged targets the row
                    // whose map was just changed.
                    notifyItemChanged(getPositionById(feedItemId));
                    break;
                }
            } else {
                FeedDetailItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(object), FeedDetailItem.class);
                if (feedItem.getId() == feedItemId) {
                    linkedTreeMap.put("likeType", likeType != null ? likeType.toString() : null);
                    notifyItemChanged(getPositionById(feedItemId));
                    break;
                }
            }
        }
    }

    /**
     * Returns the index of the first entry whose "id" matches, or -1 when none does. Gson stores
     * JSON numbers in LinkedTreeMap as Double, so 42.0 is cast to 42 and compared. A string id
     * such as "42" is compared to String.valueOf(42).
     */
    public int getPositionById(int feedItemId) {
        for (int mainIndex = 0; mainIndex < feedItems.size(); mainIndex++) {
            if (((LinkedTreeMap) feedItems.get(mainIndex)).get("id") instanceof Double) {
                double mID = (double) ((LinkedTreeMap) feedItems.get(mainIndex)).get("id");
                if ((int) mID == feedItemId)
                    return mainIndex;
            } else {
                // Any id value that is neither Double nor String makes this cast throw
                // ClassCastException.
                if (stringUtils.isEqual((String) ((LinkedTreeMap) feedItems.get(mainIndex)).get("id"), String.valueOf(feedItemId)))
                    return mainIndex;
            }
        }
        return -1;
    }

    /**
     * Sets the "liked" flag on every entry whose id matches mainFeedItem's id, not just the first.
     * The match runs on an io thread; the map write and notifyItemChanged run on the main thread,
     * as RecyclerView requires. Errors are only printed.
     */
    public void updateLikeEstablishmentStatus(EstablishmentShareFeedItem mainFeedItem, BooleanStringType liked) {
        Observable.fromIterable(feedItems)
                .filter(object -> {
                    if (((LinkedTreeMap) object).get("id") instanceof Double) {
                        double mID = (double) ((LinkedTreeMap) object).get("id");
                        return (int) mID == mainFeedItem.getId();
                    }
                    return stringUtils.isEqual((String) ((LinkedTreeMap) object).get("id"), String.valueOf(mainFeedItem.getId()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // Stores the enum name so that the next bind maps it back to BooleanStringType
                    // for setOtherAction.
                    LinkedTreeMap treeMap = (LinkedTreeMap) object;
                    treeMap.put("liked", liked.toString());
                    notifyItemChanged(getPositionById(mainFeedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Works like updateLikeEstablishmentStatus, but writes the "isFollowing" key, which
     * setOtherAction turns into the follow option's activated state.
     */
    public void updateFollowEstablishmentStatus(EstablishmentShareFeedItem mainFeedItem, BooleanStringType following) {
        Observable.fromIterable(feedItems)
                .filter(object -> {
                    if (((LinkedTreeMap) object).get("id") instanceof Double) {
                        double mID = (double) ((LinkedTreeMap) object).get("id");
                        return (int) mID == mainFeedItem.getId();
                    }
                    return stringUtils.isEqual((String) ((LinkedTreeMap) object).get("id"), String.valueOf(mainFeedItem.getId()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    LinkedTreeMap treeMap = (LinkedTreeMap) object;
                    treeMap.put("isFollowing", following.toString());
                    notifyItemChanged(getPositionById(mainFeedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Works like updateLikeEstablishmentStatus, but writes the "isFavorite" key, which drives the
     * favourite option's activated state after rebind.
     */
    public void updateFavoriteEstablishmentStatus(EstablishmentShareFeedItem mainFeedItem, BooleanStringType favourite) {
        Observable.fromIterable(feedItems)
                .filter(object -> {
                    if (((LinkedTreeMap) object).get("id") instanceof Double) {
                        double mID = (double) ((LinkedTreeMap) object).get("id");
                        return (int) mID == mainFeedItem.getId();
                    }
                    return stringUtils.isEqual((String) ((LinkedTreeMap) object).get("id"), String.valueOf(mainFeedItem.getId()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    LinkedTreeMap treeMap = (LinkedTreeMap) object;
                    treeMap.put("isFavorite", favourite.toString());
                    notifyItemChanged(getPositionById(mainFeedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Matches entries by share id in the same way as the establishment updates, then writes the
     * new status into the nested "event" map. On rebind this moves the activated button in
     * setEventAttendingStatus.
     */
    public void setEventsStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus eventStatus) {
        Observable.fromIterable(feedItems)
                .filter(object -> {
                    if (((LinkedTreeMap) object).get("id") instanceof Double) {
                        double mID = (double) ((LinkedTreeMap) object).get("id");
                        return (int) mID == eventShareFeedItem.getId();
                    }
                    return stringUtils.isEqual((String) ((LinkedTreeMap) object).get("id"), String.valueOf(eventShareFeedItem.getId()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    LinkedTreeMap eventFeed = (LinkedTreeMap) object;
                    // A matched entry must contain an "event" map; if the key is missing, the next
                    // line throws a NullPointerException, which the subscriber's error handler
                    // then prints.
                    LinkedTreeMap event = (LinkedTreeMap) eventFeed.get("event");
                    event.put("userEventAttendingStatus", eventStatus.toString());
                    // The same map object goes back under the same key, so this put changes
                    // nothing beyond the edit already made above.
                    eventFeed.put("event", event);
                    notifyItemChanged(getPositionById(eventShareFeedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Like the status-only overload, but also copies the server's going, interested and not-going
     * totals into the nested event map.
     */
    public void setEventsStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatusResponseModel eventStatus) {
        Observable.fromIterable(feedItems)
                .filter(object -> {
                    if (((LinkedTreeMap) object).get("id") instanceof Double) {
                        double mID = (double) ((LinkedTreeMap) object).get("id");
                        return (int) mID == eventShareFeedItem.getId();
                    }
                    return stringUtils.isEqual((String) ((LinkedTreeMap) object).get("id"), String.valueOf(eventShareFeedItem.getId()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    LinkedTreeMap eventFeed = (LinkedTreeMap) object;
                    LinkedTreeMap event = (LinkedTreeMap) eventFeed.get("event");
                    event.put("userEventAttendingStatus", eventStatus.getUserEventAttendingStatus().toString());

                    // The totals are stored as strings, not numbers; the next bind's JSON round
                    // trip must parse them back into the event model's count fields.
                    event.put("totalGoing", String.valueOf(eventStatus.getTotalGoing()));
                    event.put("totalIntrested", String.valueOf(eventStatus.getTotalIntrested()));
                    event.put("totalNotGoing", String.valueOf(eventStatus.getTotalNotGoing()));
                    eventFeed.put("event", event);
                    notifyItemChanged(getPositionById(eventShareFeedItem.getId()));
                }, Throwable::printStackTrace);
    }
}
