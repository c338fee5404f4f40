/*
 * Looks up four views of a StoryTitleDetailActivity by id, stores them in the activity's fields,
 * and nulls those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is set.
 */
package com.dalnora.watshood.view.activity.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class StoryTitleDetailActivity_ViewBinding implements Unbinder {
  private StoryTitleDetailActivity target;

  public StoryTitleDetailActivity_ViewBinding(StoryTitleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryTitleDetailActivity_ViewBinding(StoryTitleDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", ConstraintLayout.class);
    target.btnViewMore = Utils.findRequiredViewAsType(source, R.id.btnViewMore, "field 'btnViewMore'", TextView.class);
    target.noItemsFoundView = Utils.findRequiredViewAsType(source, R.id.noItemsFoundView, "field 'noItemsFoundView'", TextView.class);
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoryTitleDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.btnViewMore = null;
    target.noItemsFoundView = null;
    target.close_button = null;
  }
}
