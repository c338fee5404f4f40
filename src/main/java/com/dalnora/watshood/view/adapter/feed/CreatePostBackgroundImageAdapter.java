/*
 * Shows selectable post backgrounds in a RecyclerView, with each row a thumbnail that passes its
 * item to the listener when tapped. An item whose id is -1 is the plain default and is drawn from
 * a bundled resource. Every other item is first handed to ImageUtils, whose callback supplies the
 * icon that Glide then loads as a bitmap. The selection lives in each item's own flag. The
 * constructor sets neither context nor listener, so setContext must be called before rows are
 * bound and setListener before they are tapped.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.CreatePostBackgroundItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.feeds.CreatePostBackgroundImageAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.CreatePostBackgroundViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreatePostBackgroundImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<CreatePostBackgroundItem> backgroundItems;
    CreatePostBackgroundImageAdapterListener listener;

    @Inject
    ImageUtils imageUtils;

    public CreatePostBackgroundImageAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Starting with an empty list lets getItemCount and the selection methods run before any
        // items are supplied.
        setBackgroundItems(new ArrayList<>());
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<CreatePostBackgroundItem> getBackgroundItems() {
        return backgroundItems;
    }

    public void setBackgroundItems(ArrayList<CreatePostBackgroundItem> backgroundItems) {
        // Only the reference is replaced and the adapter is not notified, so the caller must
        // trigger a refresh.
        this.backgroundItems = backgroundItems;
    }

    public void setListener(CreatePostBackgroundImageAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CreatePostBackgroundViewHolder.getCreatePostBackgroundViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setupBackgroundItemInView((CreatePostBackgroundViewHolder) holder, backgroundItems.get(position));
    }

    @Override
    public int getItemCount() {
        return backgroundItems.size();
    }

    private void setupBackgroundItemInView(final CreatePostBackgroundViewHolder holder,
                                           final CreatePostBackgroundItem item) {
        // The tag records which item this holder currently shows. The check in the bitmap callback
        // compares against it by identity.
        holder.itemView.setTag(item);
        if (item.getId() == -1) {
            Glide.with(context)
                    .load("")
                    .apply(imageUtils.getRequestOptions(R.mipmap.ic_empty_text_background))
                    .into((holder).iconImage);
            // The default item gets its click listener at once, while every other item gets its
            // listener only when its bitmap arrives.
            holder.itemView.setOnClickListener(view -> listener.setBackgroundInPost(item));
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .dontAnimate()
                    .centerCrop();
            imageUtils.getSavedBackgroundThumbItem(context, item, savedThumbItem -> {
                // If a holder is rebound before an earlier load finishes, the late callback is
                // ignored because the holder's tag no longer matches this item.
                SimpleTarget<Bitmap> simpleTarget = Glide.with(context)
                        .asBitmap()
                        .load(savedThumbItem.getIcon())
                        .apply(requestOptions)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (holder.itemView.getTag() != item) {
                                    return;
                                }
                                holder.itemView.setVisibility(View.VISIBLE);
                                holder.iconImage.setImageBitmap(resource);
                                holder.itemView.setOnClickListener(view -> listener.setBackgroundInPost(item));
                            }
                        });
            });
        }
    }

    public CreatePostBackgroundItem getSelectedItem() {
        // Returns the first flagged item in list order, or null when none is flagged.
        for (CreatePostBackgroundItem item : backgroundItems) {
            if (item.isItemSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Every item's flag is rewritten. An id that matches nothing clears the whole selection, and
     * items sharing the matching id all become selected.
     */
    public void setSelectedItem(int itemId) {
        for (CreatePostBackgroundItem item : backgroundItems) {
            if (item.getId() == itemId) {
                item.setItemSelected(true);
            } else {
                item.setItemSelected(false);
            }
        }
    }

    /**
     * A result of -1 is ambiguous: it comes back both when the default item is selected and when
     * nothing is selected.
     */
    public int getSelectedItemId() {
        for (CreatePostBackgroundItem item : backgroundItems) {
            if (item.isItemSelected()) {
                return item.getId();
            }
        }
        return -1;
    }

    public void setDefaultBackground() {
        // Selects the item with id -1 and clears all the others. If the list has no such item,
        // nothing is left selected.
        setSelectedItem(-1);
    }

}
