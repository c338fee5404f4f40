/*
 * Binds a mixed list of establishment posts and upcoming events into one RecyclerView, choosing a
 * row layout from each element's runtime class. Posts and events each have their own setup method.
 * These fill text, counters and activated states, and route every tap to the
 * EstablishmentFeedItemAdapterListener, so setListener must be called before rows are bound. The
 * update methods find an element by id through an RxJava stream, change it on the main thread and
 * redraw the whole list. Only the no-argument constructor requests injection of the three helpers,
 * and it leaves context unset, so setContext must follow it before binding.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.responsemodel.EventAttendingStatusResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.LikeStatus;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.listeners.menu.EstablishmentFeedItemAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.EstablishmentEventListViewHolder;
import com.dalnora.watshood.view.viewholder.menu.EstablishmentFeedDetailViewHolder;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

/**
 * The adapter is also the tag-click listener for each post's description view, so tapped user
 * names come back through onTagUserNameClicked.
 */
public class EstablishmentFeedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TagUserClickListener {

    Context context;
    /**
     * Elements are FeedDetailItem and UpcomingEventItem objects in any order; getItemViewType
     * tells them apart, and the position in this list is the adapter position.
     */
    ArrayList<Object> establishmentFeedDetailItems;

    /**
     * These two values are the only view types returned for known elements; getItemViewType
     * returns 0 for anything else.
     */
    private static final int FEED_ITEM_TYPE = 1;
    private static final int EVENT_ITEM_TYPE = 2;

    @Inject
    ImageUtils imageUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    DateUtils dateUtils;

    EstablishmentFeedItemAdapterListener listener;
    /**
     * When true, bound posts hide the boost section. The setter does not notify, so the change
     * only shows on rows bound afterwards.
     */
    private boolean isOtherEstabishment;

    /**
     * Stores the caller's list by reference, so later appends and removals here change that same
     * list. This constructor does not request injection, so the helper fields stay unset unless
     * they are injected elsewhere.
     */
    public EstablishmentFeedItemAdapter(ArrayList<Object> establishmentFeedDetailItems, Context context) {
        this.establishmentFeedDetailItems = establishmentFeedDetailItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<Object> getEstablishmentFeedDetailItems() {
        return establishmentFeedDetailItems;
    }

    /**
     * Replaces the list reference and redraws every row, because no finer change notification is
     * given.
     */
    public void setEstablishmentFeedDetailItems(ArrayList<Object> establishmentFeedDetailItems) {
        this.establishmentFeedDetailItems = establishmentFeedDetailItems;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held, which may be the caller's list from the
     * constructor. It then redraws every row instead of notifying only the inserted range.
     */
    public void addEstablishmentFeedDetailItems(ArrayList<Object> establishmentFeedDetailItems) {
        this.establishmentFeedDetailItems.addAll(establishmentFeedDetailItems);
        notifyDataSetChanged();
    }

    public void setListener(EstablishmentFeedItemAdapterListener listener) {
        this.listener = listener;
    }

    public boolean isOtherEstabishment() {
        return isOtherEstabishment;
    }

    public void setOtherEstabishment(boolean otherEstabishment) {
        isOtherEstabishment = otherEstabishment;
    }

    /**
     * Requests the image, string and date helpers from the application component and starts with
     * an empty list.
     */
    public EstablishmentFeedItemAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.establishmentFeedDetailItems = new ArrayList<>();
    }

    // Text and location posts that link a YouTube video show the video's thumbnail
    private String getPostImageUrl(String feedDetailDescription, String thumbImage, PostMediaType postType){
        // Uses the same condition as getDescriptionText, so a post whose link is stripped from its
        // text is the same post that shows the video thumbnail. The video id is taken from the
        // first link that extractYoutubeUrl finds.
        if(UtilityMethods.containsYoutubeUrl(feedDetailDescription) && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION))
            return String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg",
                    UtilityMethods.getYoutubeVideoId(UtilityMethods.extractYoutubeUrl(feedDetailDescription)));

