/*
 * Shows one photo per PhotoVideoItem in a RecyclerView, with no header. Tapping a row sends the
 * listener the picture URLs of all items and the tapped position. The no-argument constructor runs
 * injection for imageUtils. Context and listener must be set before rows are bound and tapped.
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
import com.dalnora.watshood.view.listeners.menu.PhotoAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.PhotoItemViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PhotoVideoItem> photoItemList;
    private Context context;

    @Inject
    ImageUtils imageUtils;

    private PhotoAdapterListener listener;

    public PhotoAdapterListener getListener() {
        return listener;
    }

    public void setListener(PhotoAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the same list as getPhotoVideoItemList.
     */
    public List<PhotoVideoItem> getPhotoItemList() {
        return photoItemList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public PhotoAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        photoItemList = new ArrayList<>();
    }

    public PhotoAdapter(ArrayList<PhotoVideoItem> photoItemList) {
        // Keeps the given list itself rather than a copy.
        this.photoItemList = photoItemList;
    }

    public List<PhotoVideoItem> getPhotoVideoItemList() {
        return photoItemList;
    }

    public void setPhotoItemList(List<PhotoVideoItem> photoItemList) {
        this.photoItemList = photoItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photoItemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PhotoItemViewHolder.getPhotoItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is passed on so the click handler can report which index was tapped.
        setupPhotoVideoItemInView((PhotoItemViewHolder)holder, photoItemList.get(position), position);
    }

    private void setupPhotoVideoItemInView(PhotoItemViewHolder holder, PhotoVideoItem photoVideoItem, int position) {
        imageUtils.displayImageFromUrl(context, photoVideoItem.getPicture(), holder.ivPhotoImage, R.color.medium_gray, null);

        // The URL list is built when the row is tapped, not when it is bound, so it reflects the
        // items at tap time. The position is the one captured at bind.
        holder.itemView.setOnClickListener(v -> listener.openImages(getPhotosList(), position));
    }

    /**
     * Collects getPicture for each item in list order. The Observable has no scheduler, so it runs
     * synchronously and the list is complete when it is returned. No items give an empty list.
     */
    private List<String> getPhotosList() {
        List<String> itemPhotoList = new ArrayList<>();

        Observable.fromIterable(photoItemList)
                .map(PhotoVideoItem::getPicture).subscribe(itemPhotoList::add);

        return itemPhotoList;
    }

}
