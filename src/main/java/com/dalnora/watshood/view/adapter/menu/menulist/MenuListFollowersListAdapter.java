/*
 * Shows a list of users as RecyclerView rows, at most two of them, each with a round profile
 * picture and a name. A tap on a row opens that user's profile through the listener. The
 * no-argument constructor gets ImageUtils from the application component and starts with an empty
 * list. onCreateViewHolder builds rows through MenuListFollowersViewHolder, and onBindViewHolder
 * fills the row at each position. Context and listener are supplied by setters and must be set
 * before binding and tapping.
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
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowersAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.menulist.MenuListFollowersViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuListFollowersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<User> menuFollowerItems;

    @Inject
    ImageUtils imageUtils;

    /**
     * Null until setContext is called; it is passed to the image loader for every row.
     */
    Context context;

    private MenuListFollowersAdapterListener listener;

    public MenuListFollowersAdapterListener getListener() {
        return listener;
    }

    public void setListener(MenuListFollowersAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Injecting here matters because setupMenuFollowerItemInView uses imageUtils on every bind.
     */
    public MenuListFollowersListAdapter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.menuFollowerItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public MenuListFollowersListAdapter(ArrayList<User> menuFollowerItems){
        this.menuFollowerItems = menuFollowerItems;
    }

    public List<User> getMenuFollowerItems() {
        return menuFollowerItems;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must call
     * notifyDataSetChanged for the new users to show.
     */
    public void setMenuFollowerItems(List<User> menuFollowerItems) {
        this.menuFollowerItems = menuFollowerItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MenuListFollowersViewHolder.getMenuFollowersViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MenuListFollowersViewHolder.
        MenuListFollowersViewHolder menuFollowerViewHolder = (MenuListFollowersViewHolder)holder;
        User menuFollowerItem = menuFollowerItems.get(position);
        setupMenuFollowerItemInView(menuFollowerViewHolder,menuFollowerItem);
    }

    @Override
    public int getItemCount() {
        // Same two-row cap: a list of three users binds only positions 0 and 1.
        if(menuFollowerItems.size() > 2){
            return 2;
        }else
            return menuFollowerItems.size();
    }

    private void setupMenuFollowerItemInView(MenuListFollowersViewHolder menuFollowerViewHolder, User user) {
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(context, user.getProfilePicture(), R.mipmap.ic_profile_image_holder, menuFollowerViewHolder.userImage);
        menuFollowerViewHolder.userName.setText(user.getUserName());
        // The whole row is the only click target and passes the user's name and id to the
        // listener.
        menuFollowerViewHolder.itemView.setOnClickListener(v -> {
            listener.openUserProfile(user.getUserName(), user.getId());
        });
    }
}
