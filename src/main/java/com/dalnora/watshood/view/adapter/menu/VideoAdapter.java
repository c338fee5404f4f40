/*
 * Shows video thumbnails in a RecyclerView, one cell per PhotoVideoItem. A click on a cell hands
 * that item's video value to the listener. Both constructors request injection of imageUtils,
 * which loads each thumbnail with the context given through setContext. setVideoItems replaces the
 * list and refreshes every row, and both list getters return the same held list.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.VideoAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.VideoItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PhotoVideoItem> videoItems;
    private Context context;
    @Inject
    ImageUtils imageUtils;

    private VideoAdapterListener listener;

    public VideoAdapterListener getListener() {
        return listener;
    }

    public void setListener(VideoAdapterListener listener) {
        this.listener = listener;
    }

    public VideoAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.videoItems = new ArrayList<>();
    }

    /**
     * This constructor uses the given list of video items.
     */
    public VideoAdapter(ArrayList<PhotoVideoItem> videoItems) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Keeps the caller's list reference without copying it.
        this.videoItems = videoItems;
    }

    public List<PhotoVideoItem> getVideoItems() {
        return videoItems;
    }

    public void setVideoItems(List<PhotoVideoItem> videoItems) {
        this.videoItems = videoItems;
        // Redraws all rows for the new list.
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<PhotoVideoItem> getPhotoVideoItems() {
        return videoItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VideoItemViewHolder.getVideoItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding needs the context and listener already set, because the thumbnail load and the
        // click handler use them.
        setupVideoItemInView((VideoItemViewHolder) holder, videoItems.get(position));
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    /**
     * Thumbnails use a gray color resource as the placeholder, and the click passes only the video
     * value, not the whole item.
     */
    private void setupVideoItemInView(VideoItemViewHolder view, PhotoVideoItem item) {
        // Display video thumbnail
        imageUtils.displayImageFromUrl(context, item.getThumb(),
                view.ivVideoImage, R.color.medium_gray, null);

        // On item clicked, open the video
        view.itemView.setOnClickListener(v -> listener.openVideoItem(item.getVideo()));
    }
}
