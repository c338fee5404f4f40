/*
 * Holds the add tile at the start of the story rundown row, showing the user's avatar. The factory
 * inflates layout_story_add_rundown without attaching it, and the constructor exposes the avatar
 * and the whole tile.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class NewRundownItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView userImage;
    public View mainLayout;

    public static NewRundownItemViewHolder getNewRundownViewHolder(Context context, ViewGroup parent) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_story_add_rundown, parent, false);
        return new NewRundownItemViewHolder(context, viewItem);
    }

    private NewRundownItemViewHolder(Context context, View viewItem) {
        super(viewItem);
        userImage = viewItem.findViewById(R.id.userImage);
        // mainLayout is the same object as itemView, the root of the inflated tile.
        mainLayout = viewItem;
    }

}
