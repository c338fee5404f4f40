/*
 * Shows a borderless dialog for flagging a feed detail item with one of four options and an
 * optional comment, then forwards the result to a listener. A running rating is updated from the
 * radio group and read at submit time together with the comment. Cancel dismisses at once. Submit
 * hands the dialog itself to the listener, which closes it through submittedSuccessfully.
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
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.view.listeners.menu.FlagFeedItemDialogListener;

public class FeedDetailFlagDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.flag_btn_submit)
    TextView btnSubmit;

    @BindView(R.id.flag_btn_cancel)
    TextView btnCancel;

    @BindView(R.id.flag_options_radio_group)
    RadioGroup flagOptions;

    @BindView(R.id.addcomment)
    EditText edAddComment;

    private FlagFeedItemDialogListener listener;

    private FeedDetailItem feedDetailItem;

    /**
     * Defaults to 1, which is what a submit reports if no option has been checked yet.
     */
    private int rating = 1;

    public FeedDetailFlagDialog(Context context, FeedDetailItem feedDetailItem,
                                FlagFeedItemDialogListener listener) {
        super(context);
        this.feedDetailItem = feedDetailItem;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the window refuses them.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_flag_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Must follow setContentView so that the four views exist when they are looked up.
        // initializeListeners uses them right after.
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
        // Only the submit and cancel ids are handled; any other view id is ignored.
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
     * The listener calls this after a successful submit, since submitFlagItem itself never
     * dismisses.
     */
    public void submittedSuccessfully() {
        dismiss();
    }

    private void submitFlagItem() {
        // The dialog passes itself so the listener can close it. An untouched comment field
        // arrives as an empty string.
        listener.submitFlagFeedItem(feedDetailItem, this, rating, edAddComment.getText().toString());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Translates the checked option id into a rating from 1 to 4; for example, flag_options_2
        // gives 2. An unmatched id, such as -1 after the check is cleared, keeps the previous
        // rating.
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
