/*
 * Offers edit and delete for one rundown item, using the post edit/delete layout with no title and
 * a transparent background. The RundownType given at construction goes only with the edit
 * callback, and delete receives just the item. Each handled tap calls the listener first and then
 * dismisses.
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
import com.dalnora.watshood.enums.RundownType;
import com.dalnora.watshood.model.RundownDetailItem;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteRundownFeedDialogListener;

@SuppressWarnings("ConstantConditions")
public class EditDeleteRundownFeedDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.button_edit)
    TextView buttonEdit;
    @BindView(R.id.button_delete)
    TextView buttonDelete;

    private EditDeleteRundownFeedDialogListener listener;
    private RundownDetailItem rundownDetailItem;
    /**
     * Kept only to be forwarded to editFeed; the delete path ignores it.
     */
    private RundownType rundownType;

    public EditDeleteRundownFeedDialog(Context context, EditDeleteRundownFeedDialogListener listener, RundownDetailItem rundownDetailItem, RundownType rundownType) {
        super(context);
        // Must be called before setContentView, as Android forbids adding window features after
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_post_edit_delete_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Fills the button fields that setupListeners dereferences next.
        ButterKnife.bind(this);

        this.listener = listener;
        this.rundownDetailItem = rundownDetailItem;
        this.rundownType = rundownType;

        setupListeners();
    }

    private void setupListeners() {
        buttonDelete.setOnClickListener(this);
        buttonEdit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Unmatched view ids are ignored, so the dialog stays open.
        switch (view.getId()) {
            case R.id.button_edit:
                listener.editFeed(rundownDetailItem, rundownType);
                dismiss();
                break;
            case R.id.button_delete:
                // Only the item is passed; rundownType is not forwarded on delete.
                listener.deletefeed(rundownDetailItem);
                dismiss();
                break;
        }
    }

}
