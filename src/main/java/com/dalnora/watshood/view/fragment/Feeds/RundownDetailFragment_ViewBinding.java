/*
 * Connects eight views in a RundownDetailFragment's layout to fields of the fragment, and later
 * clears those fields. The constructor looks up each resource id under the given source view,
 * checks the view's type and stores it in the target. unbind drops the target and nulls the same
 * eight fields, and it works only once for each binding.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class RundownDetailFragment_ViewBinding implements Unbinder {
  private RundownDetailFragment target;

  public RundownDetailFragment_ViewBinding(RundownDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error; a failure partway leaves the earlier fields
    // assigned.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchView'", EditText.class);
    target.ivNavigationLeft = Utils.findRequiredViewAsType(source, R.id.navigation_left, "field 'ivNavigationLeft'", ImageView.class);
    target.ivNavigationRight = Utils.findRequiredViewAsType(source, R.id.navigation_right, "field 'ivNavigationRight'", ImageView.class);
    target.ivRundownImage = Utils.findRequiredViewAsType(source, R.id.rundown_image, "field 'ivRundownImage'", ImageView.class);
    target.tvRundownText1 = Utils.findRequiredViewAsType(source, R.id.textline1, "field 'tvRundownText1'", TextView.class);
    target.tvRundownText2 = Utils.findRequiredViewAsType(source, R.id.textline2, "field 'tvRundownText2'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.rundown_category_spinner, "field 'categorySpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    RundownDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind hits the check above
    // and throws instead of clearing the fields again.
    this.target = null;

    target.searchView = null;
    target.ivNavigationLeft = null;
    target.ivNavigationRight = null;
    target.ivRundownImage = null;
    target.tvRundownText1 = null;
    target.tvRundownText2 = null;
    target.viewPager = null;
    target.categorySpinner = null;
  }
}
