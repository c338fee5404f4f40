/*
 * Holds the views of one row in a list for picking chat users. getViewHolder inflates the row
 * layout and wraps it, and the private constructor binds the image, name and selection-mark views
 * with ButterKnife. The adapter then sets those public fields directly.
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

public class SelectChatUserViewHolder extends RecyclerView.ViewHolder{
    
    @BindView(R.id.ivUserImage)
    public ImageView userImage;

    @BindView(R.id.tvUserName)
    public TextView userName;

    @BindView(R.id.ivUserSelected)
    public ImageView userSelected;

    /**
     * Being private, instances can be created only through getViewHolder, which guarantees the
     * expected layout.
     */
    private SelectChatUserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public static SelectChatUserViewHolder getViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_chat_user_item,parent,false);
        return new SelectChatUserViewHolder(view);
    }

}
