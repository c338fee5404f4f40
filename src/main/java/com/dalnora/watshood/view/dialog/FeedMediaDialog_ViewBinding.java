/*
 * Looks up the media dialog's camera and gallery buttons in the dialog's decor view, and nulls
 * them on unbind. Both buttons are required, so a layout missing either id makes binding throw.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedMediaDialog_ViewBinding implements Unbinder {
  private FeedMediaDialog target;

  public FeedMediaDialog_ViewBinding(FeedMediaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedMediaDialog_ViewBinding(FeedMediaDialog target, View source) {
    this.target = target;

    target.btnCamera = Utils.findRequiredViewAsType(source, R.id.media_popup_camera, "field 'btnCamera'", TextView.class);
    target.btnGallery = Utils.findRequiredViewAsType(source, R.id.media_popup_gallery, "field 'btnGallery'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedMediaDialog target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCamera = null;
    target.btnGallery = null;
  }
}
