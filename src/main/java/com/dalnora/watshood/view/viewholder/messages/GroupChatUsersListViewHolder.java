/*
 * Holds one user row, with an image and a name, for a RecyclerView list. The static factory
 * inflates the row layout, and the private constructor binds both fields with ButterKnife.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class GroupChatUsersListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivUserImage)
    public ImageView userImage;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;


    /**
     * The row is not attached to parent here. Parent only supplies the context and layout params,
     * and RecyclerView adds the view later.
     */
    public static GroupChatUsersListViewHolder getViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_create_group_chat_user_item, parent,
                        false);

        return new GroupChatUsersListViewHolder(view);
    }

    private GroupChatUsersListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

}
