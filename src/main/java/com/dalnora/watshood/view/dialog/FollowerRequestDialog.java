/*
 * A two-button dialog: OK calls disableFollowerRequest on the listener and Cancel calls
 * declinedFollowerRequestOff, and either button then dismisses the dialog. The layout is inflated
 * and bound in onCreate, so the buttons exist only once the dialog is first shown.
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
import com.dalnora.watshood.view.listeners.menu.menulist.MenuListFollowerRequestDialogListener;

public class FollowerRequestDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.button_ok) TextView btnOk;
    @BindView(R.id.button_cancel) TextView btnCancel;

    private MenuListFollowerRequestDialogListener listener;

    /**
     * Only stores the listener, and the button fields stay null until onCreate runs on first show.
     */
    public FollowerRequestDialog(Context context, MenuListFollowerRequestDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature is requested after super.onCreate but before setContentView, which the
        // window requires.
        setContentView(R.layout.layout_follower_request_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        initializeListeners();
    }

    private void initializeListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // The listener is called before dismiss, so it runs while this dialog is still
                // showing.
                listener.disableFollowerRequest();
                this.dismiss();
                break;
            case R.id.button_cancel:
                listener.declinedFollowerRequestOff();
                this.dismiss();
                break;
        }
    }

}
