/*
 * ViewPager decides whether a child takes a horizontal drag by calling canScroll. Here an
 * ImageViewTouch page answers from its own zoom state instead of the default scroll check. Both
 * touch entry points wrap the ViewPager handling and turn an IllegalArgumentException into a
 * logged event that counts as not handled.
 */
package com.ralsazo.quickblox.image;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Pager of zoomable images: while the image on the page is zoomed in and can still move in the
 * direction of a drag, the drag pans the image instead of turning the page. Pinch gestures that
 * leave the pager with a lost pointer do not crash it.
 */
public class ImageViewPager extends ViewPager {

    private static final String TAG = ImageViewPager.class.getSimpleName();

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ImageViewTouch) {
            // dx is the drag distance ViewPager passes in. A true answer lets the image take the
            // drag, so the page turns only once the image can move no further that way.
            return ((ImageViewTouch) v).canScroll(dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A pinch can end with a pointer index the pager no longer knows.
            Log.w(TAG, "Touch event with a lost pointer ignored", e);
            // Returning false means the pager does not intercept, so the event goes on to the
            // child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Touch event with a lost pointer ignored", e);
            // false reports the event as not consumed by the pager.
            return false;
        }
    }
}
