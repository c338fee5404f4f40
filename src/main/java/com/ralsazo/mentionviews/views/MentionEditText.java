/*
 * Edit text that suggests users while a mention is typed and inserts the chosen one. Each mention
 * text change longer than two characters restarts a 500 ms timer. When the timer fires, the text
 * goes to the MentionTextManager, and the returned list is shown in a new popup placed near the
 * cursor. Picking a row dismisses that popup and replaces the word before the cursor with "@name
 * ". Shorter text, a new query, or detaching from the window disposes the subscription and
 * dismisses the popups made so far.
 */
package com.ralsazo.mentionviews.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hendraanggrian.appcompat.widget.SocialEditText;
import com.ralsazo.mentionviews.R;
import com.ralsazo.mentionviews.adapter.TagAdapter;
import com.ralsazo.mentionviews.listener.TagAdapterListener;
import com.ralsazo.mentionviews.manager.MentionTextManager;
import com.ralsazo.mentionviews.model.TagItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MentionEditText extends SocialEditText {
    private CompositeDisposable disposable;
    private MentionTextManager textManager;
    /**
     * Replaced with a new Timer on each qualifying change, because a cancelled Timer cannot
     * schedule tasks again.
     */
    private Timer timer = new Timer();
    private final long DELAY = 500; //MILLI-SECONDS
    private List<PopupWindow> popupWindowList = new ArrayList<>();

    public void setTextManager(MentionTextManager textManager) {
        this.textManager = textManager;
    }

    public void setText(String text) {
        super.setText(text);
    }

    public Editable getText() {
        return super.getText();
    }

    public float getTextSize() {
        return super.getTextSize();
    }

    public Context getViewContext() {
        return super.getContext();
    }

    public MentionEditText(Context context) {
        super(context);
        initListeners();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    private void initListeners() {
        setMentionTextChangedListener((view, text) -> {
            Log.i("mentioned_text", "text added : " + text);
            // This is a debounce. A 3-character text schedules a lookup for 500 ms later. If
            // another change arrives 200 ms after it, the first lookup is cancelled, so only the
            // text from the last change is queried.
            if (text.length() > 2) {
                this.timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer's background thread. loadTags only subscribes there,
                        // and results come back on the main thread.
                        loadTags(text.toString());
                    }
                }, DELAY);
            } else {
                this.timer.cancel();
                dispose();
            }
        });

    }

    void loadTags(String text) {
        if (textManager != null) {
            // Drops the previous request and its popups, so only the latest query's results are
            // shown.
            dispose();
            disposable = new CompositeDisposable();
            // Lookup work runs on the IO scheduler and results arrive on the main thread, where
            // the popup views can be built. Errors are swallowed, so a failed lookup shows
            // nothing.
            disposable.add(textManager.loadTagItemsForView(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setupTagItems
                            , throwable -> {
                            }));
        }
    }

    private void setupTagItems(List<TagItem> tagItemList) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup parentView = (ViewGroup) inflater.inflate(R.layout.layout_tag_popup, null);
        // The cast requires the manager to emit an ArrayList; any other List type throws
        // ClassCastException.
        TagAdapter tagAdapter = new TagAdapter((ArrayList<TagItem>) tagItemList, getContext());
        RecyclerView tagListView = parentView.findViewById(R.id.tagList);
        tagListView.setLayoutManager(new LinearLayoutManager(getContext()));
        tagListView.setAdapter(tagAdapter);

        // A non-focusable popup leaves keyboard input going to this edit text while suggestions
        // are shown.
        final PopupWindow popup = new PopupWindow(parentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.showAsDropDown(this, getOffset().x, getOffset().y);
        // The captured popup reference lets a tap dismiss only the popup it belongs to.
        tagAdapter.setListener(new TagAdapterListener() {
            @Override
            public void onTagSelected(TagItem tagItem) {
                popup.dismiss();
                Log.i("tagItemSelected", tagItem.getUserName());
                replaceTextWithSelected(tagItem.getUserName());
            }
        });
        // Kept so that dispose can dismiss it later.
        popupWindowList.add(popup);
    }

    private Point getOffset() {
        int position = getSelectionStart();

        Layout layout = getLayout();
        int line = layout.getLineForOffset(position);
        layout.getLineBaseline(line);
        layout.getLineAscent(line);
        // x is the cursor's horizontal pixel position within the text layout.
        float x = layout.getPrimaryHorizontal(position);
        int xPos = (int) (x);
        // The pivot defaults to the view's vertical center, so for a view 120 px tall the popup is
        // raised 60 px above the drop-down anchor.
        int yPos = ((int) getPivotY()) * -1;
        return new Point(xPos, yPos);
    }

    private void dispose() {
        try {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            hideAllPopup();
        } catch (Exception e) {

        }
    }

    private void hideAllPopup() {
        for (PopupWindow popupWindow : popupWindowList) {
            // Dismissal is posted to the UI thread because dispose can be reached from the timer
            // thread. With a non-Activity context, nothing is dismissed.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).runOnUiThread(() -> {
                    popupWindow.dismiss();
                });
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
    }

    private void replaceTextWithSelected(String selectedText) {
        String fullTextBefore = getText().toString();
        int cursorPosition = getSelectionStart();
        String firstHalf = fullTextBefore.substring(0, cursorPosition);
        String secondHalf = fullTextBefore.substring(cursorPosition, fullTextBefore.length());
        String[] splittedFirstHalf = firstHalf.split(" ");
        // Only the last occurrence of that word in the first half is replaced.
        String lastWord = splittedFirstHalf[splittedFirstHalf.length - 1];
        int lastWordStart = firstHalf.lastIndexOf(lastWord);
        String selectedTextFirstHalf = firstHalf.substring(0, lastWordStart) + "@" + selectedText + " "
                + firstHalf.substring(lastWordStart + lastWord.length());
        int selectedTextFirstHalfLength = selectedTextFirstHalf.length();
        String newFullText = selectedTextFirstHalf + secondHalf;
        setText(newFullText);
        // Puts the cursor just after the inserted name and its trailing space.
        setSelection(selectedTextFirstHalfLength);
    }
}
