/*
 * Sets AppCalenderEventsListFragment's recyclerView field from the event_list_recyclerview view in
 * the given root, and nulls it on unbind. Unbind works once; a second call throws
 * IllegalStateException.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AppCalenderEventsListFragment_ViewBinding implements Unbinder {
  private AppCalenderEventsListFragment target;

  @UiThread
  public AppCalenderEventsListFragment_ViewBinding(AppCalenderEventsListFragment target, View source) {
    this.target = target;

    // Fails at once if the id is absent or names a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.event_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCalenderEventsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
