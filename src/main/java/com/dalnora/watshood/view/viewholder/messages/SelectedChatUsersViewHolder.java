/*
 * Builds row holders for the list of already-chosen chat users: a static factory inflates the item
 * layout, and the private constructor has Butter Knife fill the user image and remove-icon fields.
 */
package com.dalnora.watshood.view.viewholder.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class SelectedChatUsersViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.ivUserImage)
  public ImageView userImage;

  @BindView(R.id.ivUserRemove)
  public ImageView userRemoved;

  public static SelectedChatUsersViewHolder getViewHolder(ViewGroup parent) {
    LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
    // Passing parent with attachToRoot false gives the row the parent's layout params while
    // leaving RecyclerView to attach the row itself.
    View itemView = itemInflater.inflate(R.layout.layout_selected_chat_user_item, parent, false);
    return new SelectedChatUsersViewHolder(itemView);
  }

  private SelectedChatUsersViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
