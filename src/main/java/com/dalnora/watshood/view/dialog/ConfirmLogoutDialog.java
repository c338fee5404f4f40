/*
 * Confirms sign-out in a title-less dialog. OK asks the menu presenter to sign the user out and
 * then dismisses; Cancel only dismisses. Because the presenter itself is held, this dialog is tied
 * to MenuListFragmentPresenter rather than to a listener interface.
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
import com.dalnora.watshood.view.presenter.menu.MenuListFragmentPresenter;

public class ConfirmLogoutDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    private MenuListFragmentPresenter presenter;

    public ConfirmLogoutDialog(Context context, MenuListFragmentPresenter presenter){
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_logout_dialog);
        this.presenter = presenter;
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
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
                // Sign-out is requested before dismiss, so if signoutUser throws, the dialog stays
                // shown.
                presenter.signoutUser();
                dismiss();
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }
}
