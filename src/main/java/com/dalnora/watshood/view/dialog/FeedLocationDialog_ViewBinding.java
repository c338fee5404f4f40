/*
 * Fills and clears the location dialog's three ButterKnife fields. The map view is not among them,
 * because the dialog looks it up with findViewById. Lookups use the dialog's decor view, so
 * setContentView must run first.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class FeedLocationDialog_ViewBinding implements Unbinder {
  private FeedLocationDialog target;

  public FeedLocationDialog_ViewBinding(FeedLocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedLocationDialog_ViewBinding(FeedLocationDialog target, View source) {
    this.target = target;

    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvLocationName'", EditText.class);
    target.locationNameLayout = Utils.findRequiredViewAsType(source, R.id.location_name_layout, "field 'locationNameLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedLocationDialog target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShare = null;
    target.tvLocationName = null;
    target.locationNameLayout = null;
  }
}
