/*
 * Wraps one inflated item_create_post_add_media row for a RecyclerView and exposes its
 * add_media_layout in a public field. The constructor is private, so holders come only from
 * getAddMediaViewHolder.
 */
package com.dalnora.watshood.view.viewholder.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;

public class AddMediaViewHolder extends RecyclerView.ViewHolder {

  public RelativeLayout addMediaLayout;

  public static AddMediaViewHolder getAddMediaViewHolder(ViewGroup parent) {

    // With attachToRoot false the parent supplies layout params, but RecyclerView adds the view
    // itself.
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_create_post_add_media, parent, false);
    return new AddMediaViewHolder(view);
  }

  private AddMediaViewHolder(View itemView) {
    super(itemView);

    addMediaLayout = itemView.findViewById(R.id.add_media_layout);
  }
}
