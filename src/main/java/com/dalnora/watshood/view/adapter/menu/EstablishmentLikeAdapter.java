/*
 * Displays the users who liked an establishment as RecyclerView rows, each with a name, a
 * mutual-follower count, a picture and follow or unfollow buttons. The constructor fills
 * loginManager and imageUtils from the application component. The owner must then call setContext
 * and setListener before any row is bound, because binding uses both without null checks.
 * setLikeItems swaps in a whole list. updateFollowingStatus changes one item in place, so the next
 * bind shows the new button state. Every click is passed to the listener with the row's user id.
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
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.EstablishmentLikeItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.LikeAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.EstablishmentLikeViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EstablishmentLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    @Inject
    UserLoginManager loginManager;
    @Inject
    ImageUtils imageUtils;


    /**
     * Starts as an empty list so getItemCount returns 0 before data arrives. setLikeItems keeps
     * the caller's list by reference, so the caller's own later edits appear only after a notify
     * call.
     */
    private List<EstablishmentLikeItem> likeItems;
    private Context context;
    private LikeAdapterListener listener;


    public EstablishmentLikeAdapter() {

        // Injection must finish before any bind, because setupMenuFollowingItemInView calls both
        // imageUtils and loginManager.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        likeItems = new ArrayList<>();

    }


    public LikeAdapterListener getListener() {
        return listener;
    }


    public void setListener(LikeAdapterListener listener) {
        this.listener = listener;
    }


    public void setContext(Context context) {
        this.context = context;
    }


    public void setLikeItems(List<EstablishmentLikeItem> likeItems) {

        this.likeItems = likeItems;
        // Every row is redrawn; no difference between the old and new lists is computed.
        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return EstablishmentLikeViewHolder.getMenuFollowingViewHolder(parent);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder building every holder through
        // EstablishmentLikeViewHolder.getMenuFollowingViewHolder.
        setupMenuFollowingItemInView((EstablishmentLikeViewHolder) holder, likeItems.get(position));

    }


    @Override
    public int getItemCount() {

        return likeItems.size();

    }


    private void setupMenuFollowingItemInView(EstablishmentLikeViewHolder holder, final EstablishmentLikeItem item) {

        holder.likeUsername.setText(item.getUserName());
        // The count is formatted through the mutual_follower_count string resource, which needs
        // the Context from setContext.
        holder.mutualFollowerCount.setText((context.getString(R.string.mutual_follower_count, item.getMutualFollowers())));

        imageUtils.displayImageFromUrl(
                context,
                item.getProfilePicture(),
                holder.userImage,
                R.mipmap.ic_profile_image_holder,
                null);


        // Click handlers are reattached on every bind, so a recycled holder acts on the item it
        // now shows and not on an earlier one.
        holder.itemView.setOnClickListener(view -> listener.openUserProfile(item.getUserName(), item.getId()));

        holder.followButton.setOnClickListener(view -> listener.followUser(item.getId()));

        // The boolean is true only for a pending REQUEST, which tells the listener whether it is
        // cancelling a request or undoing an accepted follow.
        holder.unfollowButton.setOnClickListener(view -> listener.unfollowUser(item.getId(), item.getFollowing() == BooleanStringType.REQUEST));

        // Follow state picks the buttons. NO shows follow, and REQUEST or YES shows unfollow. Any
        // other value, including null, hides both.
        if (item.getFollowing() == BooleanStringType.NO) {

            holder.followButton.setVisibility(View.VISIBLE);
            holder.unfollowButton.setVisibility(View.GONE);

        } else if (item.getFollowing() == BooleanStringType.REQUEST || item.getFollowing() == BooleanStringType.YES) {

            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setVisibility(View.VISIBLE);

        } else {

            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setVisibility(View.GONE);

        }

        // This check runs after the follow-state branch so that it wins for the signed-in user's
        // own row.
        if (item.getId() == loginManager.getUserProfile().getId()) {

            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setVisibility(View.GONE);
            // Other rows set mutualFollowerCount back to visible, so a recycled holder that once
            // showed the user's own row does not keep it hidden.
            holder.mutualFollowerCount.setVisibility(View.GONE);

        } else {

            holder.mutualFollowerCount.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Updates the first item whose id matches and then stops. When no id matches, nothing changes,
     * but the whole list is still redrawn.
     */
    public void updateFollowingStatus(int userId, BooleanStringType following) {

        for (EstablishmentLikeItem establishmentLikeItem : likeItems) {

            if (establishmentLikeItem.getId() == userId) {

                establishmentLikeItem.setFollowing(following);
                break;

            }

        }
        notifyDataSetChanged();

    }


}
