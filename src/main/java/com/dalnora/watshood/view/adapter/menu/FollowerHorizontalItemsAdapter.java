/*
 * Supplies a RecyclerView with a row of at most five follower profile pictures, each cell sized
 * from the screen width so that five cells fit across. Callers create it, call setContext, and
 * then pass users through setMenuFollowerItems. Binding uses that Context and the injected
 * ImageUtils to size each cell and load its picture. The listener is stored and returned through
 * getListener, but nothing in this class calls it.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.FollowerHorizontalAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.PhotoItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowerHorizontalItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<User> followerItems;
    @Inject
    ImageUtils imageUtils;
    private FollowerHorizontalAdapterListener listener;
    private Context context;

    public FollowerHorizontalAdapterListener getListener() {
        return listener;
    }

    public void setListener(FollowerHorizontalAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the application component to fill imageUtils, and starts with an empty list, so
     * getItemCount returns 0 until items are set.
     */
    public FollowerHorizontalItemsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.followerItems = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference and makes no injection request.
     */
    public FollowerHorizontalItemsAdapter(ArrayList<User> followerItems) {
        this.followerItems = followerItems;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<User> getMenuFollowerItems() {
        return followerItems;
    }

    /**
     * Replaces the backing list by reference rather than copying it, then redraws every cell.
     */
    public void setMenuFollowerItems(List<User> followerItems) {
        this.followerItems = followerItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PhotoItemViewHolder.getPhotoItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupFollwerItemInViewHolder((PhotoItemViewHolder) holder, followerItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the count at five, so only the first five users are ever bound. For example, 8
        // users give 5 and 3 users give 3.
        return followerItems.size() > 5 ? 5 : followerItems.size();
    }

    private void setupFollwerItemInViewHolder(PhotoItemViewHolder follwerItemViewHolder, User followerItem) {
        // The photo view's params must be GridLayoutManager.LayoutParams, or this cast throws
        // ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) follwerItemViewHolder.photoItem.getLayoutParams();
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // Width used by spacing, in pixels: four vertical-margin dimensions plus two horizontal
        // profile paddings, truncated to int.
        int socialLayoutWidth = (int) ((context.getResources().getDimension(R.dimen.event_layout_layout_vertical_margin) * 4) + (context.getResources().getDimension(R.dimen.my_profile_fragment_horizontal_padding) * 2));
        // Splits the width left after spacing into fifths, and integer division truncates. For
        // example, a 1080 px screen with 120 px of spacing gives (1080 - 120) / 5 = 192 px.
        layoutParams.height = (displaymetrics.widthPixels - socialLayoutWidth) / 5;
        follwerItemViewHolder.photoItem.setLayoutParams(layoutParams);
        // The context must already be set, or this throws NullPointerException. The profile
        // placeholder shows until the image loads.
        imageUtils.displayImageFromUrl(context, followerItem.getProfilePicture(), follwerItemViewHolder.ivPhotoImage,
                R.mipmap.ic_profile_image_holder, null);
    }
}
