/*
 * RecyclerView adapter that shows tag items as rows, each with a user name and an image loaded
 * through Glide, and reports a tapped row to a TagAdapterListener. The list and context come from
 * the two-argument constructor or the setters. The click handler calls the listener with no null
 * check, so setListener must run before any row can be tapped.
 */
package com.ralsazo.mentionviews.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsazo.mentionviews.listener.TagAdapterListener;
import com.ralsazo.mentionviews.model.TagItem;
import com.ralsazo.mentionviews.viewholder.TagViewHolder;

import java.util.ArrayList;

public class TagAdapter extends RecyclerView.Adapter<TagViewHolder> {
    ArrayList<TagItem> tagItems;
    Context context;
    TagAdapterListener listener;

    /**
     * Leaves the context and listener null, so set both before rows are bound or tapped.
     */
    public TagAdapter() {
        tagItems = new ArrayList<>();
    }

    public TagAdapter(ArrayList<TagItem> tagItems, Context context) {
        this.tagItems = tagItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<TagItem> getTagItems() {
        return tagItems;
    }

    public void setTagItems(ArrayList<TagItem> tagItems) {
        this.tagItems = tagItems;
    }

    public void setListener(TagAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TagViewHolder.getTagViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // The position stays below getItemCount, so it never goes past index 4.
        setupTagInView(holder, tagItems.get(position));
    }

    @Override
    public int getItemCount() {
        int itemCount = tagItems.size();
        // Caps the list at five rows: a list of 8 items shows only its first 5, and an empty list
        // shows none.
        if (itemCount > 5) {
            return 5;
        }
        return itemCount;
    }

    private void setupTagInView(TagViewHolder holder, TagItem tagItem) {
        holder.userName.setText(tagItem.getUserName());
        holder.itemView.setOnClickListener(v -> listener.onTagSelected(tagItem));
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop();
        // Glide is bound to the adapter's context, which must be non-null here.
        Glide.with(context)
                .load(tagItem.getImage())
                .apply(requestOptions)
                .into(holder.userImage);
    }

}
