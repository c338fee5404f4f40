/*
 * Binds the photo and video buttons of SelectMediaDialog by id from its window decor view,
 * throwing if either is missing or not a TextView, and nulls both fields on unbind.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class SelectMediaDialog_ViewBinding implements Unbinder {
  private SelectMediaDialog target;

  public SelectMediaDialog_ViewBinding(SelectMediaDialog target) {
    // The content view must already be set, since the lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMediaDialog_ViewBinding(SelectMediaDialog target, View source) {
    this.target = target;

    target.btnPhoto = Utils.findRequiredViewAsType(source, R.id.button_photo, "field 'btnPhoto'", TextView.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.button_video, "field 'btnVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectMediaDialog target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPhoto = null;
    target.btnVideo = null;
  }
}
