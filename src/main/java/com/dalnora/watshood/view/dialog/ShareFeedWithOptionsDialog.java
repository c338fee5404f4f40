/*
 * Offers the same three share choices for a feed post, headed with the post's title, but in-app
 * sharing needs no listener. It posts a local broadcast that only receivers inside this process
 * can get. The post object is used only for the heading. The other-apps path sends the caller's
 * prepared intent through a system chooser, and cancel just closes.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnora.watshood.R;
import com.dalnora.watshood.model.FeedDetailItem;

/**
 * Share choice for a post where the system chooser cannot report the picked app: share inside the
 * app (the same local broadcast the share receiver sends when this app is picked) or with another
 * app through the chooser.
 */
public class ShareFeedWithOptionsDialog extends Dialog implements View.OnClickListener {

    private final FeedDetailItem feedDetailItem;
    private final Intent shareIntent;

    public ShareFeedWithOptionsDialog(Context context, FeedDetailItem feedDetailItem, Intent shareIntent) {
        super(context);
        this.feedDetailItem = feedDetailItem;
        this.shareIntent = shareIntent;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_share_with_options_dialog);
        // Transparent decor so only the layout's own shape shows.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        TextView tvTitle = findViewById(R.id.share_options_title);
        tvTitle.setText(feedDetailItem.getTitle());
        findViewById(R.id.share_options_in_app).setOnClickListener(this);
        findViewById(R.id.share_options_other_apps).setOnClickListener(this);
        findViewById(R.id.share_options_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_options_in_app:
                dismiss();
                // The broadcast carries only its action string and no post data, so a receiver
                // registered for that action must know by itself which post to share.
                LocalBroadcastManager.getInstance(getContext())
                        .sendBroadcast(new Intent("FEED_DETAIL_SHARE_BROADCAST"));
                break;
            case R.id.share_options_other_apps:
                dismiss();
                // FLAG_ACTIVITY_NEW_TASK is needed because the dialog's context may not be an
                // Activity.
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
