/*
 * Offers three buttons for one upcoming event, headed with the event's title, in a dialog with no
 * title bar over a transparent window. Every button dismisses first. In-app sharing then passes
 * the event object to the listener, and the other-apps button wraps the caller's prepared share
 * intent in a system chooser started from the dialog's context. The intent is sent as it was
 * given.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.UpcomingEventItem;
import com.dalnora.watshood.view.listeners.menu.EventShareDialogListener;

/**
 * Share choice for an event where the system chooser cannot report the picked app: share inside
 * the app through the listener, or with another app through the chooser.
 */
public class ShareEventWithOptionsDialog extends Dialog implements View.OnClickListener {

    private final UpcomingEventItem upcomingEventItem;
    private final Intent shareIntent;
    private final EventShareDialogListener listener;

    public ShareEventWithOptionsDialog(Context context, UpcomingEventItem upcomingEventItem, Intent shareIntent,
                                       EventShareDialogListener listener) {
        super(context);
        this.upcomingEventItem = upcomingEventItem;
        this.shareIntent = shareIntent;
        this.listener = listener;
        // Requested before setContentView, while Android still accepts window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_share_with_options_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        TextView tvTitle = findViewById(R.id.share_options_title);
        tvTitle.setText(upcomingEventItem.getTitle());
        findViewById(R.id.share_options_in_app).setOnClickListener(this);
        findViewById(R.id.share_options_other_apps).setOnClickListener(this);
        findViewById(R.id.share_options_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_options_in_app:
                // Dismissing before the callback means the listener may open its own screen or
                // dialog without this one on top.
                dismiss();
                listener.shareEventItemInApp(upcomingEventItem);
                break;
            case R.id.share_options_other_apps:
                dismiss();
                // A dialog's context need not be an Activity, and starting an activity from a
                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK; the chooser title comes
                // from a string resource.
                getContext().startActivity(Intent.createChooser(shareIntent,
                        getContext().getString(R.string.share_options_chooser_title))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.share_options_cancel:
                dismiss();
                break;
        }
    }
}
