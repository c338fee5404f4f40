/*
 * Binds the fragment's feedRecyclerView field and clears it again. The constructor looks the view
 * up in source and fails if it is missing or is not a RecyclerView. unbind sets the field to null
 * and throws IllegalStateException if it is called a second time.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeaturedFeedsDetailFragment_ViewBinding implements Unbinder {
  private FeaturedFeedsDetailFragment target;

  public FeaturedFeedsDetailFragment_ViewBinding(FeaturedFeedsDetailFragment target, View source) {
    this.target = target;

    target.feedsRecyclerview = Utils.findRequiredViewAsType(source, R.id.feedRecyclerView, "field 'feedsRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeaturedFeedsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so that any later unbind call hits the exception
    // above.
    this.target = null;

    target.feedsRecyclerview = null;
  }
}
