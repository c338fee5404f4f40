/*
 * Shows an agreement with a checkbox and a Continue button. Ticking the box enables Continue, and
 * pressing Continue records the agreement in shared preferences and closes the dialog. The button
 * follows the box only through change events, so its starting state comes from the layout.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.manager.SharedPreferenceManager;

public class AgreementDialog extends Dialog implements View.OnClickListener
{
    private SharedPreferenceManager sharedPreferenceManager;

    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.btnContinue)
    Button btnContinue;


    public AgreementDialog(@NonNull Context context, SharedPreferenceManager _sharedPreferenceManager) {
        super(context);

        sharedPreferenceManager = _sharedPreferenceManager;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.agreement_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);

        setupListeners();

    }

    private void setupListeners() {

        btnContinue.setOnClickListener(this);
        // Continue is enabled exactly while the box is checked, but only after the first change;
        // no event fires for the starting state.
        cbAgreement.setOnCheckedChangeListener((compoundButton, b) -> {

            btnContinue.setEnabled(b);

        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.btnContinue:

                // Saved before dismissing, so the flag is stored even if dismissal triggers other
                // work.
                sharedPreferenceManager.setAgreementDone(true);
                dismiss();
                break;

        }
    }
}
