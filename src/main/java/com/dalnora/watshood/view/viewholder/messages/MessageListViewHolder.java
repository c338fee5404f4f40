/*
 * Holds the views of one conversation row: avatar, online marker, name, last message, time, date,
 * and an unread indicator with its count. The static factory inflates layout_messagelist_item, and
 * the private constructor binds all nine fields through ButterKnife. The returned holder is
 * therefore ready for an adapter to fill.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message_userimage)
    public CircleImageView userImage;
    @BindView(R.id.message_useronline)
    public ImageView userStatus;
    @BindView(R.id.message_username)
    public TextView userName;
    @BindView(R.id.message_content)
    public TextView messageContent;
    @BindView(R.id.message_time)
    public TextView messageTime;
    @BindView(R.id.message_date)
    public TextView messageDate;
    @BindView(R.id.mesagelist_item)
    public LinearLayout messageListItem;
    @BindView(R.id.indicator_layout)
    public LinearLayout unreadMessageIndicator;
    @BindView(R.id.unread_item_count)
    public TextView tvUnreadCount;

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. Passing true would
     * give the row a parent before RecyclerView adds it.
     */
    public static MessageListViewHolder getMessageListViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_messagelist_item, parent,
                false);
        return new MessageListViewHolder(view);
    }

    /**
     * Private, so the factory above is the only way to build this holder.
     */
    private MessageListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
