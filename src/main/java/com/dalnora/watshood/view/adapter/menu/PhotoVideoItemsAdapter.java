/*
 * Shows a preview of at most three PhotoVideoItem entries, using a photo cell or a video cell for
 * each. getItemViewType chooses the cell from the item's MediaType, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder then sets the cell to a fixed height and loads either the
 * picture for photos or the thumbnail for videos. The no-argument constructor runs injection, and
 * setContext must be called before binding because both the height and the image loading use it.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.MediaType;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.PhotoVideoAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.PhotoItemViewHolder;
import com.dalnora.watshood.view.viewholder.menu.VideoItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoVideoItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only VIDEO maps to ITEM_TYPE_VIDEO; every other MediaType, and a null type, maps to
     * ITEM_TYPE_PHOTOS.
     */
    private static final int ITEM_TYPE_PHOTOS = 0;
    private static final int ITEM_TYPE_VIDEO = 1;
    private List<PhotoVideoItem> photoVideoItems;
    private Context context;

    @Inject
    ImageUtils imageUtils;

    private PhotoVideoAdapterListener listener;

    public PhotoVideoAdapterListener getListener() {
        return listener;
    }

    public void setListener(PhotoVideoAdapterListener listener) {
        this.listener = listener;
    }

    public PhotoVideoItemsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoVideoItems = new ArrayList<>();
    }

    public PhotoVideoItemsAdapter(ArrayList<PhotoVideoItem> photoVideoItems) {
        this.photoVideoItems = photoVideoItems;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<PhotoVideoItem> getPhotoVideoItems() {
        return photoVideoItems;
    }

    public void setPhotoVideoItems(List<PhotoVideoItem> photoVideoItems) {
        // A null list is stored as an empty one, so getItemCount and binding never see null. A
        // non-null list is kept as given.
        if(photoVideoItems == null) {
            this.photoVideoItems = new ArrayList<>();
        } else
            this.photoVideoItems = photoVideoItems;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return photoVideoItems.get(position).getType() == MediaType.VIDEO ? ITEM_TYPE_VIDEO : ITEM_TYPE_PHOTOS;
    }

    @Override
    public int getItemCount() {
        // Caps the count at three. For example, 5 items give 3 and 2 items give 2. Items after
        // index 2 are kept but never bound.
        return photoVideoItems.size() > 3 ? 3 : photoVideoItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ITEM_TYPE_PHOTOS builds a video holder.
        if (viewType != ITEM_TYPE_PHOTOS) {
            return VideoItemViewHolder.getVideoItemViewHolder(parent);
        } else {
            return PhotoItemViewHolder.getPhotoItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ITEM_TYPE_PHOTOS) {
            setupVideoItemInView((VideoItemViewHolder) holder, photoVideoItems.get(position));
        } else {
            setupPhotoItemInView((PhotoItemViewHolder)holder, photoVideoItems.get(position));
        }
    }

    private void setupPhotoItemInView(PhotoItemViewHolder holder, PhotoVideoItem photoVideoItem) {
        // The cast works only if the RecyclerView uses a GridLayoutManager. The height is set
        // again on every bind, so recycled cells keep the same size.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.photoItem.getLayoutParams();
        // getDimension returns pixels as a float, and the cast truncates it, so 120.6 becomes 120.
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.my_profile_fragment_photos_layout_middlelayout_height);
        holder.photoItem.setLayoutParams(layoutParams);

        imageUtils.displayImageFromUrl(context, photoVideoItem.getPicture(), holder.ivPhotoImage, R.color.medium_gray, null);
    }

    private void setupVideoItemInView(VideoItemViewHolder holder, PhotoVideoItem photoVideoItem) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.layoutVideoItem.getLayoutParams();
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.my_profile_fragment_photos_layout_middlelayout_height);
        holder.layoutVideoItem.setLayoutParams(layoutParams);

        // Video cells load the thumbnail URL instead of the picture URL used for photos.
        imageUtils.displayImageFromUrl(context, photoVideoItem.getThumb(), holder.ivVideoImage, R.color.medium_gray, null);
    }
}
