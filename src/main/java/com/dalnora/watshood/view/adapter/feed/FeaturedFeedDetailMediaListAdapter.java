/*
 * Backs a list view with raw feed entries and picks one of five layouts for each entry. The
 * entries are stored as Object, but getItemViewType casts each one to a gson LinkedTreeMap. It
 * reads the map's "postType" key first. Only if that key names no page, event or live post does it
 * use the media type of a FeedItem rebuilt from the entry's JSON. getView repeats the same
 * decision, rebuilds the entry as the model class that fits, and binds it through a view holder or
 * a private setup method. The injected helpers are filled in by the constructor, and every tap is
 * passed to the listener field as it stands when the tap happens.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dalnora.watshood.R;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The list passed in at construction is handed both to ArrayAdapter and to feedItems, so at first
 * both work on the same list.
 */
public class FeaturedFeedDetailMediaListAdapter extends ArrayAdapter<Object> {
    @Inject
    ImageUtils imageUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    UserLoginManager userLoginManager;

    static final private int ITEM_TYPE_FEED_BACKGROUND = 2;
    /**
     * getItemViewType returns only the values 1 and 3 to 6; getViewTypeCount must stay above the
     * largest of them.
     */
    static final private int ITEM_TYPE_FEED_MEDIA = 1;
    static final private int ITEM_TYPE_FEED_TEXT = 3;
    static final private int ITEM_TYPE_ESTABLISHMENT = 4;
    static final private int ITEM_TYPE_EVENT = 5;
    static final private int ITEM_TYPE_LIVE = 6;


    /**
     * setFeedItems replaces only this field. ArrayAdapter methods that are not overridden here,
     * such as add or clear, keep working on the list given to the constructor.
     */
    private ArrayList<Object> feedItems;
    private FeaturedFeedsDetailsAdapterListener listener;
    /**
     * Used when building view holders and loading images; a later setContext affects only views
     * built after it.
     */
    private Context context;

    /**
     * The click lambdas read this field when they run, so a new listener applies to views that are
     * already bound as well.
     */
    public void setListener(FeaturedFeedsDetailsAdapterListener listener) {
        this.listener = listener;
    }



    public FeaturedFeedDetailMediaListAdapter(ArrayList<Object> feedItems, Context context) {
        // The layout id goes to ArrayAdapter, but getView is overridden and always returns a view
        // holder's itemView instead.
        super(context, R.layout.layout_feature_feed_detail_media_item, feedItems);
        // Must run before the list is shown, because getItemViewType needs stringUtils and every
        // bind needs the other helpers.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.feedItems = feedItems;
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<Object> getFeedItems() {
        return feedItems;
    }

    /**
     * Replaces the backing reference. getCount, getItem, getView and getItemViewType all read
     * feedItems, so they use the new list.
     */
    public void setFeedItems(ArrayList<Object> feedItems) {
        this.feedItems = feedItems;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place.
     */
    public void addFeedItems(List<Object> feedItems){
        // When feedItems is still the constructor's list, ArrayAdapter sees the added entries too.
        this.feedItems.addAll(feedItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return feedItems.size();
    }

    @Override
    public Object getItem(int position) {
        return feedItems.get(position);
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than every type returned by getItemViewType. The type values run 1 to
        // 6, and ListView expects values below this count.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry must be a LinkedTreeMap, or this cast throws ClassCastException; the
        // "postType" value is read as a String.
        String feedPostType = (String) ((LinkedTreeMap)feedItems.get(position)).get("postType");
        // Rebuilds the entry as a FeedItem through a JSON round trip, only to read its
        // PostMediaType. This runs for every entry, even when an earlier branch decides the type.
        PostMediaType postType = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), FeedItem.class).getPostType();
        // PAGE and LIVE must match exactly, while EVENT ignores case. An entry whose postType
        // differs from EVENT's string only in letter case still gets type 5, but the same case
        // difference on PAGE falls through to the media check.
        if(stringUtils.isEqual(feedPostType, FeedPostType.PAGE.toString()))
            return ITEM_TYPE_ESTABLISHMENT;
        else if(stringUtils.isEqualIgnoreCase(feedPostType, FeedPostType.EVENT.toString()))
            return ITEM_TYPE_EVENT;
        else if(stringUtils.isEqual(feedPostType, FeedPostType.LIVE.toString()))
            return ITEM_TYPE_LIVE;
        else if (postType == PostMediaType.PHOTO || postType == PostMediaType.VIDEO)
            return ITEM_TYPE_FEED_MEDIA;
        else
            return ITEM_TYPE_FEED_TEXT;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each branch calls getItemViewType again, which repeats the cast and the JSON round trip.
        // The branches must stay aligned with the values it returns: a PHOTO or VIDEO entry gives
        // 1 and gets the media holder, and anything unmatched ends in the final text branch.
        if(getItemViewType(position) == ITEM_TYPE_ESTABLISHMENT) {
            FeedEstablishmentItemViewHolder feedEstablishmentItem = FeedEstablishmentItemViewHolder.getFeedEstablishmentItem(context, parent);
            // The establishment view is bound to an object rebuilt from the entry's JSON rather
            // than to the stored map, and the click handlers pass that object to the listener.
            setupEstablishmentItemInView(feedEstablishmentItem, JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), EstablishmentShareFeedItem.class));
            return feedEstablishmentItem.itemView;
        }

