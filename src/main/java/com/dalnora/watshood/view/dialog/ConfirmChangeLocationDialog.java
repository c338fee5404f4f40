/*
 * Confirms a location change in a title-less dialog. The Location given to the constructor is kept
 * unchanged until OK, which passes it to the location listener and dismisses the dialog. Cancel
 * only dismisses. Layout inflation comes before binding, and binding comes before the button
 * listeners are attached.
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
import com.dalnora.watshood.view.listeners.menu.ChangeLocationDialogListener;

public class ConfirmChangeLocationDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    private ChangeLocationDialogListener listener;
    /**
     * Kept exactly as passed in and never read or changed until OK is pressed. A null here is
     * passed on as null.
     */
    private Location selectedLocation;

    public ConfirmChangeLocationDialog(Context context, Location selectedLocation, ChangeLocationDialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_chang_location_dialog);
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
                // The listener is called before dismiss, so an exception in updateLocation leaves
                // the dialog open.
                listener.updateLocation(selectedLocation);
                dismiss();
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
