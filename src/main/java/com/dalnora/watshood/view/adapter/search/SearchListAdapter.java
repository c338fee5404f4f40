/*
 * Shows search results as a name and an image per row and forwards row taps to the listener. Each
 * bind takes the item at the position and passes it to setupSearchListItemInView. That method
 * picks the name field from the isUserItem flag and the image and placeholder from the item's
 * type. Only the no-argument constructor injects imageUtils, which supplies the image request
 * options.
 */
package com.dalnora.watshood.view.adapter.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.SearchItemType;
import com.dalnora.watshood.model.search.SearchItem;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.search.SearchListAdapterListener;
import com.dalnora.watshood.view.viewholder.search.SearchListViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    @Inject
    ImageUtils imageUtils;
    private Context context;

    /**
     * When true every row shows getUserName, otherwise getName; it is read at bind time, so a
     * change shows only on rows bound afterwards.
     */
    private boolean isUserItem = false;

    public void setUserItem(boolean userItem) {
        isUserItem = userItem;
    }


    public SearchListAdapterListener getListener() {
        return listener;
    }

    public void setListener(SearchListAdapterListener listener) {
        this.listener = listener;
    }

    private SearchListAdapterListener listener;
    private List<SearchItem> searchListItems;

    public SearchListAdapter() {

        WatshoodApplication.getInstance().getAppComponent().inject(this);
        searchListItems = new ArrayList<>();

    }

    public SearchListAdapter(ArrayList<SearchItem> searchItems)
    {
        searchListItems = searchItems;
    }

    public List<SearchItem> getSearchListItems() {
        return searchListItems;
    }

    /**
     * Swaps the list without notifying, so the caller must trigger a refresh itself.
     */
    public void setSearchListItems(List<SearchItem> searchListItems) {
        this.searchListItems = searchListItems;
    }

    /**
     * Glide.with uses this context on every bind, so it must be set before the first row is drawn.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return SearchListViewHolder.getSearchListViewHolder(parent);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SearchListViewHolder searchListViewHolder = (SearchListViewHolder) holder;
        SearchItem searchItem = searchListItems.get(position);
        setupSearchListItemInView(searchListViewHolder, searchItem);

    }

    @Override
    public int getItemCount() {
        return searchListItems.size();
    }

    private void setupSearchListItemInView(SearchListViewHolder holder, SearchItem SearchItem) {


        holder.userName.setText(isUserItem ?  SearchItem.getUserName() :  SearchItem.getName());

        // USER items get the profile placeholder; every other type gets a plain gray color.
        int placeholderImage = SearchItem.getType() == SearchItemType.USER ? R.mipmap.ic_profile_image_holder : R.color.medium_gray;

        // EVENT items load their cover picture; every other type, USER included, loads the profile
        // picture.
        Glide.with(context).load(  SearchItem.getType() == SearchItemType.EVENT ? SearchItem.getCoverPicture() : SearchItem.getProfilePicture()).apply( imageUtils.getRequestOptions(placeholderImage)).into(  holder.userImage);

        holder.searchItem.setOnClickListener((view) -> {

            listener.onSearchListItemClicked( SearchItem);

        });

    }
}