        return thumbImage;
    }

    /**
     * For text and location posts that contain a YouTube link, removes every occurrence of the
     * extracted link text. For example, "Watch this" followed by a link becomes "Watch this " with
     * the trailing space kept. Every other post type, or a description without a link, is returned
     * unchanged.
     */
    private String getDescriptionText(String feedDetailDescription, PostMediaType postType){

        if(UtilityMethods.containsYoutubeUrl(feedDetailDescription) && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION))
            return feedDetailDescription.replace(UtilityMethods.extractYoutubeUrl(feedDetailDescription),"");

        return feedDetailDescription;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than FEED_ITEM_TYPE, including the 0 returned for unknown elements, gets
        // the event layout.
        if(viewType !=  FEED_ITEM_TYPE)
            holder = EstablishmentEventListViewHolder.getEventListViewHolder(parent);
        else
            holder = EstablishmentFeedDetailViewHolder.getEstablishmentFeedDetailViewHolder(context, parent);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same element, so each cast below matches the holder that
        // onCreateViewHolder made for this position.
        if (getItemViewType(position) != FEED_ITEM_TYPE) {
            setupEstablishmentUpcomingEventItemInView((EstablishmentEventListViewHolder) holder, (UpcomingEventItem) establishmentFeedDetailItems.get(position));
        } else { // FEED_ITEM_TYPE
            setupEstablishmentFeedDetailItemInView((EstablishmentFeedDetailViewHolder) holder, (FeedDetailItem) establishmentFeedDetailItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return establishmentFeedDetailItems.size();
    }

    /**
     * Holders are recycled, so every listener, visibility, gravity and text size is set again on
     * each bind. The click lambdas capture this particular item, so a reused holder never acts on
     * the item it showed before.
     */
    private void setupEstablishmentFeedDetailItemInView(EstablishmentFeedDetailViewHolder holder, FeedDetailItem
            feedDetailItem){

        // The listener's boolean result becomes the long-click's consumed flag.
        holder.itemView.setOnLongClickListener(view -> listener.removeAndEditFeedItem(feedDetailItem));
        holder.tvInfoName.setText(feedDetailItem.getName());
        holder.tvInfoTitle.setText(feedDetailItem.getTitle());
        holder.tvInfoTitle.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getTitle()) ?
                View.VISIBLE : View.GONE);
        holder.infoSponsored.setVisibility(feedDetailItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        // The text shown has the link stripped, but the visibility check below tests the raw
        // description.
        holder.tvInfoDetail.setText(getDescriptionText(feedDetailItem.getDescription(), feedDetailItem.getPostType()));
        holder.tvInfoDetail.setListener(this);
        holder.tvInfoDetail.setVisibility(stringUtils.isNotBlankOrEmpty(feedDetailItem.getDescription()) ? View.VISIBLE : View.GONE);

        setLikeStatus(holder, feedDetailItem.getLikeType());
        setViewCount(holder, feedDetailItem.getTotalViews());
        setShareCount(holder, feedDetailItem.getTotalShares());
        setCommentCount(holder, feedDetailItem.getTotalComments());
        setLikesCount(holder, feedDetailItem.getTotalLikes());
        setDisLikesCount(holder, feedDetailItem.getTotalDisLikes());
        // The likes label and the dislikes label both open the same counts screen, with both
        // totals.
        holder.tvLikesCount.setOnClickListener(v -> listener.onLikeCountClicked(feedDetailItem.getId(),
                feedDetailItem.getTotalLikes(), feedDetailItem.getTotalDisLikes()));
        holder.totalDisLikes.setOnClickListener(v -> listener.onLikeCountClicked(feedDetailItem.getId(),
                feedDetailItem.getTotalLikes(), feedDetailItem.getTotalDisLikes()));
        // The play icon follows any YouTube link in the description, whatever the post type.
        // Thumbnail substitution, by contrast, only applies to text and location posts.
        holder.ivVideoPlay.setVisibility(feedDetailItem.getPostType() == PostMediaType.VIDEO || UtilityMethods.containsYoutubeUrl(feedDetailItem.getDescription()) ? View.VISIBLE: View.GONE );
        holder.boostPostLayout.setVisibility( !isOtherEstabishment ? View.VISIBLE : View.GONE);

        // A missing location is treated as an empty title. That hides the location text, its icon
        // and its spacer through showLocation.
        holder.tvInfoLocation.setText(feedDetailItem.getLocation() != null ? feedDetailItem.getLocation().getTitle() : "");
        showLocation(holder, stringUtils.isNotBlankOrEmpty(feedDetailItem.getLocation() != null ?
                feedDetailItem.getLocation().getTitle() : ""));

        // A time-ago string supplied with the item takes priority; only an empty one falls back to
        // formatting the raw date. getTimeAgo must not return null here.
        holder.tvInfoTime.setText(feedDetailItem.getTimeAgo().isEmpty() ? dateUtils.getTimeAgoString(feedDetailItem.getDate()) : feedDetailItem.getTimeAgo());

        imageUtils.displayImageFromUrl(context, feedDetailItem.getProfilePicture(), holder.ivInfoImage,
                R.mipmap.ic_profile_image_holder, null);
        // This is the short coloured-card style: a text post that has a background and at most 85
        // characters. An 85-character text qualifies; one of 86 characters takes the else branch
        // and the normal image layout. getDescription must not be null in this branch.
        if(feedDetailItem.getPostType() == PostMediaType.TEXT && feedDetailItem.getBackground() != null
                && feedDetailItem.getDescription().length() <= 85){
            holder.feedDetailImage.setVisibility(View.GONE);
            holder.tvInfoDetail.setGravity(Gravity.CENTER);
            // The single-argument setTextSize takes sp, so the pixel dimension is first converted
            // to sp. The else branch instead passes pixels directly with COMPLEX_UNIT_PX.
            holder.tvInfoDetail.setTextSize(UtilityMethods.pixelToSp(context, context.getResources().getDimension(R.dimen.login_textfield_label_textsize)));
            // A colour string takes precedence over the background image. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            if(feedDetailItem.getBgColor() != null && !feedDetailItem.getBgColor().isEmpty()) {
                String bgKeyCode = feedDetailItem.getBgColor();
                holder.feeditemTextBackground.setBackgroundColor(Color.parseColor(bgKeyCode));
                holder.feeditemTextBackground.setVisibility(View.VISIBLE);
            } else {
                // The background image is resolved asynchronously, and the card only becomes
                // visible when the callback delivers the result.
                imageUtils.getSavedBackgroundImageItem(this.context, feedDetailItem.getBackground().getImage(), imageResult -> {
                    holder.feeditemTextBackground.setVisibility(View.VISIBLE);
                    imageUtils.displayImageFromUrl(this.context, imageResult, holder.feeditemTextBackground, R.color.medium_gray, null);
                });
            }
        }else{
            // Large-text posts get the larger size and, further down, no image. Other posts use
            // the smaller size and show the image.
            holder.tvInfoDetail.setTextSize(COMPLEX_UNIT_PX,
                    feedDetailItem.isLargeTextPost() ? context.getResources().
                            getDimension(R.dimen.feed_detail_larger_textsize) :
                            context.getResources().
                                    getDimension(R.dimen.feed_detail_smaller_textsize));
            // The image is decoded as a Bitmap into a SimpleTarget, so Glide does not set the view
            // itself. The bitmap is passed to imageUtils.setImageViewSize together with
            // feedDetailImage. The URL is either the YouTube thumbnail or the post's own thumb.
            Glide.with(context).asBitmap()
                    .load(getPostImageUrl(feedDetailItem.getDescription(), feedDetailItem.getThumb(), feedDetailItem.getPostType()))
                    .apply(imageUtils.getRequestOptions(R.color.medium_gray))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageUtils.setImageViewSize(holder.feedDetailImage, resource, context);
                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback callback) {
                        }
                    });

            // These resets undo the short-card styling that a recycled holder may still carry from
            // a previous item.
            holder.tvInfoDetail.setGravity(Gravity.START);
            holder.feeditemTextBackground.setVisibility(View.GONE);
            // The image request above still runs for large-text posts, even though the view is
            // hidden here.
            holder.feedDetailImage.setVisibility(feedDetailItem.isLargeTextPost() ? View.GONE : View.VISIBLE);
        }

        holder.layoutDetailShareAction.setOnClickListener(v -> listener.shareFeedItem(feedDetailItem));
        holder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagFeedItem(feedDetailItem));
        holder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeFeed(feedDetailItem, LikeType.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeFeed(feedDetailItem, LikeType.DISLIKE));
        holder.itemView.setOnClickListener(v -> listener.openFeedDetailFragment(feedDetailItem, true));

        holder.boostPostCount.setText(context.getString(R.string.myestablishment_saw_this_post_text, feedDetailItem.getTotalViews()));
        // Shows views as a percentage of 1000. For example, 250 views gives 250*100/1000f = 25.0,
        // cast to 25. 1500 views gives 150, which ProgressBar clamps to its maximum.
        holder.boostPostProgressBar.setProgress((int) (feedDetailItem.getTotalViews() * 100 / 1000f));

        holder.buttonBoostPost.setOnClickListener(v -> {
            listener.onEstablishmentItemBoostClicked(feedDetailItem);
        });
    }

    /**
     * Classifies an element by instanceof. Elements of any other class yield 0.
     */
    @Override
    public int getItemViewType(int position) {

        if (establishmentFeedDetailItems.get(position) instanceof FeedDetailItem)
            return FEED_ITEM_TYPE;

        if (establishmentFeedDetailItems.get(position) instanceof UpcomingEventItem)
            return EVENT_ITEM_TYPE;

        return 0;
    }

    /**
     * Activated state drives the icons' selected look. Only one of the two can be active, and a
     * null or other LikeType leaves both off.
     */
    public void setLikeStatus(EstablishmentFeedDetailViewHolder holder, LikeType likeType) {
        holder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        holder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    /**
     * This setter and the count setters below format a single int through a string resource, which
     * needs context to have been set.
     */
    public void setViewCount(EstablishmentFeedDetailViewHolder holder, int
            viewCount) {
        holder.tvViewCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_view_count,
                viewCount));
    }

    public void setCommentCount(EstablishmentFeedDetailViewHolder holder, int
            commentCount) {
        holder.tvCommentCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_comment_count,
                commentCount));
    }

    public void setLikesCount(EstablishmentFeedDetailViewHolder holder, int
            likesCount) {
        holder.tvLikesCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_likes_count,
                likesCount));
    }

    public void setDisLikesCount(EstablishmentFeedDetailViewHolder holder, int
            disLikesCount) {
        holder.totalDisLikes.setText(context.getResources().getString(R.string.feeditem_detail_fragment_dislikes_count,
                disLikesCount));
    }

    public void setShareCount(EstablishmentFeedDetailViewHolder holder, int
            shareCount) {
        holder.tvShareCount.setText(context.getResources().getString(R.string.feeditem_detail_fragment_share_count,
                shareCount));
    }

    /**
     * The location text, its icon and its spacer are always shown or hidden together.
     */
    public void showLocation(EstablishmentFeedDetailViewHolder holder, boolean show){
        holder.tvInfoLocation.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.tvInfolocationIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.tvInfoLocationSpace.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    /**
     * Filters on the io scheduler and applies each match on the main thread. Every element with
     * this id is updated, and each match triggers a full redraw. If no id matches, nothing
     * changes; errors are only printed.
     */
    public void setLikeDislikeStatus(int feedItemId, LikeType likeType) {
        Observable.fromIterable(establishmentFeedDetailItems)
                .filter(feedItem -> feedItem instanceof FeedDetailItem && ((FeedDetailItem) feedItem).getId() == feedItemId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterLikeDislikeItem -> {
                    ((FeedDetailItem) filterLikeDislikeItem).setLikeType(likeType);
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    /**
     * Matches by id rather than by reference, so a separate copy of the post still removes the
     * listed one. The removal and the redraw run on the main thread.
     */
    public void removeItemFromView(FeedDetailItem feedDetailItem) {

        Observable.fromIterable(establishmentFeedDetailItems)
                .filter(feedItem -> feedItem instanceof FeedDetailItem && ((FeedDetailItem) feedItem).getId() == feedDetailItem.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterLikeDislikeItem -> {
                    establishmentFeedDetailItems.remove(filterLikeDislikeItem);
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    /**
     * The avatar and name come from the listener, not the event, so every event row shows the
     * establishment's own picture and name. The status line is fixed text.
     */
    private void setupEstablishmentUpcomingEventItemInView(EstablishmentEventListViewHolder holder, UpcomingEventItem
            upcomingEventItem){

        imageUtils.displayImageFromUrl(context, listener.getEstablishmentProfilePicture(), holder.ivInfoImage,
                R.color.bg_light_gray, null);
        imageUtils.displayImageFromUrl(context, upcomingEventItem.getCoverPicture(), holder.ivEventImage,
                R.color.bg_light_gray, null);
        holder.tvInfoName.setText(listener.getEstablishmentName());
        holder.tvInfoStatus.setText(context.getString(R.string.create_event));
        holder.tvInfoStatus.setVisibility(View.VISIBLE);
        holder.tvEventDetails.setText(upcomingEventItem.getDescription());
        holder.tvEventTitle.setText(upcomingEventItem.getTitle());
        holder.tvInfoTime.setText(upcomingEventItem.getTimeAgo());
        // The activated state set here is what the three status click handlers below check.
        setEventAttendingStatus(holder, upcomingEventItem.getUserEventAttendingStatus());
        holder.tvEventDate.setText(dateUtils.getDateFromEventDate(upcomingEventItem.getEventStartDate()));
        holder.tvEventMonth.setText(dateUtils.getMonthFromEventDate(upcomingEventItem.getEventStartDate()));

        holder.layoutDetailShareAction.setOnClickListener(v -> listener.shareEventItem(upcomingEventItem, true));
        holder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagEventItem(upcomingEventItem));
        holder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeEvent(upcomingEventItem, LikeStatus.LIKE));
        holder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeEvent(upcomingEventItem, LikeStatus.DISLIKE));
        setEventLikeStatus(holder, upcomingEventItem.getLikeStatus());
        holder.eventListItem.setOnClickListener(v -> listener.openEventDetailFragment(upcomingEventItem, true));

        // Tapping the already-active status button does nothing, so the current status is not sent
        // to the listener again.
        holder.buttonInterested.setOnClickListener(v -> {
            if(!v.isActivated())
                listener.updateEventStatus(upcomingEventItem, EventAttendingStatus.INTERESTED);
        });
        holder.buttonGoing.setOnClickListener(v -> {
            if(!v.isActivated())
                listener.updateEventStatus(upcomingEventItem, EventAttendingStatus.GOING);
        });
        holder.buttonNotGoing.setOnClickListener(v -> {
            if(!v.isActivated())
                listener.updateEventStatus(upcomingEventItem, EventAttendingStatus.NOTGOING);
        });
    }

    public void setEventLikeStatus(EstablishmentEventListViewHolder holder, LikeStatus likeStatus){
        holder.iconLikeAction.setActivated(likeStatus == LikeStatus.LIKE);
        holder.iconDislikeAction.setActivated(likeStatus == LikeStatus.DISLIKE);
    }

    /**
     * At most one button is activated, the one that matches the status. A null status activates
     * none.
     */
    public void setEventAttendingStatus(EstablishmentEventListViewHolder holder, EventAttendingStatus
            eventAttendingStatus) {
        holder.buttonGoing.setActivated(eventAttendingStatus == EventAttendingStatus.GOING);
        holder.buttonNotGoing.setActivated(eventAttendingStatus == EventAttendingStatus.NOTGOING);
        holder.buttonInterested.setActivated(eventAttendingStatus == EventAttendingStatus.INTERESTED);
    }

    /**
     * Follows the same find-by-id, main-thread update and full-redraw pattern as
     * setLikeDislikeStatus, but only for event elements.
     */
    public void setEventsItemLikeStatus(UpcomingEventItem upcomingEventItem, LikeStatus likeStatus) {

        Observable.fromIterable(establishmentFeedDetailItems)
                .filter(eventItem -> eventItem instanceof UpcomingEventItem && ((UpcomingEventItem) eventItem).getId() == upcomingEventItem.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterLikeStatusChangeItem -> {
                    ((UpcomingEventItem) filterLikeStatusChangeItem).setLikeStatus(likeStatus);
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    /**
     * Sets only the user's own status and leaves the going, interested and not-going totals as
     * they were.
     */
    public void setEventsStatus(UpcomingEventItem upcomingEventItem, EventAttendingStatus eventAttendingStatus) {
        Observable.fromIterable(establishmentFeedDetailItems)
                .filter(eventItem -> eventItem instanceof UpcomingEventItem && ((UpcomingEventItem) eventItem).getId() == upcomingEventItem.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterStatusChangeItem -> {
                    ((UpcomingEventItem) filterStatusChangeItem).setUserEventAttendingStatus(eventAttendingStatus);
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }


    /**
     * Copies the user's status and all three totals from the response model, so the row matches
     * the counts reported in that response.
     */
    public void setEventsStatus(UpcomingEventItem upcomingEventItem, EventAttendingStatusResponseModel eventAttendingStatusResponseModel) {
        Observable.fromIterable(establishmentFeedDetailItems)
                .filter(eventItem -> eventItem instanceof UpcomingEventItem && ((UpcomingEventItem) eventItem).getId() == upcomingEventItem.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterStatusChangeItem -> {
                    ((UpcomingEventItem) filterStatusChangeItem).setUserEventAttendingStatus(eventAttendingStatusResponseModel.getUserEventAttendingStatus());
                    ((UpcomingEventItem) filterStatusChangeItem).setTotalGoing(eventAttendingStatusResponseModel.getTotalGoing());
                    ((UpcomingEventItem) filterStatusChangeItem).setTotalIntrested(eventAttendingStatusResponseModel.getTotalIntrested());
                    ((UpcomingEventItem) filterStatusChangeItem).setTotalNotGoing(eventAttendingStatusResponseModel.getTotalNotGoing());
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);

    }

    @Override
    public void onTagUserNameClicked(String userName) {
        // Receives taps on tagged names in post descriptions, because each post bind registers
        // this adapter with tvInfoDetail. The -1 is passed through as it is.
        listener.showUserProfile(userName, -1 );
    }
}
