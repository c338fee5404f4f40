/*
 * Holds the views of one video tile in a RecyclerView. The factory inflates layout_video_item, and
 * the private constructor binds the container, the image and the play icon, all public so adapters
 * can fill them or attach listeners.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class VideoItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_item) public RelativeLayout layoutVideoItem;
    @BindView(R.id.video_image) public ImageView ivVideoImage;
    @BindView(R.id.video_play) public ImageView buttonVideoPlay;

    /**
     * Inflating with the parent but attachToRoot false applies the list's layout params while
     * leaving RecyclerView to attach the view.
     */
    public static VideoItemViewHolder getVideoItemViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_item, viewGroup, false);
        return new VideoItemViewHolder(view);
    }

    private VideoItemViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means all three fields are non-null once the holder exists.
        ButterKnife.bind(this, itemView);
    }
}
