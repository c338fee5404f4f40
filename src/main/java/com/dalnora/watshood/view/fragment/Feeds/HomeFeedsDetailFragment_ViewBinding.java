/*
 * Sets the fragment's recycler view field to the view with id feedRecyclerView in the given
 * layout, and clears it on unbind.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class HomeFeedsDetailFragment_ViewBinding implements Unbinder {
  private HomeFeedsDetailFragment target;

  public HomeFeedsDetailFragment_ViewBinding(HomeFeedsDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or it is not a RecyclerView.
    target.feedsRecyclerview = Utils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedsRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFeedsDetailFragment target = this.target;
    // Nulling target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedsRecyclerview = null;
  }
}
