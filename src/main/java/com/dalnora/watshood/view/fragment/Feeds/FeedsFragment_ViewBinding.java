/*
 * Binds the three view fields of a FeedsFragment by id from an inflated layout and clears them
 * again on unbind. The constructor fails through findRequiredViewAsType if a view is missing or of
 * another type, and unbind works once: a second call throws IllegalStateException.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedsFragment_ViewBinding implements Unbinder {
  private FeedsFragment target;

  @UiThread
  public FeedsFragment_ViewBinding(FeedsFragment target, View source) {
    this.target = target;

    target.rundown_recyclerview = Utils.findRequiredViewAsType(source, R.id.rundown_recyclerview, "field 'rundown_recyclerview'", RecyclerView.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'feedRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared here, so the check above catches any later unbind call.
    this.target = null;

    target.rundown_recyclerview = null;
    target.feedRecyclerView = null;
    target.refreshLayout = null;
  }
}
