/*
 * Lists blocked users, each row with a name, an avatar loaded from a URL and an unblock button.
 * The screen sets the context and listener and fills the list. After a user is unblocked it calls
 * removeItem, so only that row animates out. The image helper is field-injected in the
 * constructor, so it is ready before any row binds.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.BlockedUsersAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.menulist.BlockedUserViewHolder;
import java.util.ArrayList;
import javax.inject.Inject;

/**
 * The blocked-users list: avatar, user name and an unblock button that reports the row's user to
 * the listener.
 */
public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUserViewHolder> {

    private ArrayList<User> blockedUserItems;
    private Context context;
    private BlockedUsersAdapterListener listener;

    @Inject
    ImageUtils imageUtils;

    public BlockedUsersAdapter() {
        // Fills the injected imageUtils field. This has to run before any bind, because every bind
        // calls the helper.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.blockedUserItems = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(BlockedUsersAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the held list itself, so changes the caller makes through it bypass the adapter's
     * notify calls.
     */
    public ArrayList<User> getBlockedUserItems() {
        return blockedUserItems;
    }

    public void setBlockedUserItems(ArrayList<User> blockedUserItems) {
        this.blockedUserItems = blockedUserItems;
        notifyDataSetChanged();
    }

    /**
     * Removes the user with the same id; does nothing when that user is not listed.
     */
    public void removeItem(User user) {
        // The loop is a linear scan by id that stops at the first match. With [id 4, id 9, id 12],
        // removing id 9 drops index 1 and notifies only that row.
        for (int i = 0; i < blockedUserItems.size(); i++) {
            if (blockedUserItems.get(i).getId() == user.getId()) {
                blockedUserItems.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @NonNull
    @Override
    public BlockedUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BlockedUserViewHolder.getBlockedUserViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockedUserViewHolder holder, int position) {
        User user = blockedUserItems.get(position);
        holder.tvUsername.setText(user.getUserName());
        // Loads the profile picture into the avatar with the context from setContext and the
        // profile placeholder resource, so setContext must come before rows bind.
        imageUtils.displayImageFromUrl(context, user.getProfilePicture(), holder.ivUserImage,
                R.mipmap.ic_profile_image_holder, null);
        // The click captures the user object bound to this row, so the listener gets that user
        // even if the row's position changes. The listener must be set before the first tap.
        holder.buttonUnblockUser.setOnClickListener(v -> listener.unblockUser(user));
    }

    @Override
    public int getItemCount() {
        return blockedUserItems.size();
    }
}
