/*
 * Asks for a yes-or-no confirmation in a title-less dialog with a transparent background. Yes runs
 * the Runnable given to the constructor and then dismisses the dialog. No only dismisses.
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

public class ConfirmCancelCampaignDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.button_yes)
    TextView btnYes;

    @BindView(R.id.button_no)
    TextView btnNo;

    /**
     * The action run on Yes. It is called on the same thread as the click handler.
     */
    private Runnable listener;

    public ConfirmCancelCampaignDialog(Context context, Runnable listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_cancel_campaign_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);
        setupListeners();

    }

    private void setupListeners() {
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_yes:
                // The callback runs before dismiss. If run throws, dismiss is never reached and
                // the dialog stays on screen.
                listener.run();
                dismiss();
                break;
            case R.id.button_no:
                dismiss();
                break;
        }
    }
}
