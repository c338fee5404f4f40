/*
 * Links RundownFragment's recyclerView field to the rundown_recyclerview view in the given root
 * view, and clears that field on unbind. Unbind drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RundownFragment_ViewBinding implements Unbinder {
  private RundownFragment target;

  @UiThread
  public RundownFragment_ViewBinding(RundownFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rundown_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RundownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
