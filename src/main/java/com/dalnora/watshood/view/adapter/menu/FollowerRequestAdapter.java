/*
 * Lists pending follower requests, showing each requester's picture and user name with accept and
 * reject buttons. A button press sends the requester's id and the ACCEPT or REJECT value of
 * FriendRequestResponse to the listener. The adapter never changes its own list in response;
 * callers replace it through setMenuFollowerRequestItems. The context must be set before rows
 * bind, and the listener before any button is pressed.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.FriendRequestResponse;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.FollowerRequestAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.FollowerRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowerRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private. It is read by the image loader on every bind.
     */
    Context context;
    @Inject
    ImageUtils imageUtils;
    private List<User> menuFollowerRequestItems;
    private FollowerRequestAdapterListener listener;

    /**
     * Requests injection of imageUtils and starts with an empty list.
     */
    public FollowerRequestAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.menuFollowerRequestItems = new ArrayList<>();
    }

    /**
     * Uses the given list by reference and makes no injection request.
     */
    public FollowerRequestAdapter(ArrayList<User> menuFollowerRequestItems) {
        this.menuFollowerRequestItems = menuFollowerRequestItems;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public FollowerRequestAdapterListener getListener() {
        return listener;
    }

    public void setListener(FollowerRequestAdapterListener listener) {
        this.listener = listener;
    }

    public List<User> getMenuFollowerRequestItems() {
        return menuFollowerRequestItems;
    }

    /**
     * The list is stored by reference and every row is redrawn.
     */
    public void setMenuFollowerRequestItems(List<User> menuFollowerRequestItems) {
        this.menuFollowerRequestItems = menuFollowerRequestItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FollowerRequestViewHolder.getMenuFollowerRequestViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupMenuFollowerRequestItemInView((FollowerRequestViewHolder) holder, menuFollowerRequestItems.get(position));
    }

    @Override
    public int getItemCount() {
        // No cap here: every request gets its own row.
        return menuFollowerRequestItems.size();
    }

    private void setupMenuFollowerRequestItemInView(FollowerRequestViewHolder holder, User menuFollowerRequestItem) {
        imageUtils.displayImageFromUrl(context, menuFollowerRequestItem.getProfilePicture(), holder.userImage,
                R.mipmap.ic_profile_image_holder, null);
        holder.userName.setText(menuFollowerRequestItem.getUserName());
        // Each bind installs new listeners that capture this row's user, so a recycled holder
        // reports the user it currently shows. The listener field is read at click time, so
        // setting it after binding still takes effect.
        holder.buttonAccept.setOnClickListener(view -> listener.followerRequestItemButtonPressed(menuFollowerRequestItem.getId(), FriendRequestResponse.ACCEPT.getValue()));
        holder.buttonReject.setOnClickListener(view -> listener.followerRequestItemButtonPressed(menuFollowerRequestItem.getId(), FriendRequestResponse.REJECT.getValue()));
    }
}
