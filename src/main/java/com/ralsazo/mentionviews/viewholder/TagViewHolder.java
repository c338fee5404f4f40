/*
 * Holds the image and name views of one inflated tag row. Rows can only be made through the static
 * factory, because the constructor is private.
 */
package com.ralsazo.mentionviews.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsazo.mentionviews.R;

public class TagViewHolder extends RecyclerView.ViewHolder {
    public ImageView userImage;
    public TextView userName;

    public static TagViewHolder getTagViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_tag_item, viewGroup, false);
        return new TagViewHolder(v);
    }

    private TagViewHolder(View v) {
        super(v);
        userImage = v.findViewById(R.id.userImage);
        userName = v.findViewById(R.id.userName);
    }
}