        else if(getItemViewType(position) == ITEM_TYPE_EVENT) {
            EstablishmentEventListViewHolder eventListViewHolder = EstablishmentEventListViewHolder.getEventListViewHolder(parent);
            setupEstablishmentUpcomingEventItemInView(eventListViewHolder, JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), EventShareFeedItem.class));
            return eventListViewHolder.itemView;
        }

        else if (getItemViewType(position) == ITEM_TYPE_FEED_MEDIA) {
            FeaturedPostMediaViewHolder featurePostMediaViewHolder =
                    FeaturedPostMediaViewHolder
                            .getFeaturePostMediaViewHolder(context, parent, imageUtils, stringUtils, listener);
            featurePostMediaViewHolder.bindFeaturedPostInView(JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), FeedDetailItem.class));
            return featurePostMediaViewHolder.itemView;
        }

        else if (getItemViewType(position) == ITEM_TYPE_LIVE) {
            // Live posts share the detail holder with text posts but are bound as LiveItem through
            // setupLiveItemInView.
            FeaturedFeedItemDetailViewHolder featureedFeedItemDetailViewHolder =
                    FeaturedFeedItemDetailViewHolder
                            .getFeatureedFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, listener);
            featureedFeedItemDetailViewHolder.setupLiveItemInView(JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), LiveItem.class));
            return featureedFeedItemDetailViewHolder.itemView;
        }

        else {
            // Type 3 entries are text posts: everything that is not a page, event or live post and
            // has no PHOTO or VIDEO media type.
            FeaturedFeedItemDetailViewHolder featureedFeedItemDetailViewHolder =
                    FeaturedFeedItemDetailViewHolder
                            .getFeatureedFeedItemDetailViewHolder(context, parent, imageUtils, stringUtils, listener);
            featureedFeedItemDetailViewHolder.setupFeedItemInView(JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)), FeedDetailItem.class));
            return featureedFeedItemDetailViewHolder.itemView;
        }


    }


    private void setupEstablishmentItemInView(FeedEstablishmentItemViewHolder holder, EstablishmentShareFeedItem establishmentShareFeedItem) {
        holder.tvInfoName.setText(establishmentShareFeedItem.getName());
        // Prefers the relative time string sent with the item, and computes one from the date only
        // when that string is blank or empty.
        holder.tvInfoTime.setText(stringUtils.isNotBlankOrEmpty(establishmentShareFeedItem.getTimeAgo()) ? establishmentShareFeedItem.getTimeAgo() : dateUtils.getTimeAgoString(establishmentShareFeedItem.getDate()));
        holder.tvInfoDescription.setText(establishmentShareFeedItem.getDescription());
        // Establishment shares hide the location text, its spacer and the location icon.
        holder.tvInfoLocation.setVisibility(View.GONE);
        holder.tvLocationSpace.setVisibility(View.GONE);
        holder.infoSponsored.setVisibility(establishmentShareFeedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        holder.tvInfolocationIcon.setVisibility(View.GONE);

        setLikeStatus(holder, establishmentShareFeedItem.getLikeType());
        setOtherAction(holder, establishmentShareFeedItem);

        // The follow, like, favorite and share options are shown only when the item's object id
        // differs from the logged-in user's profile id.
        holder.otherEstablishmentOptionsLayout.setVisibility(establishmentShareFeedItem.getObjectId() != userLoginManager.getUserProfile().getId() ? View.VISIBLE : View.GONE);

        imageUtils.displayImageFromUrl(context,
                establishmentShareFeedItem.getProfilePicture(),
                holder.ivInfoImage,
                R.mipmap.ic_profile_image_holder, null);

        // Without a nested establishment, the establishment image, cover image and name are left
        // unchanged.
        if (establishmentShareFeedItem.getEstablishment() != null) {
            imageUtils.displayImageFromUrl(context,
                    establishmentShareFeedItem.getEstablishment().getProfilePicture(),
                    holder.ivEstablishmentImage,
                    R.mipmap.ic_profile_image_holder, null);

            imageUtils.displayImageFromUrl(context,
                    establishmentShareFeedItem.getEstablishment().getCoverPicture(),
                    holder.ivCoverImage,
                    R.color.medium_gray, null);

            holder.tvEstablishmentName.setText(establishmentShareFeedItem.getEstablishment().getTitle());
        }

        // Row taps and option taps each hand the same rebuilt item to a different listener
        // callback.
        holder.itemView.setOnClickListener(view -> listener.openEstablishmentFragment(establishmentShareFeedItem));
        holder.otherEstablishmentLikeOption.setOnClickListener(view -> listener.likeDislikeEstablishment(establishmentShareFeedItem));
        holder.otherEstablishmentFollowOption.setOnClickListener(view -> listener.followUnfollowEstablishment(establishmentShareFeedItem));
        holder.otherEstablishmentFavoriteOption.setOnClickListener(view -> listener.favoriteUnfavoriteEstablishment(establishmentShareFeedItem));
        holder.otherEstablishmentShareOption.setOnClickListener(view -> listener.shareEstablishmentFeedItem(establishmentShareFeedItem));

        holder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeEstablishmentFeed(establishmentShareFeedItem, LikeType.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeEstablishmentFeed(establishmentShareFeedItem, LikeType.DISLIKE));
        holder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagEstablishmentFeedItem(establishmentShareFeedItem));
        holder.layoutDetailShareAction.setOnClickListener(v -> listener.shareEstablishmentFeedItem(establishmentShareFeedItem));
    }

    private void setupEstablishmentUpcomingEventItemInView(EstablishmentEventListViewHolder holder,EventShareFeedItem eventShareFeedItem) {
        imageUtils.displayImageFromUrl(context,
                eventShareFeedItem.getProfilePicture(),
                holder.ivInfoImage,
                R.color.bg_light_gray, null);

        // The cover image is loaded only when the share carries an event; the poster's picture
        // above is loaded in either case.
        if(eventShareFeedItem.getEventItem() != null) {
            imageUtils.displayImageFromUrl(context,
                    eventShareFeedItem.getEventItem().getCoverPicture(),
                    holder.ivEventImage,
                    R.color.bg_light_gray, null);
        }

        holder.tvInfoName.setText(eventShareFeedItem.getName());
        holder.tvInfoStatus.setText(eventShareFeedItem.getTitle());
        holder.tvInfoStatus.setVisibility(View.VISIBLE);

        // With no event, the title is set to an empty string.
        holder.tvEventTitle.setText(eventShareFeedItem.getEventItem() != null ? eventShareFeedItem.getEventItem().getTitle() : "");

        holder.tvInfoTime.setText(eventShareFeedItem.getTimeAgo());

        // Without an event, the details, date, month, attending state and the share, flag and open
        // handlers are not set. Those views keep whatever the holder had.
        if(eventShareFeedItem.getEventItem() != null) {
            holder.tvEventDetails.setText(eventShareFeedItem.getEventItem().getDescription());

            setEventAttendingStatus(holder, eventShareFeedItem.getEventItem().getUserEventAttendingStatus());

            holder.tvEventDate.setText(dateUtils.getDateFromEventDate(eventShareFeedItem.getEventItem().getEventStartDate()));
            holder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(eventShareFeedItem.getEventItem().getEventStartDate()));

            holder.layoutDetailShareAction.setOnClickListener(v -> listener.shareEventItem(eventShareFeedItem.getEventItem(), true));
            holder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagEventItem(eventShareFeedItem.getEventItem()));
            holder.eventListItem.setOnClickListener(v -> listener.openEventDetailFragment(eventShareFeedItem.getEventItem()));
        }

        holder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeEvent(eventShareFeedItem, LikeType.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeEvent(eventShareFeedItem, LikeType.DISLIKE));
        // Sets the like and dislike icons' activated state from the share's LikeType.
        setEventLikeStatus(holder, eventShareFeedItem.getLikeType());

        // Each status button sends an update only when it is not activated. Activation comes from
        // setEventAttendingStatus, so tapping the current status does nothing. For example, when
        // the status is GOING, tapping Going is ignored and tapping Interested sends INTERESTED.
        holder.buttonInterested.setOnClickListener(v -> {
            if(!v.isActivated())
                listener.updateEventStatus(eventShareFeedItem, EventAttendingStatus.INTERESTED);
        });
        holder.buttonGoing.setOnClickListener(v -> {
            if(!v.isActivated())
                listener.updateEventStatus(eventShareFeedItem, EventAttendingStatus.GOING);
        });
        holder.buttonNotGoing.setOnClickListener(v -> {
            if(!v.isActivated())
                listener.updateEventStatus(eventShareFeedItem, EventAttendingStatus.NOTGOING);
        });
    }

    /**
     * Activates at most one of the two icons; a null or any other LikeType leaves both off.
     */
    public void setEventLikeStatus(EstablishmentEventListViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    /**
     * At most one of the three buttons ends up activated; a null status clears all three.
     */
    public void setEventAttendingStatus(EstablishmentEventListViewHolder holder, EventAttendingStatus status) {
        holder.buttonGoing.setActivated(status == EventAttendingStatus.GOING);
        holder.buttonNotGoing.setActivated(status == EventAttendingStatus.NOTGOING);
        holder.buttonInterested.setActivated(status == EventAttendingStatus.INTERESTED);
    }

    /**
     * Applies the same like/dislike mapping, for the detail-holder type.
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
     * Each option is activated only for BooleanStringType.YES; any other value, including null,
     * turns it off.
     */
    public void setOtherAction(FeedEstablishmentItemViewHolder holder, EstablishmentShareFeedItem establishmentShareFeedItem) {
        holder.otherEstablishmentLikeOption.setActivated(establishmentShareFeedItem.getLiked() == BooleanStringType.YES);
        holder.otherEstablishmentFavoriteOption.setActivated(establishmentShareFeedItem.getIsFavorite() == BooleanStringType.YES);
        holder.otherEstablishmentFollowOption.setActivated(establishmentShareFeedItem.getIsFollowing() == BooleanStringType.YES);
    }
}
