/*
 * Shows a title-less change-password dialog over a transparent window background, with three
 * password fields and OK and Cancel buttons. The constructor inflates the layout before
 * ButterKnife.bind, because binding looks the views up in that content. It then routes both
 * buttons to this class's onClick. OK hands the raw text of all three fields to the settings
 * listener, together with the dialog itself, and checks nothing here; Cancel only dismisses.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.menu.ChangeUserSettingsDialogListener;

public class ChangePasswordDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.current_password)
    EditText inputCurrentPassword;

    @BindView(R.id.new_password)
    EditText inputNewPassword;

    @BindView(R.id.confirm_password)
    EditText inputConfirmPassword;

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    private ChangeUserSettingsDialogListener listener;

    public ChangePasswordDialog(Context context, ChangeUserSettingsDialogListener listener) {
        super(context);
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_change_password_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        this.listener = listener;
        // Listeners are attached only after bind, since btnOk and btnCancel are null until
        // ButterKnife has filled them.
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
                // OK does not dismiss the dialog. It stays open and is passed to the listener, so
                // closing it after the update is up to the listener.
                listener.updateUserPassword(inputCurrentPassword.getText().toString(), inputNewPassword.getText().toString(),
                        inputConfirmPassword.getText().toString(), this);
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
