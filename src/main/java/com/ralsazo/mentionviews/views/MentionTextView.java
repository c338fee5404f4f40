/*
 * Text view that reports taps on mentions. Each constructor registers a mention click handler that
 * logs the tapped text and passes it as a string to the TagUserClickListener, if one is set.
 */
package com.ralsazo.mentionviews.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.hendraanggrian.appcompat.widget.SocialTextView;
import com.ralsazo.mentionviews.listener.TagUserClickListener;

public class MentionTextView extends SocialTextView {
    private TagUserClickListener listener;

    public void setListener(TagUserClickListener listener) {
        this.listener = listener;
    }

    public MentionTextView(Context context) {
        super(context);
        initListeners();
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    private void initListeners() {
        setOnMentionClickListener((view, text) -> {
            Log.i("mentioned_text", "clicked : " + text);
            // Taps that happen before setListener is called are only logged.
            if (listener != null) {
                listener.onTagUserNameClicked(text.toString());
            }
        });

    }


}
