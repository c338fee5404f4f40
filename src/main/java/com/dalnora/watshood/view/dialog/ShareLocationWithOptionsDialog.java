/*
 * Offers in-app, other-apps and cancel choices for a location, headed with the location's title,
 * in a dialog with no title bar over a transparent window. Each choice dismisses the dialog before
 * acting. In-app passes the LocationItem itself to the listener, other apps starts a system
 * chooser around the intent the caller built, and cancel does nothing more.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;

/**
 * Share choice for a location where the system chooser cannot report the picked app: post it
 * inside the app through the listener, or send it to another app through the chooser.
 */
public class ShareLocationWithOptionsDialog extends Dialog implements View.OnClickListener {

    private final LocationItem locationItem;
    private final Intent shareIntent;
    private final FeedLocationDialogListener listener;

    public ShareLocationWithOptionsDialog(Context context, LocationItem locationItem, Intent shareIntent,
                                          FeedLocationDialogListener listener) {
        super(context);
        this.locationItem = locationItem;
        this.shareIntent = shareIntent;
        this.listener = listener;
        // Has to run before setContentView; later feature requests are rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_share_with_options_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        TextView tvTitle = findViewById(R.id.share_options_title);
        tvTitle.setText(locationItem.getTitle());
        findViewById(R.id.share_options_in_app).setOnClickListener(this);
        findViewById(R.id.share_options_other_apps).setOnClickListener(this);
        findViewById(R.id.share_options_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_options_in_app:
                // Closing first keeps this dialog from covering whatever the listener opens.
                dismiss();
                listener.shareLocationInApp(locationItem);
                break;
            case R.id.share_options_other_apps:
                dismiss();
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the dialog's context is not
                // an Activity; the chooser title comes from a string resource.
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
