/*
 * Looks up the close button and the image pager in a view tree and assigns them to the slide show
 * activity's fields. It fails if either view is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called twice.
 */
package com.dalnora.watshood.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.viewpager.ImageViewPager;

public class ImageSlideShowActivity_ViewBinding implements Unbinder {
  private ImageSlideShowActivity target;

  /**
   * The window's decor view is the search root, so lookups cover the whole content layout.
   */
  public ImageSlideShowActivity_ViewBinding(ImageSlideShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageSlideShowActivity_ViewBinding(ImageSlideShowActivity target, View source) {
    this.target = target;

    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'buttonClose'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ImageViewPager.class);
  }

  @Override
  public void unbind() {
    ImageSlideShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonClose = null;
    target.viewPager = null;
  }
}
