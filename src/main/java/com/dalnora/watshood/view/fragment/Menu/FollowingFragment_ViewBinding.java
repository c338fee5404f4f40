/*
 * Connects a FollowingFragment to the views inside an inflated layout and later disconnects them.
 * The constructor looks up four views by id and stores them in the fragment's fields. unbind
 * clears the same fields and the stored target, so it must come after the constructor and may run
 * only once.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FollowingFragment_ViewBinding implements Unbinder {
  private FollowingFragment target;

  public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // there has a different type.
    target.followingRecyclerview = Utils.findRequiredViewAsType(source, R.id.following_recyclerview, "field 'followingRecyclerview'", RecyclerView.class);
    target.suggestedFollowingRecyclerview = Utils.findRequiredViewAsType(source, R.id.suggested_following_recyclerview, "field 'suggestedFollowingRecyclerview'", RecyclerView.class);
    target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.following_count_text, "field 'tvFollowingCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingRecyclerview = null;
    target.suggestedFollowingRecyclerview = null;
    target.tvFollowingCount = null;
    target.refreshLayout = null;
  }
}
