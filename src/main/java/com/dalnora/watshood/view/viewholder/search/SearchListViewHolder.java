/*
 * Supplies holders for search result rows that show a user image and name inside a container.
 * getSearchListViewHolder inflates the row, and the private constructor binds the three fields
 * through Butter Knife, which must succeed before any field is read.
 */
package com.dalnora.watshood.view.viewholder.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class SearchListViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.search_userimage)
  public ImageView userImage;

  @BindView(R.id.search_username)
  public TextView userName;

  @BindView(R.id.searchlist_item)
  public LinearLayout searchItem;

  public static SearchListViewHolder getSearchListViewHolder(ViewGroup parent) {
    LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
    // The parent is passed only for layout params; RecyclerView attaches the row itself.
    View itemView = itemInflater.inflate(R.layout.layout_searchlist_item, parent, false);
    return new SearchListViewHolder(itemView);
  }

  private SearchListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
