/*
 * Asks the user to confirm turning privacy off and reports the choice to a
 * DisablePrivacyDialogListener. The constructor inflates the layout, binds both buttons and
 * registers this dialog as their click handler. Each button calls its own listener method and then
 * dismisses.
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
import com.dalnora.watshood.view.listeners.menu.DisablePrivacyDialogListener;

/**
 * Responsible for privacy off confirmation dialog.
 */
public class ConfirmPrivacyOffDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_ok)
    TextView btnOk;
    @BindView(R.id.button_cancel)
    TextView btnCancel;

    private DisablePrivacyDialogListener  listener;
    public ConfirmPrivacyOffDialog(Context context,DisablePrivacyDialogListener disableFollowListener) {
        super(context);
        // The listener is only read later, in onClick, so a null passed here fails only when a
        // button is pressed.
        listener = disableFollowListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_privacy_off_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);
        setupListeners();
    }
    private void setupListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                listener.disableProfilePrivate();
                dismiss();
                break;

            case R.id.button_cancel:
                // Cancel notifies the listener as well before dismissing, instead of only closing
                // the dialog.
                listener.cancelProfilePrivateChat();
                dismiss();
                break;

            default:
                break;
        }
    }
}
