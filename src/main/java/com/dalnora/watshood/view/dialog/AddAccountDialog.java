/*
 * Title-less dialog with username and password fields. Add hands both to the listener and Cancel
 * closes the dialog. In the constructor the window feature must be requested before
 * setContentView, and the content must exist before ButterKnife.bind looks up fields. Binding then
 * has to finish before setupListeners touches the buttons.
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
import com.dalnora.watshood.view.listeners.menu.menulist.AddAccountDialogListener;

public class AddAccountDialog extends Dialog implements View.OnClickListener
{
    private AddAccountDialogListener listener;

    @BindView(R.id.username)
    EditText inputUsername;
    @BindView(R.id.password)
    EditText inputPassord;

    @BindView(R.id.button_add)
    TextView btnAdd;
    @BindView(R.id.button_cancel)
    TextView btnCancel;

    public AddAccountDialog(@NonNull Context context, AddAccountDialogListener addAccountDialogListener) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_add_account_dialog);
        // A transparent decor background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);

        listener = addAccountDialogListener;

        setupListeners();

    }

    private void setupListeners() {

        btnAdd.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.button_add:
                // Sends the raw text, even when empty, plus the dialog itself; Add does not
                // dismiss, so closing is the listener's call.
                listener.loginAccount(inputUsername.getText().toString(), inputPassord.getText().toString(), this);
                break;

            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
