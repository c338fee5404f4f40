/*
 * A title-less dialog with two text buttons. Both buttons go to one click handler, which tells
 * them apart by view id. The allow action is fixed at construction and runs only after the dialog
 * has been dismissed.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalnora.watshood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Explains that the app wants the device location before the system permission prompt is shown.
 * OK runs the given action (which asks for the permission); Don't Allow only closes the dialog.
 */
public class LocationDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.location_popup_dontallow)
    TextView btnDontAllow;

    @BindView(R.id.location_popup_ok)
    TextView btnOk;

    private final Runnable onAllow;

    public LocationDialog(Context context, Runnable onAllow) {
        super(context);
        this.onAllow = onAllow;
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_location_dialog);
        // Clears the window's default background so only the layout's own shape shows.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Binds the annotated views from the content view, which exists only after setContentView.
        ButterKnife.bind(this);
        btnDontAllow.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_popup_ok:
                // Dismisses first, so the dialog is already gone when the action runs.
                dismiss();
                onAllow.run();
                break;
            case R.id.location_popup_dontallow:
                dismiss();
                break;
        }
    }
}
