/*
 * Shows an untitled dialog with a transparent background and edit and delete buttons for one
 * comment. A tap passes that comment to the matching listener method and then closes the dialog.
 * The constructor sets the layout before it binds the views and registers clicks, because binding
 * looks the buttons up in that layout.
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
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.view.listeners.feeds.EditCommentDialogListener;

@SuppressWarnings("ConstantConditions")
public class EditCommentDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.button_edit)
    TextView buttonEdit;
    @BindView(R.id.button_delete)
    TextView buttonDelete;

    private EditCommentDialogListener listener;
    private CommentItem commentItem;

    public EditCommentDialog(Context context, EditCommentDialogListener listener, CommentItem commentItem) {
        super(context);
        // Android rejects a window feature requested after content is added, so this call must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_comment_edit_delete_dialog);
        // With a transparent decor background, the layout's own background shows instead of the
        // default window background.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Fills buttonEdit and buttonDelete; setupListeners dereferences both, so this call must
        // come first.
        ButterKnife.bind(this);

        this.listener = listener;
        this.commentItem = commentItem;

        setupListeners();
    }

    private void setupListeners() {
        buttonDelete.setOnClickListener(this);
        buttonEdit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Any other view id matches no case, so nothing happens and the dialog stays open.
        switch (view.getId()) {
            case R.id.button_edit:
                // The listener gets the same CommentItem passed to the constructor, and it runs
                // before dismiss.
                listener.editComment(commentItem);
                dismiss();
                break;
            case R.id.button_delete:
                listener.deleteComment(commentItem);
                dismiss();
                break;
        }
    }

}
