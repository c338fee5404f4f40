/*
 * Holds one cell of the picture-frame list on the post creation screen: the frame image and its
 * enclosing layout. The factory inflates item_create_post_pictureframe without attaching it, and
 * the private constructor looks up both views by id.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class PictureFrameViewHolder extends RecyclerView.ViewHolder {

    public ImageView pictureFrameImage;
    public LinearLayout pictureLayout;

    public static PictureFrameViewHolder getPictureFrameViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_post_pictureframe, parent, false);
        return new PictureFrameViewHolder(v);
    }

    /**
     * Private, so holders come only from getPictureFrameViewHolder. Either field is null if its id
     * is missing from the layout.
     */
    private PictureFrameViewHolder(View itemView) {
        super(itemView);
        pictureFrameImage = itemView.findViewById(R.id.picture_frame);
        pictureLayout = itemView.findViewById(R.id.create_post_pictureframe_item);
    }
}
