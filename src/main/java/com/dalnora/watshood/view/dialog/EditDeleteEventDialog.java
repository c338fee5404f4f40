/*
 * Offers edit and delete for one upcoming event in an untitled dialog with a transparent
 * background, using the same post edit/delete layout as the feed dialogs. A tap on either button
 * hands the stored UpcomingEventItem to the listener and then dismisses. The constructor sets the
 * layout, binds the views and registers clicks, in that order.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteEventDialogListener;

@SuppressWarnings("ConstantConditions")
public class EditDeleteEventDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.button_edit)
    TextView buttonEdit;
    @BindView(R.id.button_delete)
    TextView buttonDelete;

    private EditDeleteEventDialogListener listener;
    private UpcomingEventItem upcomingEventItem;

    public EditDeleteEventDialog(Context context, EditDeleteEventDialogListener listener, UpcomingEventItem upcomingEventItem) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_post_edit_delete_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Fills the two button fields; setupListeners needs them non-null.
        ButterKnife.bind(this);

        this.listener = listener;
        this.upcomingEventItem = upcomingEventItem;

        setupListeners();
    }

    private void setupListeners() {
        buttonDelete.setOnClickListener(this);
        buttonEdit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Ids other than the two buttons do nothing and leave the dialog shown.
        switch (view.getId()) {
            case R.id.button_edit:
                listener.editEvent(upcomingEventItem);
                dismiss();
                break;
            case R.id.button_delete:
                // The listener is called before dismiss, with the event given at construction.
                listener.deleteEvent(upcomingEventItem);
                dismiss();
                break;
        }
    }

}
