/*
 * Holds the views of one chat bubble row in a RecyclerView. The row is inflated from either a left
 * or a right layout. The static factory picks the layout, and the private constructor binds the
 * three annotated fields through ButterKnife, so every instance comes from the factory.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class ChatMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message_chat_item)
    public RelativeLayout messageChatItem;
    @BindView(R.id.message_userimage)
    public ImageView userImage;
    @BindView(R.id.message_content)
    public TextView tvMessageContent;


    /**
     * When isLeft is true the layout is layout_chat_left_item, otherwise layout_chat_right_item. A
     * null Boolean throws on unboxing. attachToRoot is false because RecyclerView adds the row to
     * its parent itself.
     */
    public static ChatMessageViewHolder getMessageChatViewHolder(Boolean isLeft, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isLeft ? R.layout.layout_chat_left_item : R.layout.layout_chat_right_item, parent,
                        false);

        return new ChatMessageViewHolder(view);
    }

    private ChatMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

}
