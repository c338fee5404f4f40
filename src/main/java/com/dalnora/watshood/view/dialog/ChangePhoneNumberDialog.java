/*
 * Shows a title-less dialog for changing the user's phone number, with a password field, a number
 * field and OK and Cancel buttons. The constructor inflates and binds the layout, prefills the
 * number field and wires both buttons to onClick. OK sends the password and the current text of
 * the number field to the settings listener, together with the dialog; Cancel dismisses.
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

public class ChangePhoneNumberDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.password)
    EditText inputPassword;

    @BindView(R.id.new_number)
    EditText inputPhoneNumber;

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    private ChangeUserSettingsDialogListener listener;

    public ChangePhoneNumberDialog(Context context, ChangeUserSettingsDialogListener listener, String phoneNumber) {
        super(context);
        // The window feature must be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_change_number_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        this.listener = listener;
        // Prefills the field with the number passed in. This has to come after bind, because
        // inputPhoneNumber is null before it. The user may edit the text before pressing OK.
        this.inputPhoneNumber.setText(phoneNumber);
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
                // The dialog is not dismissed here. It is handed to the listener along with both
                // field values, so the listener decides when it closes.
                listener.updatePhoneNumber(inputPassword.getText().toString(), inputPhoneNumber.getText().toString(), this);
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
