/*
 * Shows LikeItem rows in a RecyclerView, each with a username, mutual-follower count, profile
 * picture, like/dislike icon and a follow or unfollow button. The list, Context and listener are
 * supplied from outside, while imageUtils and loginManager are filled in by the app component
 * inside the constructor. Binding reads each item's following state to choose which button is
 * visible and sends taps to the listener. updateFollowingStatus changes one item in place and
 * redraws the whole list. setContext and setListener must be called before rows are bound or
 * tapped, because binding and the click handlers use both fields directly.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.BooleanStringType;
import com.dalnora.watshood.enums.LikeType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.LikeItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.LikeAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.LikeViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setLikeItems stores the caller's list itself, not a copy, so the adapter and the caller
     * share the same items.
     */
    private List<LikeItem> likeItems;
    private Context context;

    @Inject
    ImageUtils imageUtils;

    @Inject
    UserLoginManager loginManager;

    private LikeAdapterListener listener;

    public LikeAdapterListener getListener() {
        return listener;
    }

    public void setListener(LikeAdapterListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public LikeAdapter() {
        // Injection runs before any bind can happen, because binding calls imageUtils and
        // loginManager.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        likeItems = new ArrayList<>();
    }

    public void setLikeItems(List<LikeItem> likeItems) {
        this.likeItems = likeItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return likeItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LikeViewHolder.getMenuFollowingViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is no header, so a position maps directly to the same index in likeItems.
        setupMenuFollowingItemInView((LikeViewHolder)holder, likeItems.get(position));
    }

    private void setupMenuFollowingItemInView(LikeViewHolder holder, LikeItem likeItem) {
        holder.likeUsername.setText(likeItem.getUserName());
        holder.mutualFollowerCount.setText(context.getString(R.string.mutual_follower_count, likeItem.getMutualFollowers()));

        imageUtils.displayImageFromUrl(context, likeItem.getProfilePicture(), holder.userImage, R.mipmap.ic_profile_image_holder, null);

        holder.itemView.setOnClickListener(v -> listener.openUserProfile(likeItem.getUserName(),
                likeItem.getId()));

        holder.followButton.setOnClickListener(v -> listener.followUser(likeItem.getId()));

        // The second argument is true only when the state is REQUEST, so the listener can tell a
        // pending request apart from an accepted follow.
        holder.unfollowButton.setOnClickListener(v ->
                listener.unfollowUser(likeItem.getId(), likeItem.getFollowing() == BooleanStringType.REQUEST));

        // NO shows Follow, REQUEST or YES shows Unfollow, and any other value, including null,
        // hides both. Each branch sets both buttons, so a recycled holder keeps no stale
        // visibility.
        if (likeItem.getFollowing() == BooleanStringType.NO) {
            holder.followButton.setVisibility(View.VISIBLE);
            holder.unfollowButton.setVisibility(View.GONE);
        } else if (likeItem.getFollowing() == BooleanStringType.REQUEST ||
                likeItem.getFollowing() == BooleanStringType.YES) {
            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setVisibility(View.VISIBLE);
        } else {
            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setVisibility(View.GONE);
        }

        // This check runs after the follow state so it overrides it: the signed-in user's own row
        // never shows follow controls. The mutual count is hidden here and shown again for every
        // other row, so a recycled holder does not keep it hidden.
        if (likeItem.getId() == loginManager.getUserProfile().getId()) {
            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setVisibility(View.GONE);
            holder.mutualFollowerCount.setVisibility(View.GONE);
        } else {
            holder.mutualFollowerCount.setVisibility(View.VISIBLE);
        }

        // The icon is activated only for LikeType.LIKE and deactivated for every other type.
        holder.ivLikeDislikeIcon.setActivated(likeItem.getType() == LikeType.LIKE);
    }

    /**
     * Only the first item with a matching id is changed. If no id matches, nothing changes but the
     * list is still redrawn. Because the item is changed in place, the caller's list sees the new
     * state too.
     */
    public void updateFollowingStatus(int id, BooleanStringType followStatus) {
        for (LikeItem likeItem: likeItems) {
            if (likeItem.getId() == id) {
                likeItem.setFollowing(followStatus);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
