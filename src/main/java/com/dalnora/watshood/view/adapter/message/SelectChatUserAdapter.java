/*
 * Lists candidate chat users with a name, a round thumbnail and a selected mark, and reports row
 * taps to a listener. The list comes from a constructor or from setUserDataList. userItemUpdate
 * swaps one entry, matched by user name, for a new object. Binding draws each row from its
 * UserData, so a changed selection only shows once the list is updated and refreshed.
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
import com.dalnora.watshood.view.adapter.message.listener.SelectChatUserAdapterListener;
import com.dalnora.watshood.view.viewholder.messages.SelectChatUserViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectChatUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Inject
    ImageUtils imageUtils;

    private Context context;
    private List<UserData> userDataList;
    private SelectChatUserAdapterListener listener;

    public SelectChatUserAdapterListener getListener() {
        return listener;
    }

    public void setListener(SelectChatUserAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Both constructors run injection.
     */
    public SelectChatUserAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userDataList = new ArrayList<>();
    }

    public SelectChatUserAdapter(ArrayList<UserData> userDataList) {
        super();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userDataList = userDataList;
    }

    public List<UserData> getUserDataList() {
        return userDataList;
    }

    /**
     * Replaces the list reference outright and keeps the caller's list as given, then redraws
     * every row.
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
        return SelectChatUserViewHolder.getViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes SelectChatUserViewHolder.
        setupUserItemInView((SelectChatUserViewHolder) holder, userDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return userDataList.size();
    }

    /**
     * Finds the first entry with an equal user name, replaces it and redraws; with no match
     * nothing changes and no refresh runs. For names [a, b, b] and an update named b, only index 1
     * is replaced.
     */
    public void userItemUpdate(UserData userData) {
        int index = -1;
        for (int i=0; i<userDataList.size(); i++) {
            // equals is called on the incoming name, so a UserData whose user name is null throws
            // here.
            if(userData.getUserName().equals(userDataList.get(i).getUserName())) {
                index = i;
                break;
            }
        }

        if(index != -1) {
            userDataList.set(index, userData);
            notifyDataSetChanged();
        }
    }

    private void setupUserItemInView(final SelectChatUserViewHolder viewHolder, UserData searchItem) {

        viewHolder.userName.setText(searchItem.getCompleteName());

        // Glide - Bind image
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(
                context,
                searchItem.getThumbProfilePicture(),
                R.mipmap.ic_profile_image_holder,
                viewHolder.userImage);

        // Both branches are set so a recycled holder never keeps an earlier row's mark, and GONE
        // lets an unselected row give up the mark's space.
        viewHolder.userSelected.setVisibility(searchItem.isUserSelected() ? View.VISIBLE : View.GONE);

        // The whole row is the tap target, and the tapped UserData is passed to the listener as
        // is.
        viewHolder.itemView.setOnClickListener(v -> {
            listener.onChatUserItemClicked(searchItem);
        });
    }
}
