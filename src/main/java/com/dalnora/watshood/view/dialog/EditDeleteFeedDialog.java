/*
 * Presents edit and delete buttons for one feed item in an untitled dialog with a transparent
 * background. The constructor stores the item with its FeedDetailItemType and the establishment
 * and event ids. Edit passes all four back to the listener, while delete passes only the item.
 * Either tap then dismisses the dialog.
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
import com.dalnora.watshood.enums.FeedDetailItemType;
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.view.listeners.feeds.EditDeleteFeedDialogListener;

@SuppressWarnings("ConstantConditions")
public class EditDeleteFeedDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.button_edit)
    TextView buttonEdit;
    @BindView(R.id.button_delete)
    TextView buttonDelete;

    private EditDeleteFeedDialogListener listener;
    private FeedDetailItem feedDetailItem;
    /**
     * Together with eventId and feedDetailItemType, this is only forwarded through editFeed; the
     * dialog never reads it itself.
     */
    private int establishmentId;
    private int eventId;
    private FeedDetailItemType feedDetailItemType;

    public EditDeleteFeedDialog(Context context, EditDeleteFeedDialogListener listener, FeedDetailItem feedDetailItem,
                                FeedDetailItemType feedDetailItemType, int establishmentId, int eventId) {
        super(context);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_post_edit_delete_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Binds buttonEdit and buttonDelete before setupListeners uses them.
        ButterKnife.bind(this);

        this.listener = listener;
        this.feedDetailItem = feedDetailItem;
        this.establishmentId = establishmentId;
        this.eventId = eventId;
        this.feedDetailItemType = feedDetailItemType;

        setupListeners();
    }

    private void setupListeners() {
        buttonDelete.setOnClickListener(this);
        buttonEdit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through with no effect.
        switch (view.getId()) {
            case R.id.button_edit:
                // The values come back unchanged: a dialog built with establishmentId 5 and
                // eventId 0 hands exactly 5 and 0 to editFeed.
                listener.editFeed(feedDetailItem, feedDetailItemType, establishmentId, eventId);
                dismiss();
                break;
            case R.id.button_delete:
                // Delete passes only the item; the type and both ids are not forwarded.
                listener.deletefeed(feedDetailItem);
                dismiss();
                break;
        }
    }

}
