/*
 * Shows a borderless two-choice dialog that offers camera or gallery as the media source. A tap on
 * either option tells the listener which one was picked and then closes the dialog. There is no
 * cancel button, so any other way of closing it is left to the platform dialog's default
 * behaviour.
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
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.view.listeners.feeds.FeedMediaDialogListener;

public class FeedMediaDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.media_popup_camera)
    TextView btnCamera;

    @BindView(R.id.media_popup_gallery)
    TextView btnGallery;

    private FeedMediaDialogListener listener;

    public FeedMediaDialog(Context context, FeedMediaDialogListener listener) {
        super(context);
        this.listener = listener;

        // Injecting the dependencies
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, as the window refuses feature requests once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_media_popup);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Must come after setContentView so the two buttons can be found. initializeListeners uses
        // them immediately.
        ButterKnife.bind(this);

        initializeListeners();
    }

    private void initializeListeners() {
        btnCamera.setOnClickListener(this);
        btnGallery.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.media_popup_camera:
                // The listener is told before dismiss, so its handler runs while the dialog is
                // still showing.
                listener.onCameraMediaClicked();
                dismiss();
                break;

            case R.id.media_popup_gallery:
                listener.onGalleryMediaClicked();
                dismiss();
                break;
        }
    }
}
