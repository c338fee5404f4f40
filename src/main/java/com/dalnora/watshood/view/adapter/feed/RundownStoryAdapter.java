/*
 * Lays out a strip of story rundowns: an add item first, then one item per story rundown, then six
 * fixed title items (popular, hashtags, people, places, event and featured). getItemCount adds
 * those seven fixed slots to the rundown count, and getItemViewType picks the slot kind from the
 * position. onBindViewHolder maps positions back to indexes in both the rundown list and the
 * thumbnail list. Taps go to the listener, which must be set together with the context before
 * binding.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.responsemodel.StoryDetailsResponseModel;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.enums.StoryTitleType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.listeners.feeds.StoryRundownListener;
import com.dalnora.watshood.view.viewholder.feeds.NewRundownItemViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.StoryRundownItemViewHolder;
import com.dalnora.watshood.view.viewholder.feeds.StoryTitleItemViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class RundownStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Slot kinds: position 0 is ADD_RUNDOWN, the last six positions are TITLE_RUNDOWN, and
     * everything between is VIEW_RUNDOWN.
     */
    private static final int VIEW_RUNDOWN = 1;
    private static final int ADD_RUNDOWN = 2;
    private static final int TITLE_RUNDOWN = 3;

    Context context;

    @Inject
    DecoderUtils decoderUtils;
    @Inject
    ImageUtils imageUtils;
    @Inject
    DateUtils dateUtils;
    @Inject
    UserLoginManager userLoginManager;
    private Uri newCommentPictureUri = null;
    /**
     * Rundowns shown between the add slot and the titles; item i sits at adapter position i + 1.
     */
    ArrayList<StoryRundownItem> storyRundownItems;
    /**
     * Thumbnails for the six titles, read by index 0 to 5 in title order; while null, every title
     * gets an empty thumbnail.
     */
    ArrayList<StoryDetailsResponseModel> storyThumbList;
    private StoryRundownListener listener;

    /**
     * Injects the fields and starts with an empty rundown list, which still gives 7 items: the add
     * slot and the six titles.
     */
    public RundownStoryAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.storyRundownItems = new ArrayList<>();
    }


    /**
     * Keeps the given list and redraws every slot, since the title positions shift with the list
     * size.
     */
    public void setStoryRundownItems(ArrayList<StoryRundownItem> storyRundownItems) {
        this.storyRundownItems = storyRundownItems;
        notifyDataSetChanged();
    }

    public void setStoryDetailsList(ArrayList<StoryDetailsResponseModel> storyThumbList) {
        this.storyThumbList = storyThumbList;
        notifyDataSetChanged();
    }

    public void setListener(StoryRundownListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall through to the rundown holder.
        switch (viewType) {
            case ADD_RUNDOWN:
                return NewRundownItemViewHolder.getNewRundownViewHolder(context, parent);

            case TITLE_RUNDOWN:
                return StoryTitleItemViewHolder.getStoryTitleViewHolder(context, parent);

            default:
            case VIEW_RUNDOWN:
                return StoryRundownItemViewHolder.getRundownStoryViewHolder(parent);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 rundowns: the count is 10, so position 0 is the add slot, 1 to 3 are
        // rundowns and 4 to 9 are titles. The add check runs first, and because the first title
        // position, count - 6, equals rundowns + 1, it is never 0.
        int item = VIEW_RUNDOWN;
        //basicRundownTitle count 6 type of title
        if (position == 0) {
            item = ADD_RUNDOWN;
        } else if (position == getItemCount() - 6
                || position == getItemCount() - 5
                || position == getItemCount() - 4
                || position == getItemCount() - 3
                || position == getItemCount() - 2
                || position == getItemCount() - 1) {
            item = TITLE_RUNDOWN;
        }
        return item;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ADD_RUNDOWN:
                NewRundownItemViewHolder newRundownItemViewHolder = (NewRundownItemViewHolder) holder;
                setupNewRundownItemViewHolder(newRundownItemViewHolder);
                break;
            case TITLE_RUNDOWN:
                StoryTitleItemViewHolder storyTitleItemViewHolder = (StoryTitleItemViewHolder) holder;
                // The title type is set by distance from the end: count - 6 is POPULAR, and so on
                // in order through count - 1, which is FEATURED.
                if (position == getItemCount() - 6) {
                    setupStoryTitleItemViewHolder(storyTitleItemViewHolder, StoryTitleType.POPULAR, getStoryThumbByPosition(position));
                } else if (position == getItemCount() - 5) {
                    setupStoryTitleItemViewHolder(storyTitleItemViewHolder, StoryTitleType.HASHTAGS, getStoryThumbByPosition(position));
                } else if (position == getItemCount() - 4) {
                    setupStoryTitleItemViewHolder(storyTitleItemViewHolder, StoryTitleType.PEOPLE, getStoryThumbByPosition(position));
                } else if (position == getItemCount() - 3) {
                    setupStoryTitleItemViewHolder(storyTitleItemViewHolder, StoryTitleType.PLACES, getStoryThumbByPosition(position));
                } else if (position == getItemCount() - 2) {
                    setupStoryTitleItemViewHolder(storyTitleItemViewHolder, StoryTitleType.EVENT, getStoryThumbByPosition(position));
                } else if (position == getItemCount() - 1) {
                    setupStoryTitleItemViewHolder(storyTitleItemViewHolder, StoryTitleType.FEATURED, getStoryThumbByPosition(position));
                }
                break;
            case VIEW_RUNDOWN:
                StoryRundownItemViewHolder rundownItemViewHolder = (StoryRundownItemViewHolder) holder;
                // Subtracts one for the add slot; the click handler reports this shifted index
                // too.
                setupStoryRundownItemViewHolder(rundownItemViewHolder, storyRundownItems.get(position - 1), position - 1);
                break;

        }

    }

    private String getStoryThumbByPosition(int position) {
        // Turns a title position into a thumbnail index: with 3 rundowns, position 4 gives 4 - 4 =
        // 0 (POPULAR) and position 9 gives 5 (FEATURED). A null list, null entry or null thumb
        // gives an empty string, which the title row treats as no thumbnail.
        int index = position - (storyRundownItems.size() + 1);
        return storyThumbList != null
                && storyThumbList.get(index) != null
                && storyThumbList.get(index).getThumb() != null
                ? storyThumbList.get(index).getThumb()
                : "";
    }

    @Override
    public int getItemCount() {
        // The rundowns plus the add slot and the six title slots.
        return storyRundownItems.size() + 7;
    }

    private void setupStoryRundownItemViewHolder(StoryRundownItemViewHolder rundownItemViewHolder, StoryRundownItem storyRundownItem, int position) {
        // Reports the whole list and the rundown's index, not its adapter position.
        rundownItemViewHolder.mainLayout.setOnClickListener(v -> listener.onStoryRundownItemClicked(storyRundownItems, position));

        if ((storyRundownItem.getRunDownOption() != null)) {
            rundownItemViewHolder.rundownTypeText.setText(storyRundownItem.getRunDownOption());
        }
        // TEXT posts with a background show that image with the text. TEXT or LOCATION posts
        // without one show a YouTube thumbnail when the text holds a video link, else the item's
        // thumb, plus the text with the link removed. PHOTO and VIDEO posts show the thumb and
        // hide the text.
        if (storyRundownItem.getPostType() == PostMediaType.TEXT && storyRundownItem.getBackground() != null) {
            imageUtils.displayRoundImageFromUrlWithCache(context, storyRundownItem.getBackground().getImage(), rundownItemViewHolder.userImage);
            rundownItemViewHolder.tvStatusText.setVisibility(View.VISIBLE);
            rundownItemViewHolder.tvStatusText.setText(storyRundownItem.getDescription());
        } else {
            if (storyRundownItem.getPostType() == PostMediaType.TEXT
                    || storyRundownItem.getPostType() == PostMediaType.LOCATION) {
                // Sets the image to gray first, so a recycled row does not show its previous
                // picture while the new one loads.
                rundownItemViewHolder.userImage.setImageResource(R.color.dark_gray);
                imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(context, getPostImageUrl(storyRundownItem.getDescription(), storyRundownItem.getThumb(), storyRundownItem.getPostType()), R.color.dark_gray, rundownItemViewHolder.userImage);
                rundownItemViewHolder.tvStatusText.setVisibility(View.VISIBLE);
                rundownItemViewHolder.tvStatusText.setText(getDescriptionText(storyRundownItem.getDescription(), storyRundownItem.getPostType()));
            } else {
                if (storyRundownItem.getPostType() == PostMediaType.PHOTO
                        || storyRundownItem.getPostType() == PostMediaType.VIDEO) {
                    imageUtils.displayRoundImageFromUrlWithCache(context, storyRundownItem.getThumb(), rundownItemViewHolder.userImage);
                    rundownItemViewHolder.tvStatusText.setVisibility(View.GONE);
                }
            }
        }
    }

    private String getPostImageUrl(String description, String thumb, PostMediaType postType) {
        // For TEXT or LOCATION posts whose description holds a YouTube link, builds the video's
        // thumbnail image address from its id; otherwise the item's own thumb is used.
        if (UtilityMethods.containsYoutubeUrl(description)
                && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION)) {
            return String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg", UtilityMethods.getYoutubeVideoId(UtilityMethods.extractYoutubeUrl(description)));
        } else {
            return thumb;
        }
    }

    private String getDescriptionText(String description, PostMediaType postType) {
        // Under the same condition, removes the extracted YouTube link from the description, so
        // only the surrounding text is shown.
        return UtilityMethods.containsYoutubeUrl(description)
                && (postType == PostMediaType.TEXT || postType == PostMediaType.LOCATION)
                ? description.replace(UtilityMethods.extractYoutubeUrl(description), "")
                : description;
    }

    private void setupNewRundownItemViewHolder(NewRundownItemViewHolder newRundownItemViewHolder) {
        newRundownItemViewHolder.mainLayout.setOnClickListener(v -> listener.onAddRundownClicked());
        // Shows the signed-in user's profile picture; getUserProfile is used without a null check,
        // so a profile must be loaded.
        imageUtils.displayRoundImageFromUrlWithCache(context, userLoginManager.getUserProfile().getProfilePicture(), newRundownItemViewHolder.userImage);
    }

    private void setupStoryTitleItemViewHolder(StoryTitleItemViewHolder storyTitleItemViewHolder, StoryTitleType titleType, String storyThumb) {
        // A click reports the title type, not a position.
        storyTitleItemViewHolder.mainLayout.setOnClickListener(v -> listener.onStoryTitleItemClicked(titleType));
        storyTitleItemViewHolder.titleView.setText(titleType.getTitle());
        // With no thumbnail, the title's first letter is shown instead; for example, a title
        // starting with P shows "P". The image loader still runs and falls back to the gray
        // placeholder.
        if (storyThumb.isEmpty()) {
            storyTitleItemViewHolder.statusView.setText(String.valueOf(titleType.getTitle().charAt(0)));
            storyTitleItemViewHolder.statusView.setVisibility(View.VISIBLE);
        } else {
            storyTitleItemViewHolder.statusView.setVisibility(View.GONE);
        }
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(context, storyThumb, R.color.dark_gray, storyTitleItemViewHolder.userImage);
    }

}
