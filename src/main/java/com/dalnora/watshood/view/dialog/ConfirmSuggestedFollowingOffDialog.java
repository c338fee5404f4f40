/*
 * Confirms turning suggested following off and reports the answer to a
 * DisableSuggestedFollowingDialogListener. The constructor stores the listener, inflates the
 * layout, binds the two buttons and sets this dialog as their click handler. OK calls
 * disableSuggestedFollowers and Cancel calls cancelDisableSuggestFollowers, and each then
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
import com.dalnora.watshood.view.listeners.menu.DisableSuggestedFollowingDialogListener;

/**
 * Responsible for Suggested following off confirmation dialog.
 */
public class ConfirmSuggestedFollowingOffDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_ok)
    TextView btnOk;
    @BindView(R.id.button_cancel)
    TextView btnCancel;

    /**
     * Set once in the constructor and read only in onClick.
     */
    DisableSuggestedFollowingDialogListener listener;
    public ConfirmSuggestedFollowingOffDialog(Context context, DisableSuggestedFollowingDialogListener disableSuggestedFollowingDialogListener) {
        super(context);
        listener = disableSuggestedFollowingDialogListener;
        // requestWindowFeature has to come before setContentView, which is why the layout is
        // inflated only after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_suggested_following_off_dialog);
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
                listener.disableSuggestedFollowers();
                dismiss();
                break;

            case R.id.button_cancel:
                listener.cancelDisableSuggestFollowers();
                dismiss();
                break;

            // Clicks from any other view are ignored, because only these two buttons register this
            // handler.
            default:
                break;
        }
    }
}
