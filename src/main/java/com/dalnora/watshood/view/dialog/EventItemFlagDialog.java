/*
 * Shows a borderless dialog where the user picks one of four flag options and may add a comment
 * about an upcoming event item, then passes both to a listener. The radio group's checked-change
 * callback keeps a running rating, and submit reads that rating along with the comment text.
 * Submitting does not close the dialog. Instead the listener receives the dialog itself and closes
 * it through submittedSuccessfully, while cancel dismisses at once.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.listeners.menu.FlagEventItemDialogListener;

public class EventItemFlagDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.flag_btn_submit)
    TextView btnSubmit;

    @BindView(R.id.flag_btn_cancel)
    TextView btnCancel;

    @BindView(R.id.flag_options_radio_group)
    RadioGroup flagOptions;

    @BindView(R.id.addcomment)
    EditText edAddComment;

    private FlagEventItemDialogListener listener;

    private UpcomingEventItem eventItem;

    /**
     * Starts at 1, so a submit made before any option is checked reports 1. onCheckedChanged only
     * ever sets a value from 1 to 4.
     */
    private int rating = 1;

    public EventItemFlagDialog(Context context, UpcomingEventItem eventItem,
                              FlagEventItemDialogListener listener) {
        super(context);
        this.eventItem = eventItem;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_flag_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // window's decor view. initializeListeners then dereferences them straight away.
        ButterKnife.bind(this);

        initializeListeners();
    }

    private void initializeListeners() {
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        flagOptions.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons match no case and do nothing.
        switch (view.getId()) {
            case R.id.flag_btn_submit:
                submitFlagItem();
                break;

            case R.id.flag_btn_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Submitting leaves the dialog open, so the listener calls this once it has handled the flag.
     * Until then the dialog stays up with its current choice and text.
     */
    public void submittedSuccessfully() {
        dismiss();
    }

    private void submitFlagItem() {
        // Passes this dialog so the listener can later call submittedSuccessfully. The comment is
        // sent exactly as typed, so an empty field gives an empty string.
        listener.submitFlagEventItem(eventItem, this, rating, edAddComment.getText().toString());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each option id to a rating of 1 to 4. For example, checking flag_options_3 sets
        // rating to 3. Any other id, including -1 when the group is cleared, leaves the last
        // rating in place.
        switch (i) {
            case R.id.flag_options_1:
                rating = 1;
                break;

            case R.id.flag_options_2:
                rating = 2;
                break;

            case R.id.flag_options_3:
                rating = 3;
                break;

            case R.id.flag_options_4:
                rating = 4;
                break;
        }
    }
}
