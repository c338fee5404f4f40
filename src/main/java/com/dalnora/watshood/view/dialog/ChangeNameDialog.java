/*
 * Dialog for changing the user's first and last name, prefilled with the current values and asking
 * for the password. OK hands the password and both names to the listener, and Cancel closes the
 * dialog. Binding must happen after setContentView and before the name fields are filled and the
 * buttons wired.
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

public class ChangeNameDialog extends Dialog implements View.OnClickListener
{
    private ChangeUserSettingsDialogListener listener;

    @BindView(R.id.new_firstname)
    EditText inputFirstName;
    @BindView(R.id.new_lastname)
    EditText inputLastName;
    @BindView(R.id.password)
    EditText inputPassword;

    @BindView(R.id.button_ok)
    TextView btnOk;
    @BindView(R.id.button_cancel)
    TextView btnCancel;


    public ChangeNameDialog(@NonNull Context context, ChangeUserSettingsDialogListener changeUserSettingsDialogListener, String firstName, String lastName) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_change_name_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);

        listener = changeUserSettingsDialogListener;

        // Both fields start with the current names, so leaving one untouched sends it back
        // unchanged.
        inputFirstName.setText(firstName);
        inputLastName.setText(lastName);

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
                // The order is password, first name, last name, then the dialog; the dialog stays
                // open, so the listener decides when to dismiss.
                listener.updateUserFirstNameAndLastName( inputPassword.getText().toString(), inputFirstName.getText().toString(), inputLastName.getText().toString(), this);
                break;

            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
