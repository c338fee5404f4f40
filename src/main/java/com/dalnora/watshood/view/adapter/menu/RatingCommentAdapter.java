/*
 * Binds rating-and-comment entries to the rows of a RecyclerView. Each row shows the rating as
 * text and as a rating bar, along with the comment, the title and a profile image loaded through
 * the injected ImageUtils. The no-argument constructor asks the application component to fill
 * imageUtils. The context and listener must be set before rows bind, because the image load and
 * the click handlers use them. getItemCount can cap the rows at three when the group flag is set,
 * and RecyclerView binds only positions below that count.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.RatingCommentItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.RatingCommentAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.RatingCommentViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RatingCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RatingCommentItem> ratingCommentItems;
    private RatingCommentAdapterListener listener;

    private Context context;

    public RatingCommentAdapterListener getListener() {
        return listener;
    }

    public void setListener(RatingCommentAdapterListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Inject
    ImageUtils imageUtils;

    // Flag to show all comments if false or only the first 3 if true
    private boolean isGroupAllowedOnly;

    public RatingCommentAdapter() {
        // Injection runs first and fills imageUtils, which setupRatingCommentItemInView
        // dereferences for every row.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.ratingCommentItems = new ArrayList<>();
    }

    public boolean isGroupAllowedOnly() {
        return isGroupAllowedOnly;
    }

    public void setGroupAllowedOnly(boolean groupAllowedOnly) {
        isGroupAllowedOnly = groupAllowedOnly;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up in the rows.
     */
    public RatingCommentAdapter(ArrayList<RatingCommentItem> ratingCommentItems) {
        this.ratingCommentItems = ratingCommentItems;
    }

    public List<RatingCommentItem> getRatingCommentItems() {
        return ratingCommentItems;
    }

    /**
     * Swaps the list reference only; the RecyclerView is not notified here.
     */
    public void setRatingCommentItems(List<RatingCommentItem> ratingCommentItems) {
        this.ratingCommentItems = ratingCommentItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RatingCommentViewHolder.getRatingCommentViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds RatingCommentViewHolder
        // instances.
        setupRatingCommentItemInView((RatingCommentViewHolder) holder, ratingCommentItems.get(position));
    }

    @Override
    public int getItemCount() {
        int totalSize = ratingCommentItems.size();
        // Example: with the flag set and 5 items the count is 3, while 2 items stay 2, since the
        // cap applies only above three.
        if(isGroupAllowedOnly && totalSize > 3) {
            return 3;
        }
        return ratingCommentItems.size();
    }

    private void setupRatingCommentItemInView(RatingCommentViewHolder view, RatingCommentItem item){
        // Appending an empty string turns the rating into its text form before it is shown.
        view.tvRatingText.setText(item.getRatings() + "");
        view.tvComment.setText(item.getComment());
        // The comment view also gets the adapter listener, so the listener must be set before
        // binding.
        view.tvComment.setListener(listener);
        view.ratingBar.setRating(item.getRatings());
        view.tvUsername.setText(item.getTitle());
        // Loads the profile picture with the profile placeholder resource, using the context given
        // through setContext.
        imageUtils.displayImageFromUrl(context, item.getProfilePicture(),
                view.ivUserImage, R.mipmap.ic_profile_image_holder, null);

        // Open user profile screen onclick
        view.tvUsername.setOnClickListener(v -> listener.openUserProfile(item.getId(), item.getTitle()));
        // Both the name and the picture open the same profile, passing the item id and then its
        // title.
        view.ivUserImage.setOnClickListener(v -> listener.openUserProfile(item.getId(), item.getTitle()));
    }
}
