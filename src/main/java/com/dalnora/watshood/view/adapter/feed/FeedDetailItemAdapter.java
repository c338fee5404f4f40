/*
 * Shows a mixed feed in a RecyclerView. Each entry is a Gson LinkedTreeMap whose "postType" and
 * custom-post fields pick one of six view types. On each bind the raw map is serialized back to
 * JSON and read into a typed model: a feed post, page share, event share or live item. The
 * matching setup method writes that model into its holder and wires taps to
 * FeedDetailItemAdapterListener, or, for featured posts, to the listener the featured holders get
 * when they are created. Like, follow, favorite and attendance updates write new values into the
 * stored maps, find the row with getPositionById and notify it, so the next bind reads them;
 * removal drops the map from the list. Plain feed post images load through Glide into per-holder
 * targets kept in postImageTargets, which are cleared when that holder is bound again.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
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
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.EventAttendingStatus;
import com.dalnora.watshood.enums.FeedPostType;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentShareFeedItem;
import com.dalnora.watshood.model.EventShareFeedItem;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.model.LiveItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.listeners.feeds.FeaturedFeedsDetailsAdapterListener;
import com.dalnora.watshood.view.listeners.menu.FeedDetailItemAdapterListener;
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
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. RecyclerView keeps a separate holder pool per
     * code, so a holder made for one type is only rebound with items of that same type.
     */
    private static int ITEM_TYPE_FEED = 1;
    private static int ITEM_TYPE_FEATURED_FEED = 2;
    private static int ITEM_TYPE_FEATURED_MEDIA_FEED = 3;
    private static int ITEM_TYPE_ESTABLISHMENT = 4;
    private static int ITEM_TYPE_EVENT = 5;
    private static int ITEM_TYPE_LIVE = 6;

    /**
     * Used for inflation, resources and Glide. The no-argument constructor leaves it null, so
     * setContext must run before any holder is created or bound.
     */
    Context context;
    /**
     * Elements are cast to LinkedTreeMap in getItemViewType and in the lookup and update methods,
     * so items are expected to be Gson's untyped maps.
     */
    ArrayList<Object> feedDetailItems;

    /**
     * Filled by inject(this) in the constructors; getItemViewType and the setup methods use these,
     * so nothing may call them before injection.
     */
    @Inject StringUtils stringUtils;
    @Inject DateUtils dateUtils;
    @Inject UserLoginManager userLoginManager;

    /**
     * Receives the taps from plain feed, page, event and live rows. It is read when a click fires,
     * not when the row is bound, so it has to be set before the user can interact.
     */
    FeedDetailItemAdapterListener listener;
    /**
     * Passed into featured holders when they are created, not at bind time. setFeatureFeedListener
     * therefore has to run before the first featured row is laid out, and holders made earlier
     * keep whatever value they got.
     */
    FeaturedFeedsDetailsAdapterListener featureFeedDetailslistener;

    /**
     * Holds the Glide bitmap target last started for each plain feed holder, so a rebind of that
     * holder can cancel the earlier request before starting a new one.
     */
    private final Map<FeedItemDetailViewHolder, SimpleTarget<Bitmap>> postImageTargets = new HashMap<>();

    @Inject ImageUtils imageUtils;

    public FeedDetailItemAdapter() {

        // Injection comes first because getItemViewType needs stringUtils as soon as the adapter
        // is attached and asked for view types.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        // Starts with an empty list so getItemCount and addFeedDetailItems work before any data
        // arrives.
        feedDetailItems = new ArrayList<>();
    }

    public FeedDetailItemAdapter(ArrayList<Object> feedDetailItems, Context context) {

        WatshoodApplication.getInstance().getAppComponent().inject(this);

        // Keeps the caller's list object itself, so later changes made through this adapter are
        // seen by the caller and the other way round.
        this.feedDetailItems = feedDetailItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<Object> getFeedDetailItems() {
        return feedDetailItems;
    }

    /**
     * Replaces the list reference and redraws every row without per-item change animations.
     */
    public void setFeedDetailItems(ArrayList<Object> feedDetailItems) {
        this.feedDetailItems = feedDetailItems;

        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, which is the caller's list when it came from the
     * constructor or setFeedDetailItems, then redraws every row rather than notifying just the
     * inserted range.
     */
    public void addFeedDetailItems(ArrayList<Object> feedDetailItems) {
        this.feedDetailItems.addAll(feedDetailItems);

        notifyDataSetChanged();
    }

    public void setListener(FeedDetailItemAdapterListener listener) {
        this.listener = listener;
    }

    public void setFeatureFeedListener(FeaturedFeedsDetailsAdapterListener featureFeedDetailslistener) {
        this.featureFeedDetailslistener = featureFeedDetailslistener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Maps a view-type code to a holder factory. LIVE and the final branch, which receives
        // ITEM_TYPE_FEED, both build FeedItemDetailViewHolder, but their different codes keep them
        // in separate recycle pools. Only the featured factories get imageUtils, stringUtils and
        // the featured listener, because those holders bind themselves.
        if (viewType == ITEM_TYPE_ESTABLISHMENT)
            return FeedEstablishmentItemViewHolder.getFeedEstablishmentItem(context, parent);
        else if (viewType == ITEM_TYPE_EVENT)
            return EstablishmentEventListViewHolder.getEventListViewHolder(parent);
        else if (viewType == ITEM_TYPE_LIVE)
            return FeedItemDetailViewHolder.getFeedItemDetailViewHolder(context, parent);
        else if (viewType == ITEM_TYPE_FEATURED_MEDIA_FEED)
            return FeaturedPostMediaViewHolder.getFeaturePostMediaViewHolder(context, parent,
                    imageUtils, stringUtils, featureFeedDetailslistener);
        else if (viewType == ITEM_TYPE_FEATURED_FEED)
            return FeaturedFeedItemDetailViewHolder.getFeatureedFeedItemDetailViewHolder(context,
                    parent,imageUtils, stringUtils, featureFeedDetailslistener);
        else
            return FeedItemDetailViewHolder.getFeedItemDetailViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each branch turns the stored map into its typed model through a Gson round-trip (toJson,
        // then fromJson). String values that the update methods wrote into the map, such as
        // "likeType" or "liked", are parsed back into enums here.
        if (getItemViewType(position) == ITEM_TYPE_ESTABLISHMENT) {

            EstablishmentShareFeedItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), EstablishmentShareFeedItem.class);

            setupEstablishmentItemInView((FeedEstablishmentItemViewHolder)holder, feedItem);
        }
        else if (getItemViewType(position) == ITEM_TYPE_EVENT) {

            EventShareFeedItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), EventShareFeedItem.class);

            setupEstablishmentUpcomingEventItemInView((EstablishmentEventListViewHolder)holder,
                    feedItem);
        }
        else if (getItemViewType(position) == ITEM_TYPE_LIVE) {

            LiveItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), LiveItem.class);

            setupLiveItemInView((FeedItemDetailViewHolder)holder, feedItem);
        }
        else if (getItemViewType(position) == ITEM_TYPE_FEATURED_FEED) {

            // Featured holders fill their own views; the adapter only supplies the converted
            // model.
            FeedDetailItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), FeedDetailItem.class);

            ((FeaturedFeedItemDetailViewHolder)holder).setupFeedItemInView(feedItem);
        }
        else if (getItemViewType(position) == ITEM_TYPE_FEATURED_MEDIA_FEED) {

            FeedDetailItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), FeedDetailItem.class);

            ((FeaturedPostMediaViewHolder)holder).bindFeaturedPostInView(feedItem);
        }
        else {

            // ITEM_TYPE_FEED rows end up here.
            FeedDetailItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), FeedDetailItem.class);

            setupFeedDetailItemInView((FeedItemDetailViewHolder)holder, feedItem);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Reads "postType" straight from the map before any conversion. The match ignores letter
        // case, so a value that differs from FeedPostType.PAGE's text only in case still selects
        // the page layout.
        String postType = (String)((LinkedTreeMap) feedDetailItems.get(position)).get("postType");

        if (stringUtils.isEqualIgnoreCase(postType, FeedPostType.PAGE.toString())) {
            return ITEM_TYPE_ESTABLISHMENT;
        } else if (stringUtils.isEqualIgnoreCase(postType, FeedPostType.EVENT.toString())) {
            return ITEM_TYPE_EVENT;
        } else if (stringUtils.isEqualIgnoreCase(postType, FeedPostType.LIVE.toString())) {
            return ITEM_TYPE_LIVE;
        } else {

            // Anything else counts as a feed post. Custom posts with PHOTO or VIDEO media get the
            // featured media layout, other custom posts the featured layout, and non-custom posts
            // the plain feed layout. For example, a custom PHOTO post returns 3 and a non-custom
            // PHOTO post returns 1.
            FeedDetailItem feedItem = JsonUtitlity.fromJson(
                    JsonUtitlity.toJson(feedDetailItems.get(position)), FeedDetailItem.class);

            if (feedItem.getIsCustomPost()) {

                PostMediaType postMediaType = feedItem.getPostType();

                if (postMediaType == PostMediaType.PHOTO || postMediaType == PostMediaType.VIDEO) {
                    return ITEM_TYPE_FEATURED_MEDIA_FEED;
                } else {
                    return ITEM_TYPE_FEATURED_FEED;
                }
            } else {
                return ITEM_TYPE_FEED;
            }
        }
    }

    @Override
    public int getItemCount() {
        return feedDetailItems.size();
    }

    // ------------------------------------------------------------------------------------ //
    // ---------------- Setup Feed Detail items in views  ----------------------------------- //
    // ------------------------------------------------------------------------------------ //

    private void setupFeedDetailItemInView(FeedItemDetailViewHolder feedViewHolder
            , FeedDetailItem feedItem) {

        // Resets a plain feed holder on every bind, because a recycled holder still shows the
        // previous post: texts, visibility, counters, author image, body styling and click
        // listeners are all set again. The listeners capture this call's feedItem, so a tap after
        // recycling reports the newly bound post.
        feedViewHolder.tvInfoName.setText(feedItem.getName());
        feedViewHolder.tvInfoStatus.setText(feedItem.getTitle());

        // A blank title hides the status line instead of leaving an empty row in the header.
        feedViewHolder.tvInfoStatus.setVisibility(
                stringUtils.isNotBlankOrEmpty(feedItem.getTitle())
                        ? View.VISIBLE : View.GONE);

        // The play icon shows for VIDEO posts and for any post whose description holds a YouTube
        // link, whatever its type.
        feedViewHolder.ivVideoPlay.setVisibility((feedItem.getPostType() == PostMediaType.VIDEO ||
                UtilityMethods.containsYoutubeUrl(feedItem.getDescription()))
                ? View.VISIBLE : View.GONE);

        // For TEXT and LOCATION posts the YouTube link is cut from the visible text, because
        // getPostImageUrl shows that video's thumbnail below instead.
        feedViewHolder.tvInfoDescription.setText(
                getDescriptionText(feedItem.getDescription(), feedItem.getPostType()));

        feedViewHolder.tvInfoDescription.setVisibility(stringUtils.isNotBlankOrEmpty(feedItem.getDescription())
                ? View.VISIBLE : View.GONE);
        feedViewHolder.tvInfoDescription.setListener(listener);
        feedViewHolder.infoSponsored.setVisibility(
                feedItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        setLikeStatus(feedViewHolder, feedItem.getLikeType());
        setViewCount(feedViewHolder, feedItem.getTotalViews());
        setShareCount(feedViewHolder, feedItem.getTotalShares());
        setCommentCount(feedViewHolder, feedItem.getTotalComments());
        setLikesCount(feedViewHolder, feedItem.getTotalLikes());
        setDisLikesCount(feedViewHolder, feedItem.getTotalDisLikes());

        // Both the likes and the dislikes counter open the same count view, passing the id and
        // both totals as they were at bind time.
        feedViewHolder.tvLikesCount.setOnClickListener(view ->
                listener.onLikeCountClicked(feedItem.getId(),feedItem.getTotalLikes(),
                        feedItem.getTotalDisLikes()));

        feedViewHolder.totalDisLikes.setOnClickListener(view ->
                listener.onLikeCountClicked(feedItem.getId(),feedItem.getTotalLikes(),
                        feedItem.getTotalDisLikes()));

        // A missing location yields an empty title, and showLocation then hides the location text,
        // icon and spacer together.
        feedViewHolder.tvInfoLocation.setText(
                feedItem.getLocation() != null ? feedItem.getLocation().getTitle() : "");

        showLocation(feedViewHolder,
                stringUtils.isNotBlankOrEmpty(
                        feedItem.getLocation() != null ? feedItem.getLocation().getTitle() : ""));

        feedViewHolder.tvInfoTime.setText(feedItem.getTimeAgo());

        // The edit/delete button is visible only when the post's objectId equals the signed-in
        // user's profile id.
        feedViewHolder.ivEditDeleteButton.setVisibility(feedItem.getObjectId() == userLoginManager.getUserProfile().getId()
                ? View.VISIBLE : View.GONE);

        imageUtils.displayImageFromUrl(context, feedItem.getProfilePicture(),
                feedViewHolder.ivInfoImage, R.mipmap.ic_profile_image_holder, null);

        // Cancels both the view's last Glide load and the holder's pending bitmap target before
        // anything new starts. Without this, a slow load for the post bound here before could
        // finish later and resize or reveal the image under this post.
        Glide.with(context).clear(feedViewHolder.feedDetailImage);
        SimpleTarget<Bitmap> pendingTarget = postImageTargets.remove(feedViewHolder);
        if (pendingTarget != null) Glide.with(context).clear(pendingTarget);

        // A short text post with a background becomes a card. It needs TEXT type, a background
        // object and a description of at most 85 characters. An 85-character TEXT post with a
        // background takes this path; an 86-character one takes the else path and gets no card.
        if (feedItem.getPostType() == PostMediaType.TEXT
                && feedItem.getBackground() != null && feedItem.getDescription().length() <= 85) {

            feedViewHolder.feedDetailImage.setVisibility(View.GONE);

            // A non-empty bgColor wins over the background image and is parsed by
            // Color.parseColor. Otherwise the image is fetched through getSavedBackgroundImageItem
            // and drawn into the background view, with medium gray as the placeholder.
            if (feedItem.getBgColor() != null && !feedItem.getBgColor().isEmpty()) {
                feedViewHolder.feeditemTextBackground.setBackgroundColor(Color.parseColor(feedItem.getBgColor()));
            } else {
                imageUtils.getSavedBackgroundImageItem(context, feedItem.getBackground().getImage(),
                        bgImage -> imageUtils.displayImageFromUrl(
                                context,
                                bgImage,
                                feedViewHolder.feeditemTextBackground,
                                R.color.medium_gray,
                                null));
            }

            feedViewHolder.feeditemTextBackground.setVisibility(View.VISIBLE);
            // This setTextSize overload takes sp, so the pixel dimension is first converted to sp.
            // The else branch passes COMPLEX_UNIT_PX and uses the pixel dimension directly.
            feedViewHolder.tvInfoDescription.setTextSize(UtilityMethods.pixelToSp(context,
                    context.getResources().getDimension(R.dimen.login_textfield_label_textsize)));
            feedViewHolder.tvInfoDescription.setGravity(Gravity.CENTER);
        } else {
            // Gravity and text size are set in both branches so a recycled holder does not keep
            // the card styling of an earlier post.
            feedViewHolder.feeditemTextBackground.setVisibility(View.GONE);
            feedViewHolder.tvInfoDescription.setGravity(Gravity.START);
            feedViewHolder.tvInfoDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(
                            feedItem.isLargeTextPost() ? R.dimen.feed_detail_larger_textsize :
                                    R.dimen.feed_detail_smaller_textsize));

            // The URL is the YouTube thumbnail when a TEXT or LOCATION post links a video, and the
            // post's thumb otherwise. The image view is made visible only once the bitmap arrives.
            if (stringUtils.isNotBlankOrEmpty(getPostImageUrl(feedItem.getDescription(),
                    feedItem.getThumb(),
                    feedItem.getPostType()))) {

                // The target Glide returns is stored under this holder, so the next bind of the
                // same holder can clear it.
                postImageTargets.put(feedViewHolder, Glide.with(context)
                        .asBitmap()
                        .load(getPostImageUrl(feedItem.getDescription(), feedItem.getThumb(),
                                feedItem.getPostType()))
                        .apply(imageUtils.getRequestOptionWithoutPlaceholder())
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap,
                                                        @Nullable Transition<? super Bitmap> transition) {

                                // The bitmap and the image view go together to
                                // imageUtils.setImageViewSize, and the view is shown only after
                                // that call.
                                imageUtils.setImageViewSize(feedViewHolder.feedDetailImage, bitmap, context);
                                feedViewHolder.feedDetailImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void removeCallback(@NonNull SizeReadyCallback cb) {

                            }
                        }));
            } else {

                // No URL means no image, and this also hides an image left from the post
                // previously bound to the holder.
                feedViewHolder.feedDetailImage.setVisibility(View.GONE);
            }
        }

        // Click targets are reassigned on every bind so each action carries the post that is bound
        // now.
        feedViewHolder.ivEditDeleteButton.setOnClickListener(v -> listener.removeAndEditFeedItem(feedItem));
        feedViewHolder.layoutDetailShareAction.setOnClickListener(v -> listener.shareFeedItem(feedItem));
        feedViewHolder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagFeedItem(feedItem));
        feedViewHolder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeFeed(feedItem, LikeType.LIKE));
        feedViewHolder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeFeed(feedItem, LikeType.DISLIKE));
        feedViewHolder.feedDetailItem.setOnClickListener(v -> listener.openFeedDetailFragment(feedItem));
    }

    private void setupLiveItemInView(FeedItemDetailViewHolder feedViewHolder
            , LiveItem liveItem) {

        // Binds a live stream into the plain feed layout: the play icon is forced on, the
        // description hidden, the media area filled with black and the share block removed. These
        // changes stay on the holder; live rows have their own view type, so these holders are
        // rebound only with other live items and never with plain posts.
        feedViewHolder.tvInfoName.setText(liveItem.getName());
        feedViewHolder.tvInfoStatus.setText(liveItem.getTitle());

        feedViewHolder.tvInfoStatus.setVisibility(
                stringUtils.isNotBlankOrEmpty(liveItem.getTitle())
                        ? View.VISIBLE : View.GONE);

        feedViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);

        feedViewHolder.tvInfoDescription.setText(liveItem.getDescription());
        feedViewHolder.tvInfoDescription.setListener(listener);
        feedViewHolder.infoSponsored.setVisibility(
                liveItem.getSponsered().getValue() ? View.VISIBLE : View.GONE);
        feedViewHolder.tvInfoDescription.setVisibility(View.GONE);
        setLikeStatus(feedViewHolder, liveItem.getLikeType());
        setViewCount(feedViewHolder, liveItem.getTotalViews());
        setShareCount(feedViewHolder, liveItem.getTotalShares());
        setCommentCount(feedViewHolder, liveItem.getTotalComments());
        setLikesCount(feedViewHolder, liveItem.getTotalLikes());
        setDisLikesCount(feedViewHolder, liveItem.getTotalDisLikes());

        feedViewHolder.tvLikesCount.setOnClickListener(view ->
                listener.onLikeCountClicked(liveItem.getId(), liveItem.getTotalLikes(),
                        liveItem.getTotalDisLikes()));

        feedViewHolder.totalDisLikes.setOnClickListener(view ->
                listener.onLikeCountClicked(liveItem.getId(), liveItem.getTotalLikes(),
                        liveItem.getTotalDisLikes()));

        feedViewHolder.tvInfoLocation.setText(
                liveItem.getLocation() != null ? liveItem.getLocation().getTitle() : "");

        showLocation(feedViewHolder,
                stringUtils.isNotBlankOrEmpty(
                        liveItem.getLocation() != null ? liveItem.getLocation().getTitle() : ""));

        feedViewHolder.tvInfoTime.setText(liveItem.getTimeAgo());
        imageUtils.displayImageFromUrl(context, liveItem.getProfilePicture(),
                feedViewHolder.ivInfoImage, R.mipmap.ic_profile_image_holder, null);
        // The media area of a live row shows the platform black color resource instead of a post
        // image.
        imageUtils.displayImageFromResource(getContext(), android.R.color.black,
                feedViewHolder.feedDetailImage, null);

        feedViewHolder.layoutDetailShare.setVisibility(View.GONE);
        feedViewHolder.layoutDetailAction.setWeightSum(41);

        // A FeedDetailItem built from the live item lets the generic share, flag, like and edit
        // callbacks be reused. Only the row tap passes the original LiveItem, to
        // openLiveDetailFragment.
        FeedDetailItem feedItem = new FeedDetailItem(liveItem);

        // Live items are edited or removed by long-pressing the row, not through the edit button
        // that plain posts use.
        feedViewHolder.itemView.setOnLongClickListener(view ->
                listener.removeAndEditFeedItem(feedItem));
        feedViewHolder.layoutDetailShareAction.setOnClickListener(v ->
                listener.shareFeedItem(feedItem));
        feedViewHolder.layoutDetailFlagAction.setOnClickListener(v ->
                listener.flagFeedItem(feedItem));
        feedViewHolder.layoutDetailLikeAction.setOnClickListener(v ->
                listener.likeDislikeFeed(feedItem, LikeType.LIKE));
        feedViewHolder.layoutDetailDislikeAction.setOnClickListener(v ->
                listener.likeDislikeFeed(feedItem, LikeType.DISLIKE));
        feedViewHolder.feedDetailItem.setOnClickListener(v ->
                listener.openLiveDetailFragment(liveItem));
    }

    /**
     * For a TEXT or LOCATION post whose description holds a YouTube link, builds the YouTube
     * thumbnail image address from the video id of the extracted link. Any other case, including
     * PHOTO or VIDEO posts with a link, returns thumb unchanged, which may be null or blank.
     */
    private String getPostImageUrl(String description, String thumb, PostMediaType type) {
        return UtilityMethods.containsYoutubeUrl(description)
                && (type == PostMediaType.TEXT || type == PostMediaType.LOCATION) ?
                String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg",
                        UtilityMethods.getYoutubeVideoId(UtilityMethods.extractYoutubeUrl(description))) :
                thumb;
    }

    /**
     * Uses the same condition as getPostImageUrl and removes every occurrence of the extracted
     * link text, so "Watch this <link>" is shown as "Watch this ". Other types get the description
     * as it is.
     */
    private String getDescriptionText(String description, PostMediaType type) {
        return UtilityMethods.containsYoutubeUrl(description)
                && (type == PostMediaType.TEXT || type == PostMediaType.LOCATION) ?
                description.replace(UtilityMethods.extractYoutubeUrl(description), "") :
                description;
    }

    /**
     * Activates at most one icon: LIKE lights the like icon, DISLIKE the dislike icon, and null or
     * any other value leaves both inactive.
     */
    public void setLikeStatus(FeedItemDetailViewHolder feedViewHolder, LikeType likeType) {

        feedViewHolder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        feedViewHolder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    public void setLikeStatus(FeedEstablishmentItemViewHolder feedViewHolder, LikeType likeType) {

        feedViewHolder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        feedViewHolder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    /**
     * Lights the like, favorite and follow shortcuts only when the matching field is
     * BooleanStringType.YES; null or any other value leaves that shortcut inactive. The update
     * methods below write these fields into the item map as strings.
     */
    public void setOtherAction(FeedEstablishmentItemViewHolder feedViewHolder,
                                EstablishmentShareFeedItem feedItem) {
        feedViewHolder.otherEstablishmentLikeOption.setActivated(
                feedItem.getLiked() == BooleanStringType.YES);
        feedViewHolder.otherEstablishmentFavoriteOption.setActivated(
                feedItem.getIsFavorite() == BooleanStringType.YES);
        feedViewHolder.otherEstablishmentFollowOption.setActivated(
                feedItem.getIsFollowing() == BooleanStringType.YES);
    }

    /**
     * Each counter setter formats its count through a string resource that takes the int as its
     * argument, so the wording around the number comes from resources.
     */
    public void setViewCount(FeedItemDetailViewHolder feedViewHolder, int viewCount) {
        feedViewHolder.tvViewCount.setText(
                context.getResources().getString(
                        R.string.feeditem_detail_fragment_view_count, viewCount));
    }

    public void setCommentCount(FeedItemDetailViewHolder feedViewHolder, int commentCount) {
        feedViewHolder.tvCommentCount.setText(
                context.getResources().getString(
                        R.string.feeditem_detail_fragment_comment_count, commentCount));
    }

    public void setShareCount(FeedItemDetailViewHolder feedViewHolder, int shareCount) {
        feedViewHolder.tvShareCount.setText(
                context.getResources().getString(
                        R.string.feeditem_detail_fragment_share_count, shareCount));
    }

    public void setLikesCount(FeedItemDetailViewHolder feedViewHolder, int likesCount) {
        feedViewHolder.tvLikesCount.setText(
                context.getResources().getString(
                        R.string.feeditem_detail_fragment_likes_count, likesCount));
    }

    public void setDisLikesCount(FeedItemDetailViewHolder feedViewHolder, int disLikesCount) {
        feedViewHolder.totalDisLikes.setText(
                context.getResources().getString(
                        R.string.feeditem_detail_fragment_dislikes_count, disLikesCount));
    }

    /**
     * Text, icon and spacer are toggled together so no empty gap stays behind when there is no
     * location.
     */
    public void showLocation(FeedItemDetailViewHolder feedViewHolder, boolean toShow) {

        feedViewHolder.tvInfoLocation.setVisibility(toShow ? View.VISIBLE : View.GONE);
        feedViewHolder.tvInfolocationIcon.setVisibility(toShow ? View.VISIBLE : View.GONE);
        feedViewHolder.tvLocationSpace.setVisibility(toShow ? View.VISIBLE : View.GONE);

    }

    /**
     * Finds the first item whose typed id matches feedId, writes the like state into its map as
     * the enum's string (or null to clear it) and redraws that row; the next bind parses the
     * string back during the Gson round-trip. It runs on the caller's thread, unlike the Rx-based
     * updates below.
     */
    public void setLikeDislikeStatus(int feedId, LikeType likeType) {

        for(Object object : feedDetailItems) {

            LinkedTreeMap<String, Object> feedItem =
                    (LinkedTreeMap<String, Object>) object;

            String postTypeString = (String)feedItem.get("postType");

            // Page shares are read as EstablishmentShareFeedItem and every other type as
            // FeedDetailItem only to get the id; the change itself goes into the map.
            if (stringUtils.isEqual(postTypeString, FeedPostType.PAGE.toString())) {

                EstablishmentShareFeedItem establishmentShareFeedItem =
                        JsonUtitlity.fromJson(JsonUtitlity.toJson(object), EstablishmentShareFeedItem.class);

                if (establishmentShareFeedItem.getId() == feedId) {

                    feedItem.put("likeType", likeType != null ? likeType.toString() : null);

                    // The position comes from a second scan by raw map id, which returns the first
                    // item carrying that id.
                    int position = getPositionById(feedId);

                    notifyItemChanged(position);

                    // The loop stops at the first match, so only one row changes even when ids
                    // repeat.
                    break;
                }
            } else {

                FeedDetailItem feedDetailItem =
                        JsonUtitlity.fromJson(JsonUtitlity.toJson(object), FeedDetailItem.class);

                if (feedDetailItem.getId() == feedId) {

                    feedItem.put("likeType", likeType != null ? likeType.toString() : null);

                    int position = getPositionById(feedId);

                    notifyItemChanged(position);
                    break;
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------ //
    // ---------------- Setup Establishment items in views  --------------------------------- //
    // ------------------------------------------------------------------------------------ //

    private void setupEstablishmentItemInView(FeedEstablishmentItemViewHolder feedViewHolder
            , EstablishmentShareFeedItem establishmentFeedItem) {

        // Binds a shared page post. When the server sent no timeAgo text, the age is computed
        // locally from the item's date by dateUtils.
        feedViewHolder.tvInfoName.setText(establishmentFeedItem.getName());
        feedViewHolder.tvInfoTime.setText(stringUtils.isNotBlankOrEmpty(establishmentFeedItem
                .getTimeAgo()) ? establishmentFeedItem
                .getTimeAgo() : dateUtils.getTimeAgoString(establishmentFeedItem.getDate()));

        feedViewHolder.tvInfoDescription.setText(establishmentFeedItem.getDescription());
        // Page shares show no location, so its text, spacer and icon are hidden on every bind.
        feedViewHolder.tvInfoLocation.setVisibility(View.GONE);
        feedViewHolder.tvLocationSpace.setVisibility(View.GONE);
        feedViewHolder.infoSponsored.setVisibility(establishmentFeedItem.getSponsered().getValue()
                ? View.VISIBLE : View.GONE);
        feedViewHolder.tvInfolocationIcon.setVisibility(View.GONE);

        setLikeStatus(feedViewHolder, establishmentFeedItem.getLikeType());
        setOtherAction(feedViewHolder, establishmentFeedItem);

        // The page shortcuts appear only when the page's objectId differs from the signed-in
        // user's id, the opposite test to the edit button on plain posts.
        feedViewHolder.otherEstablishmentOptionsLayout.setVisibility(
                establishmentFeedItem.getObjectId() != userLoginManager.getUserProfile().getId() ?
                View.VISIBLE : View.GONE);

        imageUtils.displayImageFromUrl(context, establishmentFeedItem.getProfilePicture(),
                feedViewHolder.ivInfoImage, R.mipmap.ic_profile_image_holder, null);

        // Page picture, cover and name are written only when an establishment object is present.
        if (establishmentFeedItem.getEstablishment() != null) {

            imageUtils.displayImageFromUrl(context, establishmentFeedItem.getEstablishment().getProfilePicture(),
                    feedViewHolder.ivEstablishmentImage, R.mipmap.ic_profile_image_holder, null);
            imageUtils.displayImageFromUrl(context, establishmentFeedItem.getEstablishment().getCoverPicture(),
                    feedViewHolder.ivCoverImage, R.color.medium_gray, null);
            feedViewHolder.tvEstablishmentName.setText(
                    establishmentFeedItem.getEstablishment().getTitle());
        }

        // A tap opens the page and a long press asks the listener to remove the share. The share
        // shortcut and the bottom share action both call shareEstablishmentFeedItem.
        feedViewHolder.itemView.setOnClickListener(view -> listener.openEstablishmentFragment(establishmentFeedItem));
        feedViewHolder.itemView.setOnLongClickListener(view -> listener.removeEstablishmentFeedItem(establishmentFeedItem));

        feedViewHolder.otherEstablishmentLikeOption.setOnClickListener(v -> listener.likeDislikeEstablishment(establishmentFeedItem));
        feedViewHolder.otherEstablishmentFollowOption.setOnClickListener(v -> listener.followUnfollowEstablishment(establishmentFeedItem));
        feedViewHolder.otherEstablishmentFavoriteOption.setOnClickListener(v -> listener.favoriteUnfavoriteEstablishment(establishmentFeedItem));
        feedViewHolder.otherEstablishmentShareOption.setOnClickListener(v -> listener.shareEstablishmentFeedItem(establishmentFeedItem));
        feedViewHolder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeEstablishmentFeed(establishmentFeedItem, LikeType.LIKE));
        feedViewHolder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeEstablishmentFeed(establishmentFeedItem, LikeType.DISLIKE));
        feedViewHolder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagEstablishmentFeedItem(establishmentFeedItem));
        feedViewHolder.layoutDetailShareAction.setOnClickListener(v -> listener.shareEstablishmentFeedItem(establishmentFeedItem));
    }

    private void setupEstablishmentUpcomingEventItemInView(EstablishmentEventListViewHolder eventListViewHolder
            , EventShareFeedItem establishmentEventItem) {

        // Binds an event share. Event fields and the share, flag and open-detail clicks depend on
        // getEventItem(); with no event the title is set empty and those three clicks are not
        // assigned in this bind.
        imageUtils.displayImageFromUrl(context, establishmentEventItem.getProfilePicture(),
                eventListViewHolder.ivInfoImage, R.color.bg_light_gray, null);

        if (establishmentEventItem.getEventItem() != null) {

            imageUtils.displayImageFromUrl(context,
                    establishmentEventItem.getEventItem().getCoverPicture(),
                    eventListViewHolder.ivEventImage, R.color.bg_light_gray, null);
        }

        eventListViewHolder.tvInfoName.setText(establishmentEventItem.getName());
        eventListViewHolder.tvInfoStatus.setText(establishmentEventItem.getTitle());
        // The status line is forced visible here, unlike feed rows, which hide it when the title
        // is blank.
        eventListViewHolder.tvInfoStatus.setVisibility(View.VISIBLE);
        eventListViewHolder.tvEventTitle.setText(
                establishmentEventItem.getEventItem() != null ?
                        establishmentEventItem.getEventItem().getTitle() : "");
        eventListViewHolder.tvInfoTime.setText(establishmentEventItem.getTimeAgo());

        if (establishmentEventItem.getEventItem() != null) {

            eventListViewHolder.tvEventDetails.setText(
                    establishmentEventItem.getEventItem().getDescription());

            // The attendance buttons reflect the user's stored status for the event; their
            // activation state is what the click handlers below check.
            setEventAttendingStatus(eventListViewHolder,
                    establishmentEventItem.getEventItem().getUserEventAttendingStatus());

            // Day and month both come from the event start date through dateUtils and are shown in
            // two separate views.
            eventListViewHolder.tvEventDate.setText(
                    dateUtils.getDateFromEventDate(
                            establishmentEventItem.getEventItem().getEventStartDate()));
            eventListViewHolder.tvEventMonth.setText(
                    dateUtils.getMonthFromEventDate(
                            establishmentEventItem.getEventItem().getEventStartDate()));
            eventListViewHolder.layoutDetailShareAction.setOnClickListener(v -> listener.shareEventItem(establishmentEventItem.getEventItem(), true));
            eventListViewHolder.layoutDetailFlagAction.setOnClickListener(v -> listener.flagEventItem(establishmentEventItem.getEventItem()));
            eventListViewHolder.eventListItem.setOnClickListener(v -> listener.openEventDetailFragment(establishmentEventItem.getEventItem()));
        }

        // Like and dislike pass the whole share item rather than the event, and they are wired
        // even when no event is present.
        eventListViewHolder.layoutDetailLikeAction.setOnClickListener(v -> listener.likeDislikeEvent(establishmentEventItem, LikeType.LIKE));
        eventListViewHolder.layoutDetailDislikeAction.setOnClickListener(v -> listener.likeDislikeEvent(establishmentEventItem, LikeType.DISLIKE));

        setEventLikeStatus(eventListViewHolder, establishmentEventItem.getLikeType());

        eventListViewHolder.eventListItem.setOnLongClickListener(view -> listener.removeEventFeedItem(establishmentEventItem));

        // Each attendance button reports a change only when it is not already activated, so
        // tapping the current status sends nothing. With GOING active, tapping Going does nothing,
        // while tapping Interested calls updateEventStatus with INTERESTED.
        eventListViewHolder.buttonInterested.setOnClickListener(view -> {

            if (!view.isActivated()) {

                listener.updateEventStatus(establishmentEventItem, EventAttendingStatus.INTERESTED);
            }
        });

        eventListViewHolder.buttonGoing.setOnClickListener(view -> {

            if (!view.isActivated()) {

                listener.updateEventStatus(establishmentEventItem, EventAttendingStatus.GOING);
            }
        });

        eventListViewHolder.buttonNotGoing.setOnClickListener(view -> {

            if (!view.isActivated()) {

                listener.updateEventStatus(establishmentEventItem, EventAttendingStatus.NOTGOING);
            }
        });
    }

    public void setEventLikeStatus(EstablishmentEventListViewHolder eventListViewHolder
            , LikeType likeType) {

        eventListViewHolder.iconLikeAction.setActivated(likeType == LikeType.LIKE);
        eventListViewHolder.iconDislikeAction.setActivated(likeType == LikeType.DISLIKE);
    }

    /**
     * Activates the one button that matches the status and deactivates the other two; null clears
     * all three.
     */
    public void setEventAttendingStatus(EstablishmentEventListViewHolder eventListViewHolder
            , EventAttendingStatus eventAttendingStatus) {

        eventListViewHolder.buttonGoing.setActivated(
                eventAttendingStatus == EventAttendingStatus.GOING);
        eventListViewHolder.buttonNotGoing.setActivated(
                eventAttendingStatus == EventAttendingStatus.NOTGOING);
        eventListViewHolder.buttonInterested.setActivated(
                eventAttendingStatus == EventAttendingStatus.INTERESTED);
    }

    /**
     * Linear scan for the first item whose "id" equals id. Gson stores untyped JSON numbers as
     * Double, so an id of 42 is held as 42.0 and compared through intValue(); an id that arrived
     * as a string is compared against "42" instead. Returns -1 when nothing matches.
     */
    public int getPositionById(int id){

        for (int i = 0; i < feedDetailItems.size(); i++){

            if (((LinkedTreeMap<String, Object>)feedDetailItems.get(i)).get("id") instanceof Double) {

                Double entityId = (Double)((LinkedTreeMap<String, Object>)feedDetailItems.get(i)).get("id");

                if (entityId.intValue() == id)
                    return i;

            } else {

                String entityId = (String)((LinkedTreeMap<String, Object>)feedDetailItems.get(i)).get("id");

                if (stringUtils.isEqual(entityId, String.valueOf(id)))
                    return i;
            }
        }

        return -1;
    }

    public void removeItemFromView(FeedDetailItem feedItem) {

        // Emits every item whose raw id matches the post's id, using the same Double-or-String
        // rule as getPositionById. The filter runs on the io scheduler, and removal happens on the
        // main thread after this call has returned.
        Observable.fromIterable(feedDetailItems)
                .filter(object -> {

                    LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>)object;

                    if (item.get("id") instanceof Double) {
                        return ((Double)item.get("id")).intValue() == feedItem.getId();
                    } else {
                        return stringUtils.isEqual((String)item.get("id"),
                                String.valueOf(feedItem.getId()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {

                    // The position is taken before removal. If several items share the id, each
                    // emission finds the first remaining one. When it is already gone (the same
                    // removal delivered twice) nothing is left to remove or notify.
                    int position = getPositionById(feedItem.getId());
                    if (position == -1) return;

                    // Removes the emitted map, then reports the position found before removal so
                    // RecyclerView animates the right row.
                    feedDetailItems.remove(item);

                    notifyItemRemoved(position);
                }, Throwable::printStackTrace);
    }

    public void updateLikeEstablishmentStatus(EstablishmentShareFeedItem feedItem,
                                              BooleanStringType liked) {

        // Matches ids the same way as removeItemFromView, across all item types. Each matching map
        // gets "liked" set to the enum's string, which setOtherAction reads after the Gson
        // round-trip on the next bind.
        Observable.fromIterable(feedDetailItems)
                .filter(object -> {

                    LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>)object;

                    if (item.get("id") instanceof Double) {
                        return ((Double)item.get("id")).intValue() == feedItem.getId();
                    } else {
                        return stringUtils.isEqual((String)item.get("id"),
                                String.valueOf(feedItem.getId()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {

                    ((LinkedTreeMap<String, Object>)item).put("liked", liked.toString());

                    // The row is looked up again by id, so with duplicate ids the first matching
                    // row is the one redrawn.
                    notifyItemChanged(getPositionById(feedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Works like updateLikeEstablishmentStatus, but writes the "isFollowing" key that drives the
     * follow shortcut.
     */
    public void updateFollowEstablishmentStatus(EstablishmentShareFeedItem feedItem,
                                                BooleanStringType isFollow) {

        Observable.fromIterable(feedDetailItems)
                .filter(object -> {

                    LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>)object;

                    if (item.get("id") instanceof Double) {
                        return ((Double)item.get("id")).intValue() == feedItem.getId();
                    } else {
                        return stringUtils.isEqual((String)item.get("id"),
                                String.valueOf(feedItem.getId()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    ((LinkedTreeMap<String, String>)item).put("isFollowing", isFollow.toString());

                    notifyItemChanged(getPositionById(feedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Works like updateLikeEstablishmentStatus, but writes the "isFavorite" key behind the
     * favorite shortcut.
     */
    public void updateFavoriteEstablishmentStatus(EstablishmentShareFeedItem feedItem,
                                                  BooleanStringType isFavorite) {

        Observable.fromIterable(feedDetailItems)
                .filter(object -> {

                    LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>)object;

                    if (item.get("id") instanceof Double) {
                        return ((Double)item.get("id")).intValue() == feedItem.getId();
                    } else {
                        return stringUtils.isEqual((String)item.get("id"),
                                String.valueOf(feedItem.getId()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    ((LinkedTreeMap<String, String>)item).put("isFavorite", isFavorite.toString());

                    notifyItemChanged(getPositionById(feedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Updates the attendance status inside the nested "event" map of each matching item. The event
     * bind reads it through getEventItem().getUserEventAttendingStatus() the next time the row is
     * drawn.
     */
    public void setEventsStatus(EventShareFeedItem eventShareFeedItem, EventAttendingStatus userEventAttendingStatus) {

        Observable.fromIterable(feedDetailItems)
                .filter(object -> {

                    LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>)object;

                    if (item.get("id") instanceof Double) {
                        return ((Double)item.get("id")).intValue() == eventShareFeedItem.getId();
                    } else {
                        return stringUtils.isEqual((String)item.get("id"),
                                String.valueOf(eventShareFeedItem.getId()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedItem -> {

                    LinkedTreeMap<String, Object> item =
                            (LinkedTreeMap<String, Object>)feedItem;

                    // The nested event is itself a LinkedTreeMap and is edited in place; putting
                    // it back under "event" leaves the same object in the item.
                    LinkedTreeMap<String, Object> event =
                            (LinkedTreeMap<String, Object>)item.get("event");

                    event.put("userEventAttendingStatus", userEventAttendingStatus.toString());

                    item.put("event", event);

                    notifyItemChanged(getPositionById(eventShareFeedItem.getId()));
                }, Throwable::printStackTrace);
    }

    /**
     * Variant fed by the server response. Besides the status, it writes the going, interested and
     * not-going totals into the event map as strings, so a total of 12 is stored as "12".
     */
    public void setEventsStatus(EventShareFeedItem eventShareFeedItem,
                                EventAttendingStatusResponseModel responseModel) {

        Observable.fromIterable(feedDetailItems)
                .filter(object -> {

                    LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>)object;

                    if (item.get("id") instanceof Double) {
                        return ((Double)item.get("id")).intValue() == eventShareFeedItem.getId();
                    } else {
                        return stringUtils.isEqual((String)item.get("id"),
                                String.valueOf(eventShareFeedItem.getId()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedItem -> {

                    LinkedTreeMap<String, Object> item =
                            (LinkedTreeMap<String, Object>)feedItem;

                    LinkedTreeMap<String, Object> event =
                            (LinkedTreeMap<String, Object>)item.get("event");

                    event.put("userEventAttendingStatus",
                            responseModel.getUserEventAttendingStatus().toString());

                    event.put("totalGoing",
                            String.valueOf(responseModel.getTotalGoing()));

                    event.put("totalIntrested",
                            String.valueOf(responseModel.getTotalIntrested()));

                    event.put("totalNotGoing",
                            String.valueOf(responseModel.getTotalNotGoing()));

                    item.put("event", event);

                    notifyItemChanged(getPositionById(eventShareFeedItem.getId()));
                }, Throwable::printStackTrace);
    }
}
