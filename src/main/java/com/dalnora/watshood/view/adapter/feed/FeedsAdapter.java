/*
 * Adapts a mixed list of raw feed entries to RecyclerView rows. Each entry is expected to be a
 * Gson LinkedTreeMap. getItemViewType reads the entry's postType key to pick one of five row
 * types. onBindViewHolder turns the same map into a typed model by writing it back to JSON and
 * parsing it as that type's class. Plain text posts get their own layout and holder, and every
 * other type shares the standard feed layout. The injected helpers load images, format times and
 * compare strings, while the listener supplies the Context for image loading and receives every
 * click, so it must be set before any row is bound.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.enums.FeedPostType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.listeners.feeds.FeedsAdapterListener;
import com.dalnora.watshood.widgets.EllipsizeTextview;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType; only ITEM_TYPE_FEED_TEXT gets a different layout
     * in onCreateViewHolder, and the other four are told apart only when binding.
     */
    private static int ITEM_TYPE_FEED = 1;
    private static int ITEM_TYPE_FEED_TEXT = 2;
    private static int ITEM_TYPE_ESTABLISHMENT = 3;
    private static int ITEM_TYPE_EVENT = 4;
    private static int ITEM_TYPE_LIVE = 5;
    /**
     * Every bind method calls getContext() on this listener, so a null listener fails on the first
     * bound row.
     */
    private FeedsAdapterListener listener;
    /**
     * These helpers are filled by the app component in both constructors and stay null until
     * inject returns.
     */
    @Inject
    ImageUtils imageUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    StringUtils stringUtils;
    /**
     * Holds raw entries as Gson produces them for Object-typed JSON; getItemViewType casts each
     * element to LinkedTreeMap, so any other element type throws ClassCastException when its row
     * is bound.
     */
    private ArrayList<Object> feedItems = new ArrayList<>();

    public FeedsAdapter() {
        // Injection has to run here because the bind methods use imageUtils, dateUtils and
        // stringUtils, and only the component's members injector assigns them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public FeedsAdapterListener getListener() {
        return listener;
    }

    public void setListener(FeedsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the injected helpers through the app component, like the no-argument constructor.
     */
    public FeedsAdapter(ArrayList<Object> feedItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.feedItems = feedItems;
    }

    public ArrayList<Object> getFeedItems() {
        return feedItems;
    }

    public void setFeedItems(ArrayList<Object> feedItems) {
        // Keeps the caller's list itself, not a copy, so later outside changes to it reach the
        // adapter but are drawn only after another notify call.
        this.feedItems = feedItems;
        notifyDataSetChanged();
    }

    public void addFeedItems(List<Object> feedItems) {
        // Appends in place and then redraws every row rather than notifying an inserted range; if
        // the list came from a caller, that caller's list grows too.
        this.feedItems.addAll(feedItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only text posts get the text layout; types 1, 3, 4 and 5 all inflate layout_feed_item,
        // which is why onBindViewHolder can cast their holders to FeedViewHolder.
        if(viewType ==ITEM_TYPE_FEED_TEXT){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_text_item, parent, false);
            //Set proper heights
            view.setMinimumHeight((int) (parent.getMeasuredHeight() * 0.5));
            return new TextFeedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_item, parent, false);
            //Set proper heights
            view.setMinimumHeight((int) (parent.getMeasuredHeight() * 0.5));
            return new FeedViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // getItemViewType runs again for each branch test, so one bind can convert the entry
        // several times; the JSON round trip turns the LinkedTreeMap into the typed model for this
        // row.
        if(getItemViewType(position)==ITEM_TYPE_ESTABLISHMENT) {
            EstablishmentShareFeedItem sharedFeedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)),EstablishmentShareFeedItem.class);
            setupEstablishmentItemInView((FeedViewHolder) holder, sharedFeedItem);
        }else if(getItemViewType(position)==ITEM_TYPE_EVENT){
          EventShareFeedItem eventShareFeedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)),EventShareFeedItem.class);
            setupEventItemInView((FeedViewHolder) holder, eventShareFeedItem);
        }else if(getItemViewType(position)==ITEM_TYPE_LIVE){
            LiveItem liveItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)),LiveItem.class);
            setupLiveItemInView((FeedViewHolder) holder, liveItem);
        }else if(getItemViewType(position)==ITEM_TYPE_FEED_TEXT){
            FeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)),FeedItem.class);
            setupFeedTextItemInView((TextFeedViewHolder) holder, feedItem);
        } else{
            FeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)),FeedItem.class);
            setupFeedItemInView((FeedViewHolder) holder, feedItem);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw postType string decides the share types, and the tests differ: PAGE and LIVE
        // must match exactly, while EVENT ignores case.
        String postType = (String) ((LinkedTreeMap)feedItems.get(position)).get("postType");
        // The entry is also parsed as FeedItem up front, whose getPostType gives a PostMediaType;
        // that value is consulted only when the raw postType matched none of the share types.
        FeedItem feedItem = JsonUtitlity.fromJson(JsonUtitlity.toJson(feedItems.get(position)),FeedItem.class);
        if (stringUtils.isEqual(postType, FeedPostType.PAGE.toString())) {
            return ITEM_TYPE_ESTABLISHMENT;
        } else if (stringUtils.isEqualIgnoreCase(postType, FeedPostType.EVENT.toString())) {
            return ITEM_TYPE_EVENT;
        }else if (stringUtils.isEqual(postType, FeedPostType.LIVE.toString())) {
            return ITEM_TYPE_LIVE;
        }else if (feedItem.getPostType()== PostMediaType.TEXT) {
            return ITEM_TYPE_FEED_TEXT;
        } else {
            return ITEM_TYPE_FEED;
        }
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    private void setupFeedTextItemInView(TextFeedViewHolder holder, FeedItem statusFeedItem) {
        holder.title.setText(statusFeedItem.getName());
        holder.time.setText(statusFeedItem.getTimeAgo());
        // Both branches give GONE, so the featured label stays hidden on every text post, while
        // custom posts also hide the profile image holder.
        holder.tvFeatured.setVisibility(statusFeedItem.getIsCustomPost() ? View.GONE : View.GONE);
        holder.imageViewHolder.setVisibility(statusFeedItem.getIsCustomPost() ? View.GONE : View.VISIBLE);
        holder.tvInfoSponsored.setVisibility(statusFeedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        imageUtils.displayImageFromUrl(listener.getContext(), statusFeedItem.getProfilePicture(),
                holder.image, R.mipmap.ic_profile_image_holder, null);

        // With a background, the description is shown unchanged and the item image shows a solid
        // colour or the saved background; without one, any YouTube link is stripped from TEXT and
        // LOCATION posts and a thumbnail is loaded.
        if(statusFeedItem.getBackground() != null){
            holder.description.setText(statusFeedItem.getDescription());

            if(statusFeedItem.getBgColor()!=null && !statusFeedItem.getBgColor().isEmpty()){
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for a string it cannot parse.
                holder.itemImage.setBackgroundColor(Color.parseColor(statusFeedItem.getBgColor()));
            }else {
                // The background image URL arrives through a callback, and only inside that
                // callback is it displayed into itemImage.
                imageUtils.getSavedBackgroundImageItem(listener.getContext(),
                        statusFeedItem.getBackground().getImage(), imageUrl -> imageUtils.displayImageFromUrl(listener.getContext(),imageUrl, holder.itemImage,
                                R.color.medium_gray, null));
            }

        }else{
            holder.description.setText(getDescriptionText(statusFeedItem.getDescription(),statusFeedItem.getPostType()));
            // An empty thumbnail is passed, so only a TEXT or LOCATION post containing a YouTube
            // link yields a real image URL here; otherwise the loader gets an empty string with
            // the medium gray placeholder.
            imageUtils.displayImageFromUrl(listener.getContext(), getPostImageUrl(statusFeedItem.getDescription(), "", statusFeedItem.getPostType()),
                    holder.itemImage, R.color.medium_gray, null);

            holder.videoPlayButton.setVisibility((statusFeedItem.getPostType() == PostMediaType.VIDEO || UtilityMethods.containsYoutubeUrl(statusFeedItem.getDescription())) ? View.VISIBLE : View.GONE);
        }
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; passing the value as SP
        // would scale it a second time.
        int textSize = statusFeedItem.isLargeTextPost() ? R.dimen.feed_item_larger_textsize : R.dimen.feed_item_smaller_textsize;
        holder.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.description.getContext().getResources().getDimension(textSize));

        // Text rows open the same USER_PROFILE_ITEM detail from the description and from the whole
        // row.
        holder.description.setOnClickListener(view -> listener.onFeedItemClicked(statusFeedItem, FeedDetailItemType.USER_PROFILE_ITEM));

        holder.tvFeatured.setOnClickListener(view -> listener.onFeaturedTitleClicked());

        holder.itemView.setOnClickListener(view -> listener.onFeedItemClicked(statusFeedItem, FeedDetailItemType.USER_PROFILE_ITEM));
    }

    private void setupFeedItemInView(FeedViewHolder holder, final FeedItem statusFeedItem) {
        holder.title.setText(statusFeedItem.getName());
        holder.time.setText(statusFeedItem.getTimeAgo());
        holder.tvFeatured.setVisibility(statusFeedItem.getIsCustomPost() ? View.GONE : View.GONE);
        holder.imageViewHolder.setVisibility(statusFeedItem.getIsCustomPost() ? View.GONE : View.VISIBLE);
        holder.tvInfoSponsored.setVisibility(statusFeedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        holder.description.setText(getDescriptionText(statusFeedItem.getDescription(),statusFeedItem.getPostType()));
        // Visibility follows the raw description, so a TEXT post whose text is only a YouTube link
        // stays visible but shows empty text after the link is stripped.
        holder.description.setVisibility(stringUtils.isNotBlankOrEmpty(statusFeedItem.getDescription()) ? View.VISIBLE : View.GONE);
        // Hashtags are taken from the same text the description shows, with any YouTube link
        // already removed for TEXT and LOCATION posts.
        holder.tvHashtag.setText(UtilityMethods.getHashTags(getDescriptionText(statusFeedItem.getDescription(),statusFeedItem.getPostType())));
        imageUtils.displayImageFromUrl(listener.getContext(), statusFeedItem.getProfilePicture(), holder.image, R.mipmap.ic_profile_image_holder, null);
        // Here the post's own thumb is the default; a YouTube thumbnail replaces it only for TEXT
        // or LOCATION posts whose description contains a YouTube link.
        imageUtils.displayImageFromUrl(listener.getContext(), getPostImageUrl(statusFeedItem.getDescription(), statusFeedItem.getThumb(), statusFeedItem.getPostType()),
                holder.itemImage, R.color.medium_gray, null);
        // The play button shows for VIDEO posts and for any post whose description contains a
        // YouTube link, whatever its media type.
        holder.videoPlayButton.setVisibility((statusFeedItem.getPostType() == PostMediaType.VIDEO || UtilityMethods.containsYoutubeUrl(statusFeedItem.getDescription())) ? View.VISIBLE : View.GONE);

        holder.tvFeatured.setOnClickListener(view -> listener.onFeaturedTitleClicked());

        holder.itemView.setOnClickListener(view -> listener.onFeedItemClicked(statusFeedItem, FeedDetailItemType.USER_PROFILE_ITEM));

    }

    private void setupEstablishmentItemInView(FeedViewHolder holder, final EstablishmentShareFeedItem establishmentShareFeedItem) {
        holder.title.setText(establishmentShareFeedItem.getName());
        // A supplied time-ago string wins and one is computed from the date only when it is empty;
        // unlike the event and live rows, which test with isNotBlankOrEmpty, a null string here
        // throws instead of falling back.
        holder.time.setText(establishmentShareFeedItem.getTimeAgo().isEmpty()?dateUtils.getTimeAgoString(establishmentShareFeedItem.getDate()): establishmentShareFeedItem.getTimeAgo());
        holder.tvFeatured.setVisibility(establishmentShareFeedItem.getIsCustomPost() ? View.GONE : View.GONE);
        holder.imageViewHolder.setVisibility(establishmentShareFeedItem.getIsCustomPost() ? View.GONE : View.VISIBLE);
        holder.description.setText(establishmentShareFeedItem.getDescription());
        holder.description.setVisibility(stringUtils.isNotBlankOrEmpty(establishmentShareFeedItem.getDescription()) ? View.VISIBLE : View.GONE);
        holder.tvInfoSponsored.setVisibility(establishmentShareFeedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        holder.tvHashtag.setText(UtilityMethods.getHashTags(establishmentShareFeedItem.getDescription()));

        // For establishment shares the background goes to holder.image, the profile image view,
        // and itemImage receives the establishment cover further down.
        if(establishmentShareFeedItem.getBackground() != null) {

            if(establishmentShareFeedItem.getBgColor()!=null && !establishmentShareFeedItem.getBgColor().isEmpty()){
                holder.image.setBackgroundColor(Color.parseColor(establishmentShareFeedItem.getBgColor()));
            }else {
                imageUtils.getSavedBackgroundImageItem(listener.getContext(),
                        establishmentShareFeedItem.getBackground().getImage(), imageUrl -> imageUtils.displayImageFromUrl(listener.getContext(), imageUrl, holder.image,
                                R.color.medium_gray, null));
            }

        }else{
            imageUtils.displayImageFromUrl(listener.getContext(), establishmentShareFeedItem.getProfilePicture(),
                    holder.image, R.mipmap.ic_profile_image_holder, null);
        }

        // Share rows never show the play button; setting it here also resets a recycled holder
        // that last showed a video.
        holder.videoPlayButton.setVisibility(View.GONE);

        // Without an establishment, the cover image is reset to a placeholder and the click
        // handlers are cleared.
        if (establishmentShareFeedItem.getEstablishment() != null) {
            imageUtils.displayImageFromUrl(listener.getContext(), establishmentShareFeedItem.getEstablishment().getCoverPicture(), holder.itemImage, R.color.medium_gray, null);

            holder.description.setOnClickListener(view -> listener.onEstablishmentItemClicked(establishmentShareFeedItem));

            holder.tvFeatured.setOnClickListener(view -> listener.onFeaturedTitleClicked());

            holder.itemView.setOnClickListener(view -> listener.onEstablishmentItemClicked(establishmentShareFeedItem));
        } else {
            imageUtils.displayImageFromResource(listener.getContext(), R.color.medium_gray, holder.itemImage, null);
            // Clearing matters because holders are recycled: a stale listener would open whatever
            // row this view showed before.
            holder.description.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }


    }

    private void setupEventItemInView(FeedViewHolder holder, final EventShareFeedItem eventShareFeedItem) {
        holder.title.setText(eventShareFeedItem.getName());
        // A blank or null time-ago string falls back to one computed from the date.
        holder.time.setText(stringUtils.isNotBlankOrEmpty(eventShareFeedItem.getTimeAgo()) ? eventShareFeedItem.getTimeAgo(): dateUtils.getTimeAgoString(eventShareFeedItem.getDate()));
        holder.imageViewHolder.setVisibility(eventShareFeedItem.getIsCustomPost() ? View.GONE : View.VISIBLE);
        holder.tvFeatured.setVisibility(eventShareFeedItem.getIsCustomPost() ? View.GONE : View.GONE);
        holder.description.setText(eventShareFeedItem.getDescription());
        holder.description.setVisibility(stringUtils.isNotBlankOrEmpty(eventShareFeedItem.getDescription()) ? View.VISIBLE : View.GONE);
        holder.tvInfoSponsored.setVisibility(eventShareFeedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        holder.tvHashtag.setText(UtilityMethods.getHashTags(eventShareFeedItem.getDescription()));

        // Here the saved background goes to itemImage, and without one the profile picture goes to
        // the small image; an event item below may then overwrite itemImage with its cover.
        if (eventShareFeedItem.getBackground() != null){
            imageUtils.getSavedBackgroundImageItem(listener.getContext(), eventShareFeedItem.getBackground().getImage(),
                    imageUrl -> imageUtils.displayImageFromUrl(listener.getContext(), imageUrl, holder.itemImage, R.color.medium_gray, null));

        }else{
            imageUtils.displayImageFromUrl(listener.getContext(), eventShareFeedItem.getProfilePicture(),
                    holder.image, R.mipmap.ic_profile_image_holder, null);
        }

        holder.videoPlayButton.setVisibility(View.GONE);

        if (eventShareFeedItem.getEventItem() != null) {
            // The event title replaces the share description set above, but the description view's
            // visibility still follows the share's own description.
            holder.description.setText(eventShareFeedItem.getEventItem().getTitle());
            if(eventShareFeedItem.getEventItem() != null)
                imageUtils.displayImageFromUrl(listener.getContext(), eventShareFeedItem.getEventItem().getCoverPicture(),
                        holder.itemImage, R.color.medium_gray, null);

            holder.itemView.setOnClickListener(v -> listener.onEventItemClicked(eventShareFeedItem));

            holder.tvFeatured.setOnClickListener(view -> listener.onFeaturedTitleClicked());

            holder.description.setOnClickListener(view -> listener.onEventItemClicked(eventShareFeedItem));
        } else {
            // The placeholder is applied only when no background was requested, so a background
            // image loaded above stays in place.
            if (eventShareFeedItem.getBackground() == null)
                imageUtils.displayImageFromResource(listener.getContext(), R.color.medium_gray, holder.itemImage, null);
            holder.description.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }


    }


    private void setupLiveItemInView(FeedViewHolder holder, final LiveItem liveItem) {
        holder.title.setText(liveItem.getName());
        holder.time.setText(stringUtils.isNotBlankOrEmpty(liveItem.getTimeAgo()) ? liveItem.getTimeAgo(): dateUtils.getTimeAgoString(liveItem.getDate()));
        holder.tvFeatured.setVisibility(liveItem.getIsCustomPost() ? View.GONE : View.GONE);
        holder.imageViewHolder.setVisibility(liveItem.getIsCustomPost() ? View.GONE : View.VISIBLE);
        // The view shows the live title but is hidden when the description is blank, so a live
        // item with a title and no description shows no text.
        holder.description.setText(liveItem.getTitle());
        holder.description.setVisibility(stringUtils.isNotBlankOrEmpty(liveItem.getDescription()) ? View.VISIBLE : View.GONE);
        holder.tvHashtag.setText(UtilityMethods.getHashTags(liveItem.getDescription()));
        // Live rows always get a black item image and a visible play button, whatever the item
        // holds.
        imageUtils.displayImageFromResource(listener.getContext(),android.R.color.black, holder.itemImage, null);
        imageUtils.displayImageFromUrl(listener.getContext(), liveItem.getProfilePicture(), holder.image, R.mipmap.ic_profile_image_holder, null);
        holder.videoPlayButton.setVisibility(View.VISIBLE);

        holder.description.setOnClickListener(view -> listener.onLiveItemClicked(liveItem));

        holder.tvFeatured.setOnClickListener(view -> listener.onFeaturedTitleClicked());

        holder.itemView.setOnClickListener(view -> listener.onLiveItemClicked(liveItem));


    }


    /**
     * For example, a TEXT post whose description holds a YouTube link gets YouTube's maxresdefault
     * thumbnail URL built from that video's id, while a VIDEO post with the same description keeps
     * thumbUrl.
     */
    private String getPostImageUrl(String description, String thumbUrl, PostMediaType postType) {
        String url = thumbUrl;
        if (UtilityMethods.containsYoutubeUrl(description)) {
            if (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION) {
                url = String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg", UtilityMethods.getYoutubeVideoId(UtilityMethods.extractYoutubeUrl(description)));
            }
        }
        return url;
    }

    /**
     * For a TEXT post reading "Nice clip " followed by a YouTube link, the result is "Nice clip "
     * with the trailing space kept; String.replace drops every copy of the extracted link, and
     * other media types get the description unchanged.
     */
    private String getDescriptionText(String description, PostMediaType postType) {
        String text = description;
        if (UtilityMethods.containsYoutubeUrl(description)) {
            if (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION) {
                text = description.replace(UtilityMethods.extractYoutubeUrl(description), "");
            }
        }
        return text;
    }

    /**
     * Holder for the text layout; it has no hashtag view, so text rows never set hashtags, and all
     * views are looked up once when the holder is created.
     */
    private class TextFeedViewHolder extends RecyclerView.ViewHolder {
        public TextView time, tvInfoSponsored;
        public TextView tvFeatured, title;
        EllipsizeTextview description;
        public RelativeLayout rootView;

        public ImageView image, videoPlayButton;
        public  ImageView itemImage;
        public LinearLayout imageViewHolder;

        public TextFeedViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.item_feed_time);
            tvInfoSponsored = itemView.findViewById(R.id.infoSponsored);
            tvFeatured = itemView.findViewById(R.id.tvFeatured);
            title = itemView.findViewById(R.id.item_feed_title);
            description = itemView.findViewById(R.id.item_feed_desc);
            rootView = itemView.findViewById(R.id.feed_item);
            image = itemView.findViewById(R.id.feed_item_status_image);
            videoPlayButton = itemView.findViewById(R.id.video_play);
            itemImage = itemView.findViewById(R.id.item_image);
            imageViewHolder = itemView.findViewById(R.id.feed_item_status_imageholder);
        }
    }

    /**
     * Holder shared by regular, establishment, event and live rows; their bind methods expect
     * layout_feed_item to provide every id looked up here.
     */
    private class FeedViewHolder extends RecyclerView.ViewHolder {
        public TextView title, time, tvHashtag, tvInfoSponsored;
        public TextView tvFeatured;
        EllipsizeTextview description;
        public RelativeLayout rootView;

        public ImageView image, videoPlayButton;
        public  ImageView itemImage;
        public LinearLayout imageViewHolder;

        public FeedViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.item_feed_time);
            tvInfoSponsored = itemView.findViewById(R.id.infoSponsored);
            tvFeatured = itemView.findViewById(R.id.tvFeatured);
            title = itemView.findViewById(R.id.item_feed_title);
            tvHashtag = itemView.findViewById(R.id.tvHashtag);
            description = itemView.findViewById(R.id.item_feed_desc);
            rootView = itemView.findViewById(R.id.feed_item);
            image = itemView.findViewById(R.id.feed_item_status_image);
            itemImage = itemView.findViewById(R.id.item_image);
            imageViewHolder = itemView.findViewById(R.id.feed_item_status_imageholder);
            videoPlayButton = itemView.findViewById(R.id.video_play);
        }
    }
}
