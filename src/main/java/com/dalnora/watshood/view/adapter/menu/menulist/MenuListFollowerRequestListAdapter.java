/*
 * Shows a list of users as RecyclerView rows, at most two of them, each with a round picture, a
 * name, accept and reject buttons and a tappable body. The no-argument constructor gets ImageUtils
 * from the application component and starts with an empty list, and setMenuFollowerRequestItems
 * swaps in new data and redraws. RecyclerView asks onCreateViewHolder for a row, then
 * onBindViewHolder fills it from the user at that position and wires its clicks to the listener.
 * Context and listener come from setters and must be set before rows are bound and tapped.
 */
package com.dalnora.watshood.view.adapter.menu.menulist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FriendRequestResponse;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowerRequestAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.menulist.MenuListFollowerRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuListFollowerRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list; getItemCount exposes only its first two entries.
     */
    private List<User> menuFollowerRequestItems;

    @Inject
    ImageUtils imageUtils;

    /**
     * Package-private and null until setContext is called; it is handed to the image loader on
     * every bind.
     */
    Context context;

    private MenuListFollowerRequestAdapterListener listener;

    public MenuListFollowerRequestAdapterListener getListener() {
        return listener;
    }

    public void setListener(MenuListFollowerRequestAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Injection has to happen here, before any bind, because setupMenuFollowerRequestItemInView
     * calls imageUtils for every row.
     */
    public MenuListFollowerRequestListAdapter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.menuFollowerRequestItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public MenuListFollowerRequestListAdapter(ArrayList<User> menuFollowerRequestItems){
        this.menuFollowerRequestItems = menuFollowerRequestItems;
    }

    public List<User> getMenuFollowerRequestItems() {
        return menuFollowerRequestItems;
    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind every visible row against the new list.
     */
    public void setMenuFollowerRequestItems(List<User> menuFollowerRequestItems) {
        this.menuFollowerRequestItems = menuFollowerRequestItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MenuListFollowerRequestViewHolder.getMenuFollowerRequestViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns
        // MenuListFollowerRequestViewHolder.
        MenuListFollowerRequestViewHolder menuFollowerRequestViewHolder = (MenuListFollowerRequestViewHolder)holder;
        User menuFollowerRequestItem = menuFollowerRequestItems.get(position);
        setupMenuFollowerRequestItemInView(menuFollowerRequestViewHolder,menuFollowerRequestItem);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at two. With five users only positions 0 and 1 are bound, and with one
        // user there is one row.
        if(menuFollowerRequestItems.size() > 2){
            return 2;
        }else
            return menuFollowerRequestItems.size();
    }

    private void setupMenuFollowerRequestItemInView(MenuListFollowerRequestViewHolder menuFollowerRequestViewHolder, User user) {
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(context, user.getProfilePicture(), R.mipmap.ic_profile_image_holder, menuFollowerRequestViewHolder.userImage);
        menuFollowerRequestViewHolder.userName.setText(user.getUserName());

        // Accept and reject send the same user id and differ only in the FriendRequestResponse
        // value passed.
        menuFollowerRequestViewHolder.buttonAccept.setOnClickListener(v -> {
            listener.followerRequestItemButtonPressed(user.getId(), FriendRequestResponse.ACCEPT.getValue());
        });

        menuFollowerRequestViewHolder.buttonReject.setOnClickListener(v -> {
            listener.followerRequestItemButtonPressed(user.getId(), FriendRequestResponse.REJECT.getValue());
        });

        // A tap elsewhere on the row opens that user's profile by name and id.
        menuFollowerRequestViewHolder.itemView.setOnClickListener(v -> {
            listener.openUserProfile(user.getUserName(), user.getId());
        });
    }
}
