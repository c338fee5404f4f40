/*
 * Looks up RatingCommentFragment's recycler view in the inflated layout and clears it again. The
 * constructor fails if the id is absent or of another type, and unbind reverses the binding
 * exactly once.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RatingCommentFragment_ViewBinding implements Unbinder {
  private RatingCommentFragment target;

  public RatingCommentFragment_ViewBinding(RatingCommentFragment target, View source) {
    this.target = target;

    target.ratingCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rating_comments_recyclerview, "field 'ratingCommentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RatingCommentFragment target = this.target;
    // A second unbind throws rather than quietly doing nothing, because the first one nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingCommentRecyclerView = null;
  }
}
