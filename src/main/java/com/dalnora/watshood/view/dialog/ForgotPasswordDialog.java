/*
 * Collects an email address and passes it to the listener on submit, along with the dialog itself
 * so the listener decides when to close it, while cancel just dismisses. The views are inflated
 * and bound in onCreate, on first show.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.ForgotPasswordDialogListener;

public class ForgotPasswordDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.forgot_password_submit) TextView btnSubmit;
    @BindView(R.id.forgot_password_cancel) TextView btnCancel;

    @BindView(R.id.forgot_password_email) EditText inputEmail;

    private ForgotPasswordDialogListener listener;

    /**
     * Stores the listener only, and the view fields stay null until onCreate.
     */
    public ForgotPasswordDialog(Context context, ForgotPasswordDialogListener dialogListener) {
        super(context);
        this.listener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_forgot_password);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        initializeListeners();
    }

    private void initializeListeners() {
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_password_submit:
                // The text goes out as typed, with no trimming or validation here, so an empty
                // field sends an empty string, and the dialog stays open.
                listener.sendForgotPasswordEmail(inputEmail.getText().toString(), this);
                break;
            case R.id.forgot_password_cancel:
                // Cancel calls no listener method.
                this.dismiss();
                break;
        }
    }
}
