/*
 * Lets the user choose between photo and video: each button dismisses the dialog and then calls
 * selectPhoto or selectVideo on the listener. The layout is set up and bound in onCreate when the
 * dialog is first shown.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.feeds.SelectMediaDialogListener;

public class SelectMediaDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.button_photo) TextView btnPhoto;
    @BindView(R.id.button_video) TextView btnVideo;

    SelectMediaDialogListener listener;

    public SelectMediaDialog(Context context, SelectMediaDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested after super.onCreate and before setContentView, as the
        // window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_media_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        initializeListeners();
    }

    private void initializeListeners() {
        btnPhoto.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_photo:
                // Dismiss comes before the listener call here, so the listener runs with this
                // dialog already closing.
                this.dismiss();
                listener.selectPhoto();
                break;
            case R.id.button_video:
                this.dismiss();
                listener.selectVideo();
                break;
        }
    }
}
