/*
 * Connects TutorialSlideShowActivity's four view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument form searches any given view tree. unbind nulls every field and can be called only
 * once.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class TutorialSlideShowActivity_ViewBinding implements Unbinder {
  private TutorialSlideShowActivity target;

  public TutorialSlideShowActivity_ViewBinding(TutorialSlideShowActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialSlideShowActivity_ViewBinding(TutorialSlideShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // error names the field given in the quoted text.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvHeaderTitle'", TextView.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.header_start_text, "field 'skipButton'", TextView.class);
    target.sliderDotsLayout = Utils.findRequiredViewAsType(source, R.id.sliderDots, "field 'sliderDotsLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TutorialSlideShowActivity target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.skipButton = null;
    target.sliderDotsLayout = null;
    target.viewPager = null;
  }
}
