/*
 * Stand-in for SuperNova-Emoji's EmojiconTextView (com.github.hani-momanii:SuperNova-Emoji, not
 * served here; the app's copy was built on its mention views): the project's MentionTextView,
 * showing emoji as the system font draws them.
 */
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsazo.mentionviews.views.MentionTextView;

/**
 * SuperNova-Emoji's class offers setEmojiconSize and setUseSystemDefault; this stub declares
 * neither.
 */
public class EmojiconTextView extends MentionTextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
