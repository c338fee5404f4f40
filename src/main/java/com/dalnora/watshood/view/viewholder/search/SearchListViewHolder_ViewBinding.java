/*
 * Sets and clears the search row holder's image, name and container fields; this is the Unbinder
 * that ButterKnife.bind returns for SearchListViewHolder.
 */
package com.dalnora.watshood.view.viewholder.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SearchListViewHolder_ViewBinding implements Unbinder {
  private SearchListViewHolder target;

  public SearchListViewHolder_ViewBinding(SearchListViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, which stops the remaining assignments.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.search_userimage, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.search_username, "field 'userName'", TextView.class);
    target.searchItem = Utils.findRequiredViewAsType(source, R.id.searchlist_item, "field 'searchItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchListViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.searchItem = null;
  }
}
