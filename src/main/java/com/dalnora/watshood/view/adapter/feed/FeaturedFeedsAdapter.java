/*
 * Supplies image tiles for an asymmetric grid of featured feed posts, one image per post, using
 * the same layout for every post kind. Each grid item carries raw data as a Gson map:
 * getItemViewType reads its "postType" key and the parsed media type to pick a kind, and
 * onBindViewHolder then converts the same map through a JSON round trip into the matching typed
 * item and hands it to that kind's setup method. The injected helpers and the listener are shared
 * by all setup methods. The listener must be set before any binding, because every setup method
 * calls listener.getContext() without a null check.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedPostType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.AsymmetricGridItem;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsAdapterListener;
import com.felipecsl.asymmetricgridview.AGVRecyclerViewAdapter;
import com.felipecsl.asymmetricgridview.AsymmetricItem;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturedFeedsAdapter extends AGVRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and compared in onBindViewHolder;
     * onCreateViewHolder ignores them.
     */
    private static int ITEM_TYPE_FEED = 1;
    private static int ITEM_TYPE_FEED_TEXT = 2;
    private static int ITEM_TYPE_ESTABLISHMENT = 3;
    private static int ITEM_TYPE_EVENT = 4;
    private static int ITEM_TYPE_LIVE = 5;

    /**
     * Filled by the constructor's injection call; stringUtils is needed by getItemViewType before
     * any tile can be bound.
     */
    @Inject ImageUtils imageUtils;
    @Inject DateUtils dateUtils;
    @Inject StringUtils stringUtils;

    /**
     * Backing list for getItem and getItemCount; setFeedItems stores the caller's list reference
     * itself rather than a copy.
     */
    private ArrayList<AsymmetricGridItem> feedItems;

    /**
     * Provides the Context used for image loading and receives tile clicks by adapter position.
     */
    private FeaturedFeedsAdapterListener listener;
    public void setListener(FeaturedFeedsAdapterListener listener) {
        this.listener = listener;
    }

    public FeaturedFeedsAdapter() {
        // Injection has to run before anything reads imageUtils or stringUtils.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        feedItems = new ArrayList<>();
    }

    public ArrayList<AsymmetricGridItem> getFeedItems() {
        return feedItems;
    }

    @Override
    public AsymmetricItem getItem(int position) {
        return feedItems.get(position);
    }

    /**
     * A null list here makes the next getItemCount throw, since size() is called on it directly.
     */
    public void setFeedItems(ArrayList<AsymmetricGridItem> feedPosts) {
        this.feedItems = feedPosts;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current, which may be the caller's list from setFeedItems, and
     * redraws everything instead of just the new range.
     */
    public void addFeedItems(List<AsymmetricGridItem> items) {
        this.feedItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates this one layout, so the FeedViewHolder casts in
        // onBindViewHolder always hold.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feature_post_image_layout, parent, false);
        return new FeedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch test calls getItemViewType again, and each call repeats that method's JSON
        // conversion.
        if(getItemViewType(position) == ITEM_TYPE_ESTABLISHMENT) {

            // Serializing the map and parsing it back turns the untyped Gson data into the typed
            // item class.
            EstablishmentShareFeedItem establishmentShareFeedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position).getData()), EstablishmentShareFeedItem.class);
            setupEstablishmentItemInView((FeedViewHolder) holder, establishmentShareFeedItem, position);

        } else if(getItemViewType(position) == ITEM_TYPE_EVENT) {

            EventShareFeedItem eventShareFeedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position).getData()), EventShareFeedItem.class);
            setupEventItemInView((FeedViewHolder) holder, eventShareFeedItem, position);

        } else if(getItemViewType(position) == ITEM_TYPE_LIVE) {

            LiveItem live = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position).getData()), LiveItem.class);
            setupLiveItemInView((FeedViewHolder) holder, live);

        } else if(getItemViewType(position) == ITEM_TYPE_FEED_TEXT) {

            FeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position).getData()), FeedItem.class);
            setupFeedTextItemInView((FeedViewHolder) holder, feedItem, position);

        } else {

            FeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position).getData()), FeedItem.class);
            setupFeedItemInView((FeedViewHolder) holder, feedItem, position);

        }
    }

    @Override
    public int getItemViewType(int position) {

        // Assumes the data is a Gson LinkedTreeMap whose "postType" is a String; any other shape
        // throws ClassCastException.
        String itemType = (String) ((LinkedTreeMap) feedItems.get(position).getData()).get("postType");
        FeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position).getData()), FeedItem.class);
        PostMediaType mediaType = feedItem.getPostType();

        // Checks run in order: page, then event, then live, and only if none match does the media
        // type decide. Only the event test ignores letter case, so a postType that differs from
        // the page or live value just by case falls through to the media check. For example, a
        // post whose media type is TEXT becomes ITEM_TYPE_FEED_TEXT, and any other media type,
        // including null, becomes ITEM_TYPE_FEED.
        return (stringUtils.isEqual(itemType, FeedPostType.PAGE.toString()))
                ? ITEM_TYPE_ESTABLISHMENT
                : (stringUtils.isEqualIgnoreCase(itemType, FeedPostType.EVENT.toString()))
                  ? ITEM_TYPE_EVENT
                  : (stringUtils.isEqual(itemType, FeedPostType.LIVE.toString()))
                     ? ITEM_TYPE_LIVE
                     : (mediaType == PostMediaType.TEXT) ? ITEM_TYPE_FEED_TEXT : ITEM_TYPE_FEED;
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    /**
     * With a background, an empty or missing bgColor loads the saved background image
     * asynchronously through a callback; otherwise the color string is parsed. Color.parseColor
     * throws IllegalArgumentException for a string it cannot read.
     */
    private void setupFeedTextItemInView(final FeedViewHolder viewHolder, final FeedItem item, final int position) {

        if(item.getBackground() != null) {

            if(item.getBgColor() == null || item.getBgColor().isEmpty()) {
                imageUtils.getSavedBackgroundImageItem(listener.getContext(), item.getBackground().getImage(), resourceUrl -> imageUtils.displayImageFromUrl(listener.getContext(), resourceUrl, viewHolder.image, R.color.medium_gray, null));
            } else {
                viewHolder.image.setBackgroundColor(Color.parseColor(item.getBgColor()));
            }

        } else {

            // Text posts have no thumbnail, so a YouTube link in the description is the only image
            // source offered here.
            String imageUrl = getPostImageUrl(item.getDescription(), "", item.getPostType());
            imageUtils.displayImageFromUrl(listener.getContext(), imageUrl, viewHolder.image, R.color.medium_gray, null);
        }

        // The position is captured at bind time, so the click reports the index this tile had when
        // it was last bound.
        viewHolder.image.setOnClickListener((view -> listener.onFeedItemClicked(position)));
    }

    private void setupFeedItemInView(final FeedViewHolder viewHolder, final FeedItem item, final int position) {

        // Media posts normally show their thumbnail. A TEXT or LOCATION post containing a YouTube
        // link gets the video's preview image instead.
        String imageUrl = getPostImageUrl(item.getDescription(), item.getThumb(), item.getPostType());
        imageUtils.displayImageFromUrl(listener.getContext(), imageUrl, viewHolder.image, R.color.medium_gray, null);

        viewHolder.image.setOnClickListener((view -> listener.onFeedItemClicked(position)));
    }

    /**
     * The background is applied first. A non-null establishment's cover picture is then loaded
     * into the same ImageView, replacing any background image, while a color set by
     * setBackgroundColor stays behind it.
     */
    private void setupEstablishmentItemInView(final FeedViewHolder viewHolder, final EstablishmentShareFeedItem item, final int position) {

        if(item.getBackground() != null) {
            if(item.getBgColor() == null || item.getBgColor().isEmpty()) {
                imageUtils.getSavedBackgroundImageItem(listener.getContext(), item.getBackground().getImage(), resourceUrl -> imageUtils.displayImageFromUrl(listener.getContext(), resourceUrl, viewHolder.image, R.color.medium_gray, null));
            } else {
                viewHolder.image.setBackgroundColor(Color.parseColor(item.getBgColor()));
            }
        }

        if(item.getEstablishment() != null) {

            imageUtils.displayImageFromUrl(listener.getContext(), item.getEstablishment().getCoverPicture(), viewHolder.image, R.color.medium_gray, null);
            viewHolder.itemView.setOnClickListener(view -> listener.onFeedItemClicked(position));
        } else {
            // Clearing the listener stops a recycled holder from keeping a click handler from an
            // earlier bind.
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Follows the establishment flow, but falls back to the item's profile picture when there is
     * no background. A non-null event's cover picture is then loaded over either one.
     */
    private void setupEventItemInView(final FeedViewHolder viewHolder, final EventShareFeedItem item, final int position) {

        if(item.getBackground() != null) {

            if(item.getBgColor() == null || item.getBgColor().isEmpty()) {
                imageUtils.getSavedBackgroundImageItem(listener.getContext(), item.getBackground().getImage(), resourceUrl -> imageUtils.displayImageFromUrl(listener.getContext(), resourceUrl, viewHolder.image, R.color.medium_gray, null));
            } else {
                viewHolder.image.setBackgroundColor(Color.parseColor(item.getBgColor()));
            }
        } else {
            imageUtils.displayImageFromUrl(listener.getContext(), item.getProfilePicture(), viewHolder.image, R.color.medium_gray, null);
        }

        if(item.getEventItem() != null) {

            if(item.getEventItem() != null) {
                imageUtils.displayImageFromUrl(listener.getContext(), item.getEventItem().getCoverPicture(), viewHolder.image, R.color.medium_gray, null);
            }

            viewHolder.itemView.setOnClickListener(view -> listener.onFeedItemClicked(position));
        } else {
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    private void setupLiveItemInView(final FeedViewHolder viewHolder, final LiveItem live) {

        // Shows black first, then requests the profile picture into the same ImageView.
        imageUtils.displayImageFromResource(listener.getContext(), android.R.color.black, viewHolder.image, null);
        imageUtils.displayImageFromUrl(listener.getContext(), live.getProfilePicture(), viewHolder.image, R.color.medium_gray, null);
    }


    /**
     * Holds only the tile's ImageView, looked up once when the holder is created.
     */
    private class FeedViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public FeedViewHolder(View v) {
            super(v);
            image =  v.findViewById(R.id.img_icon);
        }
    }

    private String getPostImageUrl(String description, String thumb, PostMediaType type) {

        if(UtilityMethods.containsYoutubeUrl(description) && (type == PostMediaType.TEXT || type == PostMediaType.LOCATION)) {

            String youtubeUrl = UtilityMethods.extractYoutubeUrl(description);
            String videoId = UtilityMethods.getYoutubeVideoId(youtubeUrl);
            String url = String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg", videoId);

            return url;
        }

        return thumb;
    }

    /**
     * Under the same TEXT or LOCATION plus YouTube condition, removes every occurrence of the
     * extracted link from the description. Otherwise the description is returned as is.
     */
    private String getDescriptionText(String description, PostMediaType type) {

        return (UtilityMethods.containsYoutubeUrl(description) && (type == PostMediaType.TEXT || type == PostMediaType.LOCATION))
                ? description.replace(UtilityMethods.extractYoutubeUrl(description), "") : description;
    }
}
