/*
 * Looks up the seven privacy spinners by id inside the fragment's inflated layout and stores them
 * in its fields. unbind reverses this by nulling the fields. The fragment field followerSpinner is
 * bound to the layout id followersSpinner, so renaming either side means updating this mapping.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PrivateSettingsFragment_ViewBinding implements Unbinder {
  private PrivateSettingsFragment target;

  /**
   * The target is kept so that unbind can later clear the same fragment's fields.
   */
  public PrivateSettingsFragment_ViewBinding(PrivateSettingsFragment target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the AppCompatSpinner type. The quoted
    // description names the field when the layout lacks that id.
    target.bioSpinner = Utils.findRequiredViewAsType(source, R.id.bioSpinner, "field 'bioSpinner'", AppCompatSpinner.class);
    target.photoSpinner = Utils.findRequiredViewAsType(source, R.id.photoSpinner, "field 'photoSpinner'", AppCompatSpinner.class);
    target.messageSpinner = Utils.findRequiredViewAsType(source, R.id.messageSpinner, "field 'messageSpinner'", AppCompatSpinner.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", AppCompatSpinner.class);
    target.followerSpinner = Utils.findRequiredViewAsType(source, R.id.followersSpinner, "field 'followerSpinner'", AppCompatSpinner.class);
    target.followingSpinner = Utils.findRequiredViewAsType(source, R.id.followingSpinner, "field 'followingSpinner'", AppCompatSpinner.class);
    target.postSpinner = Utils.findRequiredViewAsType(source, R.id.postSpinner, "field 'postSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    PrivateSettingsFragment target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bioSpinner = null;
    target.photoSpinner = null;
    target.messageSpinner = null;
    target.citySpinner = null;
    target.followerSpinner = null;
    target.followingSpinner = null;
    target.postSpinner = null;
  }
}
