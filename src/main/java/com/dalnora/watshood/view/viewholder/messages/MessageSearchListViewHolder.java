/*
 * Holds one search result row: user image, name, a message button and the row container. The
 * static factory inflates layout_message_searchlist_item without attaching it, and the private
 * constructor binds the four fields via ButterKnife.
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

public class MessageSearchListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_userimage)
    public ImageView userImage;
    @BindView(R.id.search_username)
    public TextView userName;
    @BindView(R.id.message_button)
    public TextView messageButton;
    @BindView(R.id.searchlist_item)
    public RelativeLayout searchItem;


    /**
     * Because the constructor is private, this is the only way to build the holder. parent
     * supplies the context for the inflater.
     */
    public static MessageSearchListViewHolder getSearchListViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_message_searchlist_item, parent,
                        false);

        return new MessageSearchListViewHolder(view);
    }

    private MessageSearchListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

}
