/*
 * Stand-in for SuperNova-Emoji's EmojiconEditText (com.github.hani-momanii:SuperNova-Emoji, not
 * served here; the app's copy was built on its mention views): the project's MentionEditText,
 * showing emoji as the system font draws them.
 */
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsazo.mentionviews.views.MentionEditText;

/**
 * SuperNova-Emoji's class offers setEmojiconSize and setUseSystemDefault; this stub declares
 * neither.
 */
public class EmojiconEditText extends MentionEditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
