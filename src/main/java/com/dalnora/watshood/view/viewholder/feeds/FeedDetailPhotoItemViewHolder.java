/*
 * A list row that shows one picture in a feed detail. The static factory inflates the row layout,
 * and the private constructor binds picture_image and photo_item into its public fields for the
 * adapter to fill in.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class FeedDetailPhotoItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picture_image)
    public ImageView ivPhotoImage;
    @BindView(R.id.photo_item)
    public LinearLayout photoItem;

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to its parent itself;
     * the parent is only used for layout params and context.
     */
    public static FeedDetailPhotoItemViewHolder getPhotoItemViewHolder(ViewGroup viewGroup){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_feeddetail_photo_item,viewGroup,false);
        FeedDetailPhotoItemViewHolder feedDetailPhotoItemViewHolder = new FeedDetailPhotoItemViewHolder(view);
           return feedDetailPhotoItemViewHolder;
    }

    /**
     * Private, so rows can only be built through getPhotoItemViewHolder with the right layout.
     */
    private FeedDetailPhotoItemViewHolder(View itemView) {
        super(itemView);
        // The fields are null until this bind call fills them in from itemView.
        ButterKnife.bind(this,itemView);
    }
}
