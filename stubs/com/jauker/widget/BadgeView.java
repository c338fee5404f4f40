/*
 * Stand-in for BadgeView (com.jauker.widget:badgeview, not served here): a small round label that
 * shows a count over the corner of a target view. setTargetView puts it into the target's parent
 * (a FrameLayout, or a FrameLayout that takes the target's place) at the top end with the given
 * margins; with hideOnNull a count of 0 hides it.
 */
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

    private boolean hideOnNull = true;
    private int count;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int padding = dp(5);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#D32F2F"));
        background.setCornerRadius(dp(8));
        setBackground(background);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setBadgeCount(0);
    }

    public void setBadgeCount(int count) {
        this.count = count;
        setText(String.valueOf(count));
        updateVisibility();
    }

    public void setHideOnNull(boolean hideOnNull) {
        this.hideOnNull = hideOnNull;
        updateVisibility();
    }

    /** Margins in pixels from the target's corner. */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        // The values are used as pixels. Jauker's BadgeView takes them in dp and converts them, so
        // the same numbers give smaller margins here on dense screens.
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        applyMargins();
    }

    /** Shows the badge on this view; a null target takes the badge off. */
    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout wrapper = new FrameLayout(getContext());
            wrapper.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapper.addView(this);
            parent.addView(wrapper, index, targetParams);
        }
        applyMargins();
    }

    private void applyMargins() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        setLayoutParams(params);
    }

    private void updateVisibility() {
        setVisibility(hideOnNull && count == 0 ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
