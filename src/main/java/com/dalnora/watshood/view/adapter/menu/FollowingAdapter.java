/*
 * Shows the accounts a user follows, with name, picture, mutual-following count and a following
 * button. Tapping a row opens a profile through the listener, and the button asks the listener to
 * unfollow by id. The isCurrentUser flag, set through setCurrentUserFollowing, decides whether
 * binding hides the button. removeFollowing drops one row by user id and redraws the list.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.FollowingAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.FollowingViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<User> followingItems;
    @Inject
    ImageUtils imageUtils;
    private FollowingAdapterListener listener;
    private Context context;
    private boolean isCurrentUser;

    /**
     * Injects imageUtils; the list constructor delegates here.
     */
    public FollowingAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followingItems = new ArrayList<>();
    }

    /**
     * Chains to the no-arg constructor for injection, then replaces the empty list with the given
     * one by reference.
     */
    public FollowingAdapter(ArrayList<User> followingItems) {
        this();
        this.followingItems = followingItems;
    }

    /**
     * Only read during binding, so a change affects rows bound afterwards, or all rows once
     * notifyDataSetChanged runs.
     */
    public void setCurrentUserFollowing(boolean currentUser) {
        isCurrentUser = currentUser;
    }

    public FollowingAdapterListener getListener() {
        return listener;
    }

    public void setListener(FollowingAdapterListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<User> getMenuFollowingItems() {
        return followingItems;
    }

    /**
     * Stores the list by reference and redraws all rows.
     */
    public void setMenuFollowingItems(List<User> followingItems) {
        this.followingItems = followingItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FollowingViewHolder.getMenuFollowingViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupMenuFollowingItemInView((FollowingViewHolder) holder, followingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return followingItems.size();
    }

    private void setupMenuFollowingItemInView(FollowingViewHolder holder, User followingItem) {
        holder.userName.setText(followingItem.getUserName());
        holder.itemView.setOnClickListener(v -> listener.openUserProfile(followingItem.getUserName(), followingItem.getId()));
        imageUtils.displayImageFromUrl(context, followingItem.getProfilePicture(), holder.userImage,
                R.mipmap.ic_profile_image_holder, null);
        // When isCurrentUser is false the button is hidden. When it is true, this code leaves the
        // button's visibility unchanged.
        if (!isCurrentUser)
            holder.buttonFollowing.setVisibility(View.GONE);
        // Installed on every bind, even when the button is hidden. It captures this row's user id.
        holder.buttonFollowing.setOnClickListener(v -> listener.unfollowUser(followingItem.getId()));
        // Uses getMutualFollowings as the format argument of mutual_following_count.
        holder.userFollowingCount.setText(context.getString(R.string.mutual_following_count, followingItem.getMutualFollowings()));
    }

    /**
     * Removes the first user whose id matches and then stops. The break matters because continuing
     * a for-each after removal can throw ConcurrentModificationException. If nothing matches, the
     * list is unchanged but every row is still redrawn.
     */
    public void removeFollowing(int followingId) {
        for (User f : followingItems) {
            if (f.getId() == followingId) {
                followingItems.remove(f);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
