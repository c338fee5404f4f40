/*
 * Confirms removing a followed user, or a follow request when isFollowRequest is true, and passes
 * the friend id to a ConfirmUnfollowDialogListener. The constructor stores the listener and id,
 * inflates and binds the layout and wires both buttons. It then swaps the message and confirm text
 * for the request case. Confirm calls unfollowUser with the stored id and dismisses; Cancel only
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
import com.dalnora.watshood.view.listeners.menu.ConfirmUnfollowDialogListener;

/**
 * Responsible for UnFollow confirmation dialog.
 */
public class ConfirmUnfollowUserDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.unfollowMessasge)
    TextView unfollowMessasge;
    @BindView(R.id.button_unfollow)
    TextView btnUnfollow;
    @BindView(R.id.button_cancel)
    TextView btnCancel;

    private ConfirmUnfollowDialogListener listener;
    private int friendId;

    public ConfirmUnfollowUserDialog(Context context,
                                     ConfirmUnfollowDialogListener listener,
                                     int  friendId, Boolean isFollowRequest) {
        super(context);
        this.listener = listener;
        this.friendId = friendId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_unfollow_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);
        setupListeners();
        // Runs after ButterKnife.bind because it writes to the bound views; when the flag is
        // false, the layout's own texts stay.
        if(isFollowRequest){
            unfollowMessasge.setText(R.string.remove_request_dialog_title);
            btnUnfollow.setText(R.string.menu_follower_request_dialog_ok);
        }
    }

    private void setupListeners() {
        btnUnfollow.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_unfollow:
                listener.unfollowUser(friendId);
                dismiss();
                break;

            case R.id.button_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }
}
