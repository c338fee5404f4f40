/*
 * A text view, extending MentionTextView, that cuts text overflowing a set number of lines and
 * ends it with a configurable, colored ellipsis string instead of the plain one-character
 * ellipsis. Layout attributes give the string, its color and the line count. init builds the
 * colored suffix once, and onMeasure checks the fit after each measure pass and swaps in the
 * shortened text. isEllipsized reports whether that swap has happened.
 */
package com.dalnora.watshood.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dalnora.watshood.R;
import com.ralsazo.mentionviews.views.MentionTextView;

public class EllipsizeTextview extends MentionTextView {
    /**
     * Field initializers run after the superclass constructor returns, so getContext() already
     * works when the default color is looked up.
     */
    String ellipsis = getDefaultEllipsis();
    int ellipsisColor = getDefaultEllipsisColor();
    /**
     * Multiplier on the content width, treating the text as this many lines of equal width; init
     * may overwrite it from attribute index 2.
     */
    int ellipsisLines = 1000;
    private SpannableString ellipsisSpannable;
    /**
     * Only onMeasure writes this, and only ever to true.
     */
    private boolean isEllipsized = false;
    private SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

    public EllipsizeTextview(Context context) {
        super(context);
        init(context, null);
    }

    public EllipsizeTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EllipsizeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.EllipsizedTextView, 0, 0);

            if (a != null) {
                ellipsis = a.getString(0);
                if (ellipsis == null) {
                    ellipsis = getDefaultEllipsis();
                }
                ellipsisColor = a.getColor(1, getDefaultEllipsisColor());
                ellipsisLines = a.getColor(2, 1000);

                a.recycle();
            }
        }
        // A leading space separates the suffix from the text, and the color span covers all
        // ellipsis.length() + 1 characters, e.g. 0 to 5 for "more".
        ellipsisSpannable = new SpannableString(" " + ellipsis);
        ellipsisSpannable.setSpan(new ForegroundColorSpan(ellipsisColor), 0, ellipsis.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getText().toString().isEmpty()) return;

        // Width left for text, e.g. 300 measured minus 10 and 10 compound padding gives 280.
        Float textViewWidth = Float.valueOf(getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());

        // Ellipsizing against the full budget (280 × 3 lines = 840) leaves the text unchanged when
        // it fits, so any difference means it overflows.
        boolean ellipsisRequired = !TextUtils.ellipsize(getText(), getPaint(), textViewWidth * ellipsisLines, getEllipsize()).toString().equals(getText().toString());
        if (ellipsisRequired) {

            // Leave room for the custom ellipsis before letting TextUtils place its default one
            Float availableTextWidth = textViewWidth * ellipsisLines - getPaint().measureText(ellipsis) * 2;
            CharSequence ellipsizedString = TextUtils.ellipsize(getText(), getPaint(), availableTextWidth, getEllipsize());
            Log.i("EllipsizeTextView", "AvailableTextWidth " + availableTextWidth);
            Log.i("EllipsizeTextView", "ellipsizedText " + ellipsizedString.toString());
            // The end is one past the start because the default ellipsis is a single character.
            int defaultEllipsisStart = ellipsizedString.toString().indexOf(getDefaultEllipsis());
            int defaultEllipsisEnd = defaultEllipsisStart + 1;
            Log.i("EllipsizeTextView", "defaultEllipsisStart " + defaultEllipsisStart);
            Log.i("EllipsizeTextView", "defaultEllipsisEnd " + defaultEllipsisEnd);
            // The builder is reused across passes, so it is emptied before the new text is
            // appended.
            spannableStringBuilder.clear();

            // If no default ellipsis is found, the text stays as it is and isEllipsized is not
            // set.
            if (defaultEllipsisStart != -1) {
                try {
                    isEllipsized = true;
                    // Backs the start up by the extra length of the custom string: with "more"
                    // found at 50, start becomes 47 and characters 47 to 50 give way to the
                    // five-character " more".
                    int defaultEllipsisStartUpdate = defaultEllipsisStart - (ellipsis.length() - getDefaultEllipsis().length());
                    Log.i("EllipsizeTextView", "defaultEllipsisStartUpdate " + defaultEllipsisStartUpdate);
                    setText(spannableStringBuilder.append(ellipsizedString).replace(defaultEllipsisStartUpdate, defaultEllipsisEnd, ellipsisSpannable));
                    Log.i("EllipsizeTextView", "spannable text " + spannableStringBuilder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isEllipsized() {
        return isEllipsized;
    }

    private String getDefaultEllipsis() {
        return "\u2026";
    }

    private int getDefaultEllipsisColor() {
        return ContextCompat.getColor(getContext(), R.color.twitter_color);
    }
}
