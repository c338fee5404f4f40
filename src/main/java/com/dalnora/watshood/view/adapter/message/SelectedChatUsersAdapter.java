/*
 * Shows the users already picked for a chat as round thumbnails with a remove control, and reports
 * remove taps to a listener. The list comes from a constructor or from setUserDataList. Each bind
 * draws the thumbnail through imageUtils using the Context from setContext, and shows the remove
 * control only for entries flagged as selected.
 */
package com.dalnora.watshood.view.adapter.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UserData;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.adapter.message.listener.SelectedChatUsersAdapterListener;
import com.dalnora.watshood.view.viewholder.messages.SelectedChatUsersViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectedChatUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Inject
    ImageUtils imageUtils;

    private Context context;
    private List<UserData> userDataList;
    private SelectedChatUsersAdapterListener listener;

    public SelectedChatUsersAdapterListener getListener() {
        return listener;
    }

    public void setListener(SelectedChatUsersAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Runs injection and starts with an empty list.
     */
    public SelectedChatUsersAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userDataList = new ArrayList<>();
    }

    public SelectedChatUsersAdapter(ArrayList<UserData> userDataList) {
        super();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userDataList = userDataList;
    }

    public List<UserData> getUserDataList() {
        return userDataList;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setUserDataList(List<UserData> userDataList) {
        this.userDataList = userDataList;
        notifyDataSetChanged();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SelectedChatUsersViewHolder.getViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes SelectedChatUsersViewHolder.
        setupUserItemInView((SelectedChatUsersViewHolder) holder, userDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return userDataList.size();
    }

    /**
     * No name is set on this row; only the image and the remove control are bound.
     */
    private void setupUserItemInView(final SelectedChatUsersViewHolder viewHolder, UserData searchItem) {
        // Glide - Bind image
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(
                context,
                searchItem.getThumbProfilePicture(),
                R.mipmap.ic_profile_image_holder,
                viewHolder.userImage);

        // The isUserSelected flag decides whether the remove control appears, so an entry without
        // the flag shows no way to remove it.
        viewHolder.userRemoved.setVisibility(searchItem.isUserSelected() ? View.VISIBLE : View.GONE);

        // A tap only reports the item. This adapter has no method that removes an entry, so its
        // list changes only when setUserDataList is given a new one.
        viewHolder.userRemoved.setOnClickListener(v -> {
            listener.onChatUserItemRemoveClicked(searchItem);
        });
    }
}
