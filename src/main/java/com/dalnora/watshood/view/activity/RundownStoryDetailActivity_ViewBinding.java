/*
 * Wires three views of RundownStoryDetailActivity to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root, assigning each field by its resource id. unbind nulls the fields and the stored
 * target, so a second call throws.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RundownStoryDetailActivity_ViewBinding implements Unbinder {
  private RundownStoryDetailActivity target;

  public RundownStoryDetailActivity_ViewBinding(RundownStoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RundownStoryDetailActivity_ViewBinding(RundownStoryDetailActivity target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", ConstraintLayout.class);
    target.btnViewMore = Utils.findRequiredViewAsType(source, R.id.btnViewMore, "field 'btnViewMore'", TextView.class);
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    RundownStoryDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated unbind fails with an exception instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.btnViewMore = null;
    target.close_button = null;
  }
}
