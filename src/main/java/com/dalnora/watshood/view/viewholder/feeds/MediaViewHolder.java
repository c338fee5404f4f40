/*
 * Holds one media thumbnail cell in the create-post media list: the image, a delete control and a
 * video marker icon. The factory inflates item_create_post_media without attaching it, and the
 * private constructor looks up the three views by id.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class MediaViewHolder extends RecyclerView.ViewHolder {

    public ImageView mediaImage;
    public LinearLayout deleteMedia;
    public ImageView videoIcon;

    public static MediaViewHolder getMediaViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_post_media, parent, false);
        return new MediaViewHolder(v);
    }

    /**
     * Private, so holders come only from getMediaViewHolder. findViewById returns null for an id
     * the layout lacks.
     */
    private MediaViewHolder(View itemView) {
        super(itemView);
        mediaImage = itemView.findViewById(R.id.media_image);
        deleteMedia = itemView.findViewById(R.id.delete_media);
        videoIcon = itemView.findViewById(R.id.video_icon);
    }
}
