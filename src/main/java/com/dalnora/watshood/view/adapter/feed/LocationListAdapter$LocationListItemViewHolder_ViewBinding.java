/*
 * Connects a location row holder to its two text views and later releases them. The constructor
 * finds both views in the row by id and stores them on the holder. unbind drops the target first,
 * so a second call throws.
 */
package com.dalnora.watshood.view.adapter.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class LocationListAdapter$LocationListItemViewHolder_ViewBinding implements Unbinder {
  private LocationListAdapter.LocationListItemViewHolder target;

  public LocationListAdapter$LocationListItemViewHolder_ViewBinding(LocationListAdapter.LocationListItemViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error that findRequiredViewAsType raises when the
    // id is absent or the view is not a TextView.
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tvLocationAddress, "field 'tvLocationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationListAdapter.LocationListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationName = null;
    target.tvLocationAddress = null;
  }
}
