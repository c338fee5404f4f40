/*
 * Stand-in for SocialView (com.hendraanggrian.appcompat:socialview, not served here): what its
 * text views share. A #hashtag is '#' and a @mention is '@', each followed by letters, digits or
 * '_' (a mention also '.'), at the start of the text or after a character that is neither; the
 * listeners get the name without its sign.
 */
package com.hendraanggrian.appcompat.widget;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface SocialView {

    /**
     * Only hashtags and mentions are recognised. SocialView also marks hyperlinks and lets the
     * colours be changed, whereas SOCIAL_COLOR here is fixed.
     */
    Pattern HASHTAG = Pattern.compile("(?<![\\w#@])#(\\w+)");
    Pattern MENTION = Pattern.compile("(?<![\\w#@])@([\\w.]*\\w)");

    /** Colour of hashtags and mentions. */
    int SOCIAL_COLOR = Color.parseColor("#1E88E5");

    interface OnClickListener {
        void onClick(SocialView view, CharSequence text);
    }

    interface OnChangedListener {
        void onChanged(SocialView view, CharSequence text);
    }

    /** Colours every hashtag and mention of the text, replacing the colours set before. */
    static void colorSocialParts(Spannable text) {
        for (SocialColorSpan span : text.getSpans(0, text.length(), SocialColorSpan.class)) {
            text.removeSpan(span);
        }
        for (Pattern pattern : new Pattern[]{HASHTAG, MENTION}) {
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                text.setSpan(new SocialColorSpan(), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    final class SocialColorSpan extends ForegroundColorSpan {
        SocialColorSpan() {
            super(SOCIAL_COLOR);
        }
    }
}
