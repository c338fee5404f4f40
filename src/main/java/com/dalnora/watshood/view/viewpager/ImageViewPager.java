/*
 * Adds nothing of its own: both constructors pass straight to the parent, so the zoom-aware drag
 * handling and the lost-pointer guard come unchanged from it.
 */
package com.dalnora.watshood.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the image slide show. It is the quickblox module's ImageViewPager under the name
 * this app's layout and binding use, so activity_image_slide_show serves both slide show screens.
 */
public class ImageViewPager extends com.ralsazo.quickblox.image.ImageViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
