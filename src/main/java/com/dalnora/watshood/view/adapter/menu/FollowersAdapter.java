/*
 * Shows the user's followers as rows with user name, picture and mutual-follower count. Tapping a
 * row passes that user's name and id to the listener's openUserProfile. Both constructors request
 * injection of imageUtils. The context must be set before binding, because binding loads images
 * and formats the count string with it.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.FollowersAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.FollowersViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    @Inject
    ImageUtils imageUtils;
    private List<User> followersItems;
    private FollowersAdapterListener listener;

    /**
     * Injects imageUtils.
     */
    public FollowersAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followersItems = new ArrayList<>();
    }

    /**
     * Requests injection like the no-arg constructor, but keeps the given list by reference.
     */
    public FollowersAdapter(ArrayList<User> followersItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followersItems = followersItems;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public FollowersAdapterListener getListener() {
        return listener;
    }

    public void setListener(FollowersAdapterListener listener) {
        this.listener = listener;
    }

    public List<User> getFollowersItems() {
        return followersItems;
    }

    /**
     * Stores the list by reference and redraws all rows.
     */
    public void setFollowersItems(List<User> followersItems) {
        this.followersItems = followersItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FollowersViewHolder.getMenuFollowerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder, which only makes
        // FollowersViewHolder.
        setupMenuFollowerItemInView((FollowersViewHolder) holder, followersItems.get(position));
    }

    @Override
    public int getItemCount() {
        return followersItems.size();
    }

    private void setupMenuFollowerItemInView(FollowersViewHolder holder, User followersItem) {
        holder.userName.setText(followersItem.getUserName());
        // The listener is read when the tap happens, so it must be set before the user taps but
        // may be set after binding.
        holder.itemView.setOnClickListener(v -> listener.openUserProfile(followersItem.getUserName(), followersItem.getId()));
        imageUtils.displayImageFromUrl(context, followersItem.getProfilePicture(), holder.userImage,
                R.mipmap.ic_profile_image_holder, null);
        // Uses getMutualFollowers as the format argument of the mutual_follower_count string
        // resource.
        holder.userFollowerCount.setText(context.getString(R.string.mutual_follower_count, followersItem.getMutualFollowers()));
    }
}
