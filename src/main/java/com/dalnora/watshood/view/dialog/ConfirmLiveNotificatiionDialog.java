/*
 * Asks the user to confirm a live video in a title-less dialog with a transparent background. OK
 * calls saveLiveVideo on the listener and then dismisses; Cancel only dismisses. The constructor
 * sets the content before binding and binds before attaching the click listeners.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.menu.ConfirmLiveVideoDialogListener;

public class ConfirmLiveNotificatiionDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    /**
     * Receives the confirmation on OK. It is called with no arguments.
     */
    private ConfirmLiveVideoDialogListener listener;
    private Location selectedLocation;

    public ConfirmLiveNotificatiionDialog(Context context, Location selectedLocation, ConfirmLiveVideoDialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_live_video_confirmation_dialog);
        this.listener = listener;
        this.selectedLocation = selectedLocation;
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        setupListeners();

    }

    private void setupListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_ok:
                // The listener runs before dismiss; if it throws, the dialog stays open.
                listener.saveLiveVideo();
                dismiss();
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
