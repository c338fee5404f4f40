/*
 * Shows a mixed home feed in a RecyclerView whose entries are kept as Gson LinkedTreeMap objects
 * rather than typed models. For each position, getItemViewType reads the raw "postType" string and
 * a typed FeedItem copy to pick one of seven layouts. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder turns the map into that layout's model through a JSON round trip
 * before binding. Establishment and event rows are filled here and send taps to the featured feeds
 * listener, while the other rows are bound by their own holders. The update methods change fields
 * inside the stored maps and then notify a row found by getPositionById, so those maps are the
 * state that every rebind reads.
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
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.listeners.feeds.RundownFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.FeaturedFeedItemDetailViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.FeaturedPostMediaViewHolder;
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

public class HomeFeedsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /*
    Static constants for recycler view item types
     */
    private static final int ITEM_TYPE_FEED_MEDIA = 1;
    /**
     * Each value must stay distinct, because getItemViewType returns these constants and
     * onCreateViewHolder switches on them.
     */
    private static final int ITEM_TYPE_FEED_TEXT = 3;
    private static final int ITEM_TYPE_FEATURED_FEED_MEDIA = 4;
    private static final int ITEM_TYPE_FEATURED_FEED_TEXT = 6;
    private static final int ITEM_TYPE_ESTABLISHMENT = 7;
    private static final int ITEM_TYPE_EVENT = 8;
    private static final int ITEM_TYPE_LIVE = 9;
    /**
     * Set by the application component inside both constructors, so all four are available before
     * any other method of the adapter runs.
     */
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    UserLoginManager userLoginManager;
    /**
     * Stays null until setContext is called. It is handed to every holder factory and image load,
     * so setContext has to run before the first layout pass.
     */
    private Context context;
    /**
     * Featured and live holders get the value this field has when they are created. Establishment
     * and event rows instead read the field when tapped, so it must be non-null by then.
     */
    private FeaturedFeedsDetailsAdapterListener feedsListener;
    /**
     * Passed only to the rundown media and rundown text holders at creation time, so a later
     * change does not reach holders that already exist.
     */
    private RundownFeedsDetailsAdapterListener rundownFeedsListener;

    /**
     * Set this before the list is first laid out, because featured holders keep whichever listener
     * was current when they were built.
     */
    public void setFeedsListener(FeaturedFeedsDetailsAdapterListener feedsListener) {
        this.feedsListener = feedsListener;
    }

    public void setRundownFeedsListener(RundownFeedsDetailsAdapterListener rundownFeedsListener) {
        this.rundownFeedsListener = rundownFeedsListener;
    }

    /**
     * Every reader casts entries to LinkedTreeMap, so any other object type here makes
     * getItemViewType throw ClassCastException.
     */
    private ArrayList<Object> feedItems;

    /**
     * Starts with an empty list, so getItemCount is 0 and addFeedItems can append before
     * setFeedItems is ever called.
     */
    public HomeFeedsDetailsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's own list object. Later changes the caller makes to it appear on screen
     * only after a notify call.
     */
    public HomeFeedsDetailsAdapter(ArrayList<Object> feedItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.feedItems = feedItems;
    }

    /**
     * Returns the live list, not a copy. Any edit to it needs a notify call before it reaches the
     * screen.
     */
    public ArrayList<Object> getFeedItems() {
        return feedItems;
    }

    /**
     * Replaces the list reference and redraws every row. Maps from the old list are no longer
     * touched by the update methods.
     */
    public void setFeedItems(ArrayList<Object> feedItems) {
        this.feedItems = feedItems;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list. notifyDataSetChanged then redraws all rows, not only the added
     * range.
     */
    public void addFeedItems(List<Object> feedItems) {
        this.feedItems.addAll(feedItems);
        notifyDataSetChanged();
    }

    /**
     * Live rows reuse the featured text holder. The default branch gives the rundown text holder
     * for any value that getItemViewType does not return.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_FEED_MEDIA:
                return RundownFeedMediaViewHolder.getRundownFeedMediaViewHolder(context, parent, imageUtils, stringUtils, rundownFeedsListener,
                        userLoginManager);
            case ITEM_TYPE_FEED_TEXT:
                return RundownFeedItemViewHolder.getRundownFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, rundownFeedsListener,
                        userLoginManager);
            case ITEM_TYPE_FEATURED_FEED_MEDIA:
                return FeaturedPostMediaViewHolder.getFeaturePostMediaViewHolder(context, parent, imageUtils, stringUtils, feedsListener);
            case ITEM_TYPE_FEATURED_FEED_TEXT:
                return FeaturedFeedItemDetailViewHolder.getFeatureedFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, feedsListener);
            case ITEM_TYPE_ESTABLISHMENT:
                return FeedEstablishmentItemViewHolder.getFeedEstablishmentItem(context, parent);
            case ITEM_TYPE_EVENT:
                return EstablishmentEventListViewHolder.getEventListViewHolder(parent);
            case ITEM_TYPE_LIVE:
                // live items are bound through FeaturedFeedItemDetailViewHolder.setupLiveItemInView
                return FeaturedFeedItemDetailViewHolder.getFeatureedFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, feedsListener);
            default:
                return RundownFeedItemViewHolder.getRundownFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, rundownFeedsListener,
                        userLoginManager);

        }
    }

    /**
     * Each branch serializes the stored map to JSON and parses it into the model that the layout
     * needs. The holder therefore gets a fresh typed copy, and changes to that copy never reach
     * feedItems. The view type is recomputed for each check, and the final else covers
     * ITEM_TYPE_FEED_TEXT.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_ESTABLISHMENT) {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            EstablishmentShareFeedItem feedItem = JsonUtitlity.fromJson(feedJson, EstablishmentShareFeedItem.class);
            setupEstablishmentItemInView((FeedEstablishmentItemViewHolder) holder, feedItem);
        } else if (getItemViewType(position) == ITEM_TYPE_EVENT) {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            EventShareFeedItem feedItem = JsonUtitlity.fromJson(feedJson, EventShareFeedItem.class);
            setupEstablishmentUpcomingEventItemInView((EstablishmentEventListViewHolder) holder, feedItem);
        } else if (getItemViewType(position) == ITEM_TYPE_FEATURED_FEED_MEDIA) {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            FeedDetailItem feedItem = JsonUtitlity.fromJson(feedJson, FeedDetailItem.class);
            ((FeaturedPostMediaViewHolder) holder).bindFeaturedPostInView(feedItem);
        } else if (getItemViewType(position) == ITEM_TYPE_LIVE) {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            LiveItem broadcastLiveUrlsWrapper = JsonUtitlity.fromJson(feedJson, LiveItem.class);
            ((FeaturedFeedItemDetailViewHolder) holder).setupLiveItemInView(broadcastLiveUrlsWrapper);
        } else if (getItemViewType(position) == ITEM_TYPE_FEATURED_FEED_TEXT) {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            FeedDetailItem feedItem = JsonUtitlity.fromJson(feedJson, FeedDetailItem.class);
            ((FeaturedFeedItemDetailViewHolder) holder).setupFeedItemInView(feedItem);
        } else if (getItemViewType(position) == ITEM_TYPE_FEED_MEDIA) {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            RundownDetailItem feedItem = JsonUtitlity.fromJson(feedJson, RundownDetailItem.class);
            ((RundownFeedMediaViewHolder) holder).bindFeaturedPostInView(feedItem);
        } else {
            String feedJson = JsonUtitlity.toJson(feedItems.get(position));
            RundownDetailItem feedItem = JsonUtitlity.fromJson(feedJson, RundownDetailItem.class);
            ((RundownFeedItemViewHolder) holder).setupFeedItemInView(feedItem);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw map supplies the feed kind (PAGE, EVENT or LIVE), and the typed FeedItem copy
        // supplies the media type and the custom-post flag used in the final branch.
        String postType = (String) ((LinkedTreeMap) feedItems.get(position)).get("postType");
        String json = JsonUtitlity.toJson(feedItems.get(position));
        FeedItem feedItem = JsonUtitlity.fromJson(json, FeedItem.class);
        PostMediaType mediaType = feedItem.getPostType();
        // PAGE and LIVE are compared with isEqual, while EVENT is compared with isEqualIgnoreCase.
        if (stringUtils.isEqual(postType, FeedPostType.PAGE.toString())) {
            return ITEM_TYPE_ESTABLISHMENT;
        } else if (stringUtils.isEqualIgnoreCase(postType, FeedPostType.EVENT.toString())) {
            return ITEM_TYPE_EVENT;
        } else if (stringUtils.isEqual(postType, FeedPostType.LIVE.toString())) {
            return ITEM_TYPE_LIVE;
        } else {
            // Photos and videos go to the featured media layout only for custom posts; other
            // posts' media get the rundown media layout.
            if (feedItem.getIsCustomPost() &&
                    (mediaType == PostMediaType.PHOTO || mediaType == PostMediaType.VIDEO)) {
                return ITEM_TYPE_FEATURED_FEED_MEDIA;
            } else if (feedItem.getIsCustomPost()) {
                return ITEM_TYPE_FEATURED_FEED_TEXT;
            } else if (mediaType == PostMediaType.PHOTO || mediaType == PostMediaType.VIDEO) {
                return ITEM_TYPE_FEED_MEDIA;
            } else {
                return ITEM_TYPE_FEED_TEXT;
            }
        }

    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    /**
     * Sets every view and listener on each bind, including hiding the location views, because
     * recycled holders would otherwise keep the previous row's state. The lambdas capture this
     * bind's parsed copy of the item.
     */
    private void setupEstablishmentItemInView(FeedEstablishmentItemViewHolder holder, EstablishmentShareFeedItem feedItem) {
        holder.tvInfoName.setText(feedItem.getName());
        // Uses the time-ago text from the item when it is not blank, and only otherwise computes
        // one from the raw date.
        holder.tvInfoTime.setText(
                stringUtils.isNotBlankOrEmpty(feedItem.getTimeAgo()) ?
                        feedItem.getTimeAgo() :
                        dateUtils.getTimeAgoString(feedItem.getDate()));
        holder.tvInfoDescription.setText(feedItem.getDescription());
        holder.tvInfoLocation.setVisibility(View.GONE);
        holder.tvLocationSpace.setVisibility(View.GONE);
        holder.infoSponsored.setVisibility(feedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        holder.tvInfolocationIcon.setVisibility(View.GONE);
        setLikeStatus(holder, feedItem.getLikeType());
        setOtherAction(holder, feedItem);
        // The option row for liking, following, favoriting and sharing the establishment is hidden
        // when the item's objectId equals the logged-in user's profile id.
        holder.otherEstablishmentOptionsLayout.setVisibility(feedItem.getObjectId() != userLoginManager.getUserProfile().getId() ? View.VISIBLE : View.GONE);
        imageUtils.displayImageFromUrl(context, feedItem.getProfilePicture(),
                holder.ivInfoImage, R.mipmap.ic_profile_image_holder, null);
        // The establishment picture, cover and title are filled only when a nested establishment
        // is present.
        if (feedItem.getEstablishment() != null) {
            imageUtils.displayImageFromUrl(context, feedItem.getEstablishment().getProfilePicture(),
                    holder.ivEstablishmentImage, R.mipmap.ic_profile_image_holder, null);
            imageUtils.displayImageFromUrl(context, feedItem.getEstablishment().getCoverPicture(),
                    holder.ivCoverImage, R.color.medium_gray, null);
            holder.tvEstablishmentName.setText(feedItem.getEstablishment().getTitle());
        }
        // feedsListener is read at tap time, so it must be set before the user can tap a bound
        // row.
        holder.tvInfoName.setOnClickListener(v -> {
            feedsListener.onFeedTitleClicked();
        });
        holder.itemView.setOnClickListener(v -> {
            feedsListener.openEstablishmentFragment(feedItem);
        });
        holder.otherEstablishmentLikeOption.setOnClickListener(v -> {
            feedsListener.likeDislikeEstablishment(feedItem);
        });
        holder.otherEstablishmentFollowOption.setOnClickListener(v -> {
            feedsListener.followUnfollowEstablishment(feedItem);
        });
        holder.otherEstablishmentFavoriteOption.setOnClickListener(v -> {
            feedsListener.favoriteUnfavoriteEstablishment(feedItem);
        });
        holder.otherEstablishmentShareOption.setOnClickListener(v -> {
            feedsListener.shareEstablishmentFeedItem(feedItem);
        });
        // The action bar passes the LikeType to apply. The on-screen state changes only when
        // setLikeDislikeStatus later updates the stored map.
        holder.layoutDetailLikeAction.setOnClickListener(v -> feedsListener.likeDislikeEstablishmentFeed(feedItem, LikeType.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(v -> feedsListener.likeDislikeEstablishmentFeed(feedItem, LikeType.DISLIKE));
        holder.layoutDetailFlagAction.setOnClickListener(v -> feedsListener.flagEstablishmentFeedItem(feedItem));
        holder.layoutDetailShareAction.setOnClickListener(v -> feedsListener.shareEstablishmentFeedItem(feedItem));
    }

    /**
     * Binds an event-share row. The cover image, details, date, attending buttons and event
     * actions all depend on the nested event item.
     */
    private void setupEstablishmentUpcomingEventItemInView(EstablishmentEventListViewHolder holder, EventShareFeedItem feedItem) {
        imageUtils.displayImageFromUrl(context, feedItem.getProfilePicture(), holder.ivInfoImage, R.color.bg_light_gray, null);
        if (feedItem.getEventItem() != null) {
            imageUtils.displayImageFromUrl(context, feedItem.getEventItem().getCoverPicture(), holder.ivEventImage, R.color.bg_light_gray, null);
        }
        holder.tvInfoName.setText(feedItem.getName());
        holder.tvInfoStatus.setText(feedItem.getTitle());
        holder.tvInfoStatus.setVisibility(View.VISIBLE);
        // An empty title is shown when there is no nested event, instead of keeping the recycled
        // holder's text.
        holder.tvEventTitle.setText(feedItem.getEventItem() != null ? feedItem.getEventItem().getTitle() : "");
        holder.tvInfoTime.setText(feedItem.getTimeAgo());
        if (feedItem.getEventItem() != null) {
            holder.tvEventDetails.setText(feedItem.getEventItem().getDescription());
            setEventAttendingStatus(holder, feedItem.getEventItem().getUserEventAttendingStatus());
            // Day and month both come from the same start date and fill two separate views.
            holder.tvEventDate.setText(dateUtils.getDateFromEventDate(feedItem.getEventItem().getEventStartDate()));
            holder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(feedItem.getEventItem().getEventStartDate()));
            holder.layoutDetailShareAction.setOnClickListener(v -> feedsListener.shareEventItem(feedItem.getEventItem(), true));
            holder.layoutDetailFlagAction.setOnClickListener(v -> feedsListener.flagEventItem(feedItem.getEventItem()));
            holder.eventListItem.setOnClickListener(v -> {
                feedsListener.openEventDetailFragment(feedItem.getEventItem());
            });
        } else {
            // Clearing these listeners stops a recycled holder from sharing, flagging or opening
            // the previous row's event.
            holder.layoutDetailShareAction.setOnClickListener(null);
            holder.layoutDetailFlagAction.setOnClickListener(null);
            holder.eventListItem.setOnClickListener(null);
        }
        holder.tvInfoName.setOnClickListener(v -> {
            feedsListener.onFeedTitleClicked();
        });
        holder.layoutDetailLikeAction.setOnClickListener(v -> feedsListener.likeDislikeEvent(feedItem, LikeType.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(v -> feedsListener.likeDislikeEvent(feedItem, LikeType.DISLIKE));
        setEventLikeStatus(holder, feedItem.getLikeType());
        holder.buttonInterested.setOnClickListener(v -> {
            // Tapping the button that is already activated sends nothing, so only a change of
            // attending status reaches the listener.
            if (!v.isActivated()) {
                feedsListener.updateEventStatus(feedItem, EventAttendingStatus.INTERESTED);
            }
        });
        holder.buttonGoing.setOnClickListener(v -> {
            if (!v.isActivated()) {
                feedsListener.updateEventStatus(feedItem, EventAttendingStatus.GOING);
            }
        });
        holder.buttonNotGoing.setOnClickListener(v -> {
            if (!v.isActivated()) {
                feedsListener.updateEventStatus(feedItem, EventAttendingStatus.NOTGOING);
            }
        });
    }

    /**
     * The activated state drives the selected look. A null likeType, or any value other than LIKE
     * or DISLIKE, leaves both icons inactive.
     */
    public void setEventLikeStatus(EstablishmentEventListViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    /**
     * At most one button is activated, and none is when the status matches none of the three
     * values.
     */
    public void setEventAttendingStatus(EstablishmentEventListViewHolder holder, EventAttendingStatus attendingStatus) {
        holder.buttonGoing.setActivated(attendingStatus == EventAttendingStatus.GOING);
        holder.buttonNotGoing.setActivated(attendingStatus == EventAttendingStatus.NOTGOING);
        holder.buttonInterested.setActivated(attendingStatus == EventAttendingStatus.INTERESTED);
    }

    /**
     * Separate overloads exist because the two holder classes do not share a type for these icon
     * fields. The logic is the same in both.
     */
    public void setLikeStatus(FeedItemDetailViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    public void setLikeStatus(FeedEstablishmentItemViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    /**
     * Each option is activated only for BooleanStringType.YES, so any other value, including null,
     * shows it inactive.
     */
    public void setOtherAction(FeedEstablishmentItemViewHolder holder, EstablishmentShareFeedItem feedItem) {
        holder.otherEstablishmentLikeOption.setActivated(feedItem.getLiked() == BooleanStringType.YES);
        holder.otherEstablishmentFavoriteOption.setActivated(feedItem.getIsFavorite() == BooleanStringType.YES);
        holder.otherEstablishmentFollowOption.setActivated(feedItem.getIsFollowing() == BooleanStringType.YES);
    }

    /**
     * Walks the items and parses each one only to read its id: page items as
     * EstablishmentShareFeedItem, the others as FeedDetailItem. On the first match it writes
     * likeType into the stored map and rebinds that row, then stops. Nothing changes when no id
     * matches.
     */
    public void setLikeDislikeStatus(int feedId, LikeType likeType) {
        for (Object feedItem : feedItems
        ) {
            String postType = (String) ((LinkedTreeMap) feedItem).get("postType");
            LinkedTreeMap map = (LinkedTreeMap) feedItem;
            if (stringUtils.isEqual(postType, FeedPostType.PAGE.toString())) {
                EstablishmentShareFeedItem shareFeedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItem), EstablishmentShareFeedItem.class);
                if (shareFeedItem.getId() == feedId) {
                    // Stored in string form, or as null to clear it, because the next bind
                    // rebuilds the model from this map through JSON.
                    map.put("likeType", likeType != null ? likeType.toString() : null);
                    notifyItemChanged(getPositionById(feedId));
                    break;
                }
            } else {
                FeedDetailItem detailItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItem), FeedDetailItem.class);
                if (detailItem.getId() == feedId) {
                    map.put("likeType", likeType != null ? likeType.toString() : null);
                    notifyItemChanged(getPositionById(feedId));
                    break;
                }
            }
        }
    }

    /**
     * Gson keeps untyped JSON numbers as Double, so an id sent as 42 arrives as 42.0 and intValue
     * turns it back into 42. Ids stored as strings are compared with the text of the id instead.
     * Returns the first matching position, or -1 when nothing matches.
     */
    public int getPositionById(int id) {
        for (int i = 0; i < feedItems.size(); i++) {
            if (((LinkedTreeMap) feedItems.get(i)).get("id") instanceof Double) {
                if (((Double) ((LinkedTreeMap) feedItems.get(i)).get("id")).intValue() == id) {
                    return i;
                }
            } else {
                if (stringUtils.isEqual((String) ((LinkedTreeMap) feedItems.get(i)).get("id"), String.valueOf(id))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The id filter runs on an io thread, while the map write and notify run on the main thread.
     * The change therefore lands after this method returns. Every item with a matching id is
     * updated, and errors are only printed.
     */
    public void updateLikeEstablishmentStatus(EstablishmentShareFeedItem shareFeedItem, BooleanStringType likeStatus) {
        Observable.fromIterable(feedItems).filter(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            if (map.get("id") instanceof Double) {
                return ((Double) map.get("id")).intValue() == shareFeedItem.getId();
            } else {
                return stringUtils.isEqual((String) map.get("id"),
                        String.valueOf(shareFeedItem.getId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            ((LinkedTreeMap) o).put("liked", likeStatus.toString());
            notifyItemChanged(getPositionById(shareFeedItem.getId()));
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Same flow as updateLikeEstablishmentStatus, but the follow state is written under
     * "isFollowing".
     */
    public void updateFollowEstablishmentStatus(EstablishmentShareFeedItem shareFeedItem, BooleanStringType followStatus) {
        Observable.fromIterable(feedItems).filter(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            if (map.get("id") instanceof Double) {
                return ((Double) map.get("id")).intValue() == shareFeedItem.getId();
            } else {
                return stringUtils.isEqual((String) map.get("id"),
                        String.valueOf(shareFeedItem.getId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            ((LinkedTreeMap) o).put("isFollowing", followStatus.toString());
            notifyItemChanged(getPositionById(shareFeedItem.getId()));
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Same flow as updateLikeEstablishmentStatus, but the favorite state is written under
     * "isFavorite".
     */
    public void updateFavoriteEstablishmentStatus(EstablishmentShareFeedItem shareFeedItem, BooleanStringType favoriteStatus) {
        Observable.fromIterable(feedItems).filter(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            if (map.get("id") instanceof Double) {
                return ((Double) map.get("id")).intValue() == shareFeedItem.getId();
            } else {
                return stringUtils.isEqual((String) map.get("id"),
                        String.valueOf(shareFeedItem.getId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            ((LinkedTreeMap) o).put("isFavorite", favoriteStatus.toString());
            notifyItemChanged(getPositionById(shareFeedItem.getId()));
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Same id search, then the new attending status is written into the nested "event" map of each
     * matching item. If "event" is missing, eventMap is null and the put throws, and RxJava routes
     * that to the error callback, which only prints it.
     */
    public void setEventsStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus eventAttendingStatus) {
        Observable.fromIterable(feedItems).filter(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            if (map.get("id") instanceof Double) {
                return ((Double) map.get("id")).intValue() == eventShareFeedItem.getId();
            } else {
                return stringUtils.isEqual((String) map.get("id"),
                        String.valueOf(eventShareFeedItem.getId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            LinkedTreeMap eventMap = (LinkedTreeMap) map.get("event");
            eventMap.put("userEventAttendingStatus",
                    eventAttendingStatus.toString());
            // Putting the same nested map back under "event" leaves the structure as it was, since
            // the put above already changed that map in place.
            map.put("event", eventMap);
            notifyItemChanged(getPositionById(eventShareFeedItem.getId()));
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Applies a server response: the attending status plus the three counts. The counts are stored
     * as strings, so a total of 12 becomes "12" in the nested "event" map.
     */
    public void setEventsStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatusResponseModel eventAttendingStatusResponseModel) {
        Observable.fromIterable(feedItems).filter(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            if (map.get("id") instanceof Double) {
                return ((Double) map.get("id")).intValue() == eventShareFeedItem.getId();
            } else {
                return stringUtils.isEqual((String) map.get("id"),
                        String.valueOf(eventShareFeedItem.getId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            LinkedTreeMap map = (LinkedTreeMap) o;
            LinkedTreeMap eventMap = (LinkedTreeMap) map.get("event");
            eventMap.put("userEventAttendingStatus",
                    eventAttendingStatusResponseModel.getUserEventAttendingStatus().toString());
            eventMap.put("totalGoing", String.valueOf(eventAttendingStatusResponseModel.getTotalGoing()));
            eventMap.put("totalIntrested", String.valueOf(eventAttendingStatusResponseModel.getTotalIntrested()));
            eventMap.put("totalNotGoing", String.valueOf(eventAttendingStatusResponseModel.getTotalNotGoing()));
            map.put("event", eventMap);
            notifyItemChanged(getPositionById(eventShareFeedItem.getId()));
        }, e -> {
            e.printStackTrace();
        });
    }
}
