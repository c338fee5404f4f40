/*
 * Binds the activity's four @BindView fields to views found by id under a root view and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or has another
 * type.
 */
package com.dalnora.watshood.view.activity.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class StoryDiscoverDetailActivity_ViewBinding implements Unbinder {
  private StoryDiscoverDetailActivity target;

  public StoryDiscoverDetailActivity_ViewBinding(StoryDiscoverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryDiscoverDetailActivity_ViewBinding(StoryDiscoverDetailActivity target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", ConstraintLayout.class);
    target.btnViewMore = Utils.findRequiredViewAsType(source, R.id.btnViewMore, "field 'btnViewMore'", TextView.class);
    target.noItemsFoundView = Utils.findRequiredViewAsType(source, R.id.noItemsFoundView, "field 'noItemsFoundView'", TextView.class);
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoryDiscoverDetailActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.btnViewMore = null;
    target.noItemsFoundView = null;
    target.close_button = null;
  }
}
