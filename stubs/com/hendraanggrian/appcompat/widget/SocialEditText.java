/*
 * Stand-in for SocialView's SocialEditText (com.hendraanggrian.appcompat:socialview, not served
 * here): an edit text that colours the #hashtags and @mentions as they are typed and, while the
 * word at the cursor is a mention, reports that mention (without '@') to the listener set with
 * setMentionTextChangedListener.
 */
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SocialEditText extends AppCompatEditText implements SocialView {

    private SocialView.OnChangedListener mentionChangedListener;

    public SocialEditText(Context context) {
        super(context);
        watchText();
    }

    /**
     * Layout attributes reach only the EditText itself. Which parts are marked, and their colour,
     * are fixed here, while SocialView reads them from its own attributes.
     */
    public SocialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        watchText();
    }

    public SocialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watchText();
    }

    public void setMentionTextChangedListener(SocialView.OnChangedListener listener) {
        this.mentionChangedListener = listener;
    }

    private void watchText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SocialView.colorSocialParts(s);
                if (mentionChangedListener == null) {
                    return;
                }
                int cursor = getSelectionStart();
                if (cursor < 0 || cursor > s.length()) {
                    return;
                }
                int wordStart = cursor;
                while (wordStart > 0 && !Character.isWhitespace(s.charAt(wordStart - 1))) {
                    wordStart--;
                }
                if (wordStart < cursor && s.charAt(wordStart) == '@') {
                    mentionChangedListener.onChanged(SocialEditText.this,
                            s.subSequence(wordStart + 1, cursor).toString());
                }
            }
        });
    }
}
