/*
 * Holds one photo cell: the factory inflates the photo item layout with the parent's layout
 * parameters, and the constructor binds the cell container and its image view into public fields.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class PhotoItemViewHolder extends RecyclerView.ViewHolder {

    public static PhotoItemViewHolder getPhotoItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_photo_item, parent, false);
        return new PhotoItemViewHolder(itemView);
    }
    private PhotoItemViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means both fields are set before the holder leaves the
        // factory.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.photo_item)
    public LinearLayout photoItem;
    @BindView(R.id.image)
    public ImageView ivPhotoImage;

}
