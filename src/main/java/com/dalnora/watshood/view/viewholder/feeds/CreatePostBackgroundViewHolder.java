/*
 * Inflates layout_item_post_background_selector into a RecyclerView holder and keeps its
 * backgroundIcon image in a public field. The constructor is private, so holders can only be made
 * through the static factory.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class CreatePostBackgroundViewHolder extends RecyclerView.ViewHolder {

  public ImageView iconImage;

  private CreatePostBackgroundViewHolder(View itemView) {
    super(itemView);
    iconImage = itemView.findViewById(R.id.backgroundIcon);
  }

  public static CreatePostBackgroundViewHolder getCreatePostBackgroundViewHolder(ViewGroup parent) {

    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.layout_item_post_background_selector, parent, false);
    return new CreatePostBackgroundViewHolder(view);
  }
}
