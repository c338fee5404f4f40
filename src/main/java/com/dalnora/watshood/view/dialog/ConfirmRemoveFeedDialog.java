/*
 * Confirms the deletion of one feed item. The constructor stores the FeedDetailItem and the
 * listener, inflates the layout, binds Delete and Cancel and routes their clicks to onClick.
 * Delete passes the stored item to the listener's deleteFeed and dismisses; Cancel only dismisses.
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
import com.dalnora.watshood.model.FeedDetailItem;
import com.dalnora.watshood.view.listeners.feeds.RemoveFeedDialogListener;

/**
 * Responsible for Remove feed confirmation dialog.
 */
public class ConfirmRemoveFeedDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.remove_feed_delete)
    TextView btnDelete;
    @BindView(R.id.remove_feed_cancel)
    TextView btnCancel;

    private RemoveFeedDialogListener listener;
    private FeedDetailItem feedDetailItem;

    public ConfirmRemoveFeedDialog(Context context, FeedDetailItem feedDetailItem, RemoveFeedDialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remove_feed_dialog);

        this.listener = listener;
        // The dialog never reads the item; it only holds it until Delete hands it to the listener.
        this.feedDetailItem = feedDetailItem;

        // The decor background is made transparent, so only the layout's own background shows.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        setupListeners();
    }

    private void setupListeners() {
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remove_feed_delete:
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                listener.deleteFeed(feedDetailItem);
                dismiss();
                break;

            case R.id.remove_feed_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }
}
