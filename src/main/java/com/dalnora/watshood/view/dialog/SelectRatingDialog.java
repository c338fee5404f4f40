/*
 * Shows a rating dialog with no title bar and no frame, starting from the current rating, and
 * sends both buttons to one click handler keyed on view id. Submit only reads the bar and the text
 * box and reports them. It never dismisses, so after submit the listener decides when the dialog
 * closes. Cancel closes without any callback.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.menu.SelectRatingDialogListener;

/**
 * Takes a star rating and a comment for an establishment. The dialog sends nothing itself: submit
 * hands the rating, the comment and the dialog to the listener, which calls
 * {@link #submittedSuccessfully()} to close it once the rating is saved.
 */
public class SelectRatingDialog extends Dialog implements View.OnClickListener {

    private final SelectRatingDialogListener listener;
    private final RatingBar ratingBar;
    private final EditText edComment;

    public SelectRatingDialog(Context context, SelectRatingDialogListener listener, float currentRating) {
        super(context);
        this.listener = listener;
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_rating_dialog);
        // Clears the default dialog background so only the layout's own drawn shape shows.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ratingBar = findViewById(R.id.rating_dialog_rating);
        edComment = findViewById(R.id.rating_dialog_comment);
        TextView buttonSubmit = findViewById(R.id.rating_dialog_submit);
        TextView buttonCancel = findViewById(R.id.rating_dialog_cancel);
        // The dialog starts from the rating currently shown for the establishment.
        ratingBar.setRating(currentRating);
        buttonSubmit.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
    }

    /**
     * Called by the listener when the rating was saved; closes the dialog. On failure the dialog
     * stays open so the user can retry.
     */
    public void submittedSuccessfully() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rating_dialog_submit:
                // The rating is whatever float the bar holds, and the comment may be an empty
                // string; passing this lets the listener close the dialog later.
                listener.ratingSelected(ratingBar.getRating(), edComment.getText().toString(), this);
                break;
            case R.id.rating_dialog_cancel:
                dismiss();
                break;
        }
    }
}
