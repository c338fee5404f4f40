/*
 * Dialog for changing the account email, prefilled with the current address and asking for the
 * password. OK hands the password and the new email to the listener, and Cancel closes the dialog.
 * The constructor sets the content before binding, then fills the email field, then attaches the
 * click handlers.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.menu.ChangeUserSettingsDialogListener;

public class ChangeEmailDialog extends Dialog implements View.OnClickListener
{
    private ChangeUserSettingsDialogListener listener;

    @BindView(R.id.new_email)
    EditText inputEmail;
    @BindView(R.id.password)
    EditText inputPassword;

    @BindView(R.id.button_ok)
    TextView btnOk;
    @BindView(R.id.button_cancel)
    TextView btnCancel;


    public ChangeEmailDialog(@NonNull Context context, ChangeUserSettingsDialogListener changeUserSettingsDialogListener, String userEmail) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_change_email_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);

        listener = changeUserSettingsDialogListener;

        // Prefilled so the user edits the current address rather than typing it fresh.
        inputEmail.setText(userEmail);


        setupListeners();

    }

    private void setupListeners() {

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.button_ok:
                // The password comes first and the email second; the dialog passes itself and
                // stays open, so the listener decides when to dismiss.
                listener.updateUserEmail( inputPassword.getText().toString(), inputEmail.getText().toString(), this);
                break;

            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
