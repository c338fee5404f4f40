/*
 * Asks whether to discard a photo, with the title and message given as string resource ids, and
 * runs a Runnable when the user confirms. The constructor inflates and binds the layout, sets both
 * texts and wires Discard and Keep. Discard runs the Runnable and then dismisses; Keep only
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

/**
 * Responsible for discard photo confirmation dialog.
 */
public class DiscardPhotoConfirmDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.buttonDiscard)
    TextView btnDiscard;
    @BindView(R.id.buttonKeep)
    TextView btnKeep;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    private Runnable listener;

    /**
     * titleId and messageId must be string resource ids, because setText(int) resolves them as
     * resources and throws if no such resource exists.
     */
    public DiscardPhotoConfirmDialog(Context context, int titleId, int messageId, Runnable discardPicture) {
        super(context);
        listener = discardPicture;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_discard_photo_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);

        // The texts are set after bind, once tvTitle and tvMessage are no longer null.
        tvTitle.setText(titleId);
        tvMessage.setText(messageId);
        setupListeners();
    }

    private void setupListeners() {
        btnDiscard.setOnClickListener(this);
        btnKeep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonDiscard:
                listener.run();
                dismiss();
                break;

            case R.id.buttonKeep:
                dismiss();
                break;

            default:
                break;
        }
    }
}
