/*
 * Shows every user in its list as a RecyclerView row with a picture, a name and an unfollow
 * button. Unlike the follower adapters, it has no two-row cap. The no-argument constructor injects
 * ImageUtils and starts with an empty list, and setFollowingItems replaces that list. An unfollow
 * tap sends only the user id to the listener, while removeFollowing deletes a user by id from the
 * local list and redraws. Context and listener come from setters and must be set before binding
 * and tapping.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowingAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.menulist.MenuListFollowingViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuListFollowingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<User> users;

    @Inject
    ImageUtils imageUtils;

    /**
     * Passed to the image loader on each bind, so setContext must run before rows are bound.
     */
    private Context context;

    private MenuListFollowingAdapterListener listener;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public MenuListFollowingAdapterListener getListener() {
        return listener;
    }

    public void setListener(MenuListFollowingAdapterListener listener) {
        this.listener = listener;
    }

    public MenuListFollowingListAdapter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.users = new ArrayList<>();
    }

    public MenuListFollowingListAdapter(ArrayList<User> users){
        this.users = users;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * Does not notify RecyclerView, so the caller must call notifyDataSetChanged for the new list
     * to appear.
     */
    public void setFollowingItems(List<User> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MenuListFollowingViewHolder.getMenuFollowersViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuListFollowingViewHolder menuFollowerViewHolder = (MenuListFollowingViewHolder)holder;
        User menuFollowingItem = users.get(position);
        setupUserInView(menuFollowerViewHolder,menuFollowingItem);
    }

    @Override
    public int getItemCount() {
        // There is no cap, so ten users give ten rows.
        return users.size();
    }

    private void setupUserInView(MenuListFollowingViewHolder menuFollowerViewHolder, final User user) {
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(context, user.getProfilePicture(), R.mipmap.ic_profile_image_holder, menuFollowerViewHolder.userImage);
        // Sends only the id, and the row stays on screen until removeFollowing is called with that
        // id.
        menuFollowerViewHolder.buttonUnfollow.setOnClickListener(v -> {
            listener.unfollowUser(user.getId());
        });
        menuFollowerViewHolder.userName.setText(user.getUserName());
        menuFollowerViewHolder.itemView.setOnClickListener(v -> {
            listener.openUserProfile(user.getUserName(), user.getId());
        });
    }

    /**
     * Removes the first user whose id matches. If no user matches, the list is unchanged, but the
     * view is still redrawn.
     */
    public void removeFollowing(int userId){
        for (User user : users) {
            if(user.getId() == userId){
                users.remove(user);
                // Breaking right after the removal stops the for-each from taking another step
                // over the changed list, which an ArrayList iterator would reject with
                // ConcurrentModificationException.
                break;
            }
        }
        notifyDataSetChanged();
    }
}
