/*
 * Stand-in for SuperNova-Emoji's EmojIconActions (com.github.hani-momanii:SuperNova-Emoji, not
 * served here). ShowEmojIcon makes the emoji button open and close a panel of emoji (system
 * emoji, drawn by the font) under the root view; a tapped emoji goes into the edit text at the
 * cursor. The keyboard listener hears when the soft keyboard opens or closes, judged from how
 * much of the root view the window still shows.
 */
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {

    /** The emoji offered: the emoticons block, U+1F600 to U+1F64F. */
    private static final int FIRST_EMOJI = 0x1F600;
    private static final int LAST_EMOJI = 0x1F64F;
    private static final int COLUMNS = 8;

    private final Context context;
    private final View rootView;
    private final EmojiconEditText editText;
    private final ImageView emojiButton;
    private PopupWindow popup;
    private boolean useSystemEmoji;
    private KeyboardListener keyboardListener;
    private boolean keyboardOpen;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }

    public EmojIconActions(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.rootView = rootView;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    /** Wires the emoji button to the panel and starts listening for the keyboard. */
    public void ShowEmojIcon() {
        // The button's icon never changes here, whereas SuperNova switches it between a smiley and
        // a keyboard icon as the panel opens and closes.
        emojiButton.setOnClickListener(v -> {
            if (popup != null && popup.isShowing()) {
                closeEmojIcon();
            } else {
                openPanel();
            }
        });
        if (layoutListener == null) {
            layoutListener = this::checkKeyboard;
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void closeEmojIcon() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** Emoji are always the system font's here; the choice is kept as set. */
    public void setUseSystemEmoji(boolean useSystemEmoji) {
        this.useSystemEmoji = useSystemEmoji;
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    private void openPanel() {
        if (!rootView.isAttachedToWindow()) {
            return;
        }
        if (popup == null) {
            // The panel has a fixed 220dp height and shows at the bottom of the root view;
            // SuperNova sizes its popup to the soft keyboard's height.
            popup = new PopupWindow(buildPanel(), ViewGroup.LayoutParams.MATCH_PARENT, dp(220), false);
            popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popup.setOutsideTouchable(true);
        }
        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private View buildPanel() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        int size = dp(40);
        // One grid of 80 emoji, 0x1F600 to 0x1F64F inclusive, with no category tabs, unlike
        // SuperNova's categorised panel.
        for (int codePoint = FIRST_EMOJI; codePoint <= LAST_EMOJI; codePoint++) {
            String emoji = new String(Character.toChars(codePoint));
            TextView cell = new TextView(context);
            cell.setText(emoji);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            cell.setGravity(Gravity.CENTER);
            cell.setOnClickListener(v -> insert(emoji));
            grid.addView(cell, new ViewGroup.LayoutParams(size, size));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid);
        return scroll;
    }

    private void insert(String emoji) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        if (screenHeight == 0) {
            return;
        }
        boolean open = screenHeight - visible.bottom > screenHeight * 0.15;
        if (open != keyboardOpen) {
            keyboardOpen = open;
            if (keyboardListener != null) {
                if (open) {
                    keyboardListener.onKeyboardOpen();
                } else {
                    keyboardListener.onKeyboardClose();
                }
            }
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
