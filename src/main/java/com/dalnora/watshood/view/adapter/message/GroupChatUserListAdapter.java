/*
 * Shows the users chosen for a new group, each row with a round avatar and the user name. The
 * image helper is field-injected in the constructor. The screen sets the context and the list, and
 * reads the list back through getUserDataList.
 */
package com.dalnora.watshood.view.adapter.message;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.UserData;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.viewholder.messages.GroupChatUsersListViewHolder;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * The participants of a group being created: avatar and user name per selected user. Read-only;
 * the rows raise no events.
 */
public class GroupChatUserListAdapter extends RecyclerView.Adapter<GroupChatUsersListViewHolder> {

    @Inject
    ImageUtils imageUtils;

    private List<UserData> userDataList;
    private Context context;

    public GroupChatUserListAdapter() {
        // Sets imageUtils before any bind can use it.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userDataList = new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the held list itself, so edits made through it skip the adapter's notify calls.
     */
    public List<UserData> getUserDataList() {
        return userDataList;
    }

    public void setUserDataList(List<UserData> userDataList) {
        this.userDataList = userDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupChatUsersListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GroupChatUsersListViewHolder.getViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupChatUsersListViewHolder holder, int position) {
        UserData userData = userDataList.get(position);
        // Draws the thumbnail picture round, with the profile placeholder resource. It uses the
        // context from setContext, so that must be set before rows bind.
        imageUtils.displayRoundImageFromUrlWithCacheAndPlaceholder(context,
                userData.getThumbProfilePicture(), R.mipmap.ic_profile_image_holder, holder.userImage);
        holder.tvUserName.setText(userData.getUserName());
    }

    @Override
    public int getItemCount() {
        return userDataList.size();
    }
}
