/*
 * Lists suggested users in a RecyclerView, each row showing a user name and a profile picture. A
 * click on the row passes that user to the listener. Both constructors ask the application
 * component to inject imageUtils, which every bind uses to load the picture. Context and listener
 * are set separately and must be in place before rows bind.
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
import com.dalnora.watshood.view.listeners.menu.SuggestedFollowingAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.SuggestedFollowingViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuggestedFollowingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<User> followingItems;
    private Context context;
    @Inject
    ImageUtils imageUtils;

    private SuggestedFollowingAdapterListener listener;

    public SuggestedFollowingAdapterListener getListener() {
        return listener;
    }

    public void setListener(SuggestedFollowingAdapterListener listener) {
        this.listener = listener;
    }

    public SuggestedFollowingAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followingItems = new ArrayList<>();
    }

    /**
     * This constructor starts the adapter with the given list.
     */
    public SuggestedFollowingAdapter(ArrayList<User> followingItems) {
        // Keeps the caller's list reference without copying it.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followingItems = followingItems;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<User> getMenuFollowingItems() {
        return followingItems;
    }

    public void setMenuFollowingItems(List<User> followingItems) {
        // Replaces the reference only; the RecyclerView is not notified here.
        this.followingItems = followingItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SuggestedFollowingViewHolder.getMenuSuggestedFollowingViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setupMenuFollowingItemInView((SuggestedFollowingViewHolder) holder, followingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return followingItems.size();
    }

    /**
     * The click handler passes the user name first and then the id, unlike the rating adapter's
     * listener, which takes the id first and then the title.
     */
    private void setupMenuFollowingItemInView(SuggestedFollowingViewHolder view, User item){
        view.userName.setText(item.getUserName());
        // On item clicked - open the user profile screen
        view.itemView.setOnClickListener(v -> listener.openUserProfile(item.getUserName(), item.getId()));
        // Loads the picture with the profile placeholder, using the context given through
        // setContext.
        imageUtils.displayImageFromUrl(context, item.getProfilePicture(),
                view.userImage, R.mipmap.ic_profile_image_holder, null);
    }
}
