/*
 * Shows search results as rows with a name, a round image and a message button, and reports button
 * taps to a listener. Items enter through the list constructor or setSearchListItems, which skips
 * the logged-in user's own entry. onBindViewHolder then fills each MessageSearchListViewHolder.
 * Image loading needs the Context from setContext, and taps need the listener from setListener, so
 * both setters must be called before rows are bound or tapped.
 */
package com.dalnora.watshood.view.adapter.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.SearchItemType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.model.search.SearchItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.messages.MessageSearchListAdapterListener;
import com.dalnora.watshood.view.viewholder.messages.MessageSearchListViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists search results with a message button per row; both constructors run injection.
 */
public class MessageSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the Glide request options, including the placeholder, for every row image.
     */
    @Inject
    ImageUtils imageUtils;
    /**
     * Gives the logged-in profile whose id is left out of incoming results.
     */
    @Inject
    UserLoginManager userLoginManager;

    /**
     * Used for Glide and for the resources behind the circular drawable; it stays null until
     * setContext is called.
     */
    private Context context;
    /**
     * The list constructor keeps the caller's ArrayList itself, so changes made through either
     * reference show up in the adapter.
     */
    private List<SearchItem> searchListItems;
    private MessageSearchListAdapterListener listener;

    public MessageSearchListAdapterListener getListener() {
        return listener;
    }

    public void setListener(MessageSearchListAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Injection happens here, so imageUtils and userLoginManager are set for adapters built with
     * this constructor.
     */
    public MessageSearchListAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.searchListItems = new ArrayList<>();
    }

    /**
     * This constructor also runs injection, so imageUtils and userLoginManager are set.
     */
    public MessageSearchListAdapter(ArrayList<SearchItem> searchListItems) {
        super();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.searchListItems = searchListItems;
    }

    public List<SearchItem> getSearchListItems() {
        return searchListItems;
    }

    /**
     * Adds each item whose id differs from the current user's to the end of the existing list,
     * then redraws. For example, if the user's id is 7 and the incoming ids are 3, 7 and 9, only 3
     * and 9 are added, after any items already held.
     */
    public void setSearchListItems(List<SearchItem> followers) {
        User mUser = userLoginManager.getUserProfile();
        for(SearchItem item:followers) {
            if(item.getId() != mUser.getId())
                this.searchListItems.add(item);
        }
        // Refreshes everything, because the number and positions of the added rows are not
        // tracked.
        notifyDataSetChanged();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MessageSearchListViewHolder.getSearchListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchItem searchItem = searchListItems.get(position);
        User user = userLoginManager.getUserProfile();
        // The cast without a check holds because onCreateViewHolder only ever makes
        // MessageSearchListViewHolder.
        setupSearchListItemInView((MessageSearchListViewHolder) holder, searchListItems.get(position));
    }

    @Override
    public int getItemCount() {
        return searchListItems.size();
    }

    private void setupSearchListItemInView(final MessageSearchListViewHolder viewHolder, SearchItem searchItem) {

        viewHolder.userName.setText(searchItem.getName());

        // Users get the profile placeholder, and every other type gets plain gray. Events load
        // their cover picture and all other types load their profile picture, so an item that is
        // neither a user nor an event loads its profile picture over a gray placeholder.
        final int placeHolder = (searchItem.getType() == SearchItemType.USER) ? R.mipmap.ic_profile_image_holder : R.color.medium_gray;

        // Glide - Bind image

        Glide.with(context)
                .asBitmap()
                .load((searchItem.getType() == SearchItemType.EVENT) ? searchItem.getCoverPicture() : searchItem.getProfilePicture())
                .apply(imageUtils.getRequestOptions(placeHolder))
                .into(new BitmapImageViewTarget(viewHolder.userImage) {
                    // Replaces the default bitmap assignment so that the loaded bitmap is shown
                    // cropped to a circle.
                    @Override
                    protected void setResource(Bitmap resource) {

                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.userImage.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The lambda captures this row's item, so rebinding a recycled holder replaces the click
        // handler. The field listener is read at tap time, not at bind time.
        viewHolder.messageButton.setOnClickListener(v -> {
            listener.onMessageButtonClicked(searchItem);
        });
    }

    private void hideSearchListItemInView(final MessageSearchListViewHolder viewHolder) {
            viewHolder.itemView.setVisibility(View.GONE);

    }
}
