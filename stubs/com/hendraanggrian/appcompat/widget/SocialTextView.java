/*
 * Stand-in for SocialView's SocialTextView (com.hendraanggrian.appcompat:socialview, not served
 * here): a text view that colours the #hashtags and @mentions in its text and reports a tap on a
 * mention to the listener set with setOnMentionClickListener.
 */
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;

public class SocialTextView extends AppCompatTextView implements SocialView {

    private SocialView.OnClickListener mentionClickListener;

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMentionClickListener(SocialView.OnClickListener listener) {
        this.mentionClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        SocialView.colorSocialParts(spannable);
        Matcher matcher = MENTION.matcher(spannable);
        while (matcher.find()) {
            // Only mentions get a clickable span, so a tap on a coloured hashtag reaches no
            // listener. SocialView also reports hashtag and hyperlink taps through
            // setOnHashtagClickListener and setOnHyperlinkClickListener.
            spannable.setSpan(new MentionSpan(matcher.group(1)), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    /**
     * A tap on a mention reaches its span here; when a LinkMovementMethod is set, that handles
     * every clickable span itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getMovementMethod() instanceof LinkMovementMethod) && getText() instanceof Spanned) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                MentionSpan span = mentionAt(event.getX(), event.getY());
                if (span != null) {
                    if (action == MotionEvent.ACTION_UP) {
                        span.onClick(this);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private MentionSpan mentionAt(float x, float y) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical((int) y - getTotalPaddingTop() + getScrollY());
        int offset = layout.getOffsetForHorizontal(line, x - getTotalPaddingLeft() + getScrollX());
        MentionSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, MentionSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    private final class MentionSpan extends ClickableSpan {
        private final String mention;

        MentionSpan(String mention) {
            this.mention = mention;
        }

        @Override
        public void onClick(View widget) {
            if (mentionClickListener != null) {
                mentionClickListener.onClick(SocialTextView.this, mention);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(SOCIAL_COLOR);
        }
    }
}
