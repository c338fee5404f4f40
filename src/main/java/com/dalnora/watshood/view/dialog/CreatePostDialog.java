/*
 * Lets the user choose between a story and a feed post and reports the choice to a
 * SelectPostTypeDialogListener. Unlike the dialogs that are built in their constructors, this one
 * inflates, binds and wires its buttons in onCreate. Its views therefore exist only once the
 * dialog is created, which happens when it is first shown. Each button dismisses the dialog and
 * then calls the matching listener method.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.listeners.feeds.SelectPostTypeDialogListener;

/**
 * Responsible for dialog Select post type.
 */
public class CreatePostDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.button_story)
    TextView btnStory;
    @BindView(R.id.button_feed)
    TextView btnPost;

    SelectPostTypeDialogListener listener;

    public CreatePostDialog(Context context, SelectPostTypeDialogListener confirmPostListener) {
        super(context);
        // Only the listener is stored here; the bound fields stay null until onCreate runs.
        listener = confirmPostListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_create_post_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        ButterKnife.bind(this);
        initializeListeners();
    }

    private void initializeListeners() {
        btnStory.setOnClickListener(this);
        btnPost.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.button_story:
                // Here dismiss comes before the listener call, the reverse of the order used by
                // the confirmation dialogs.
                dismiss();
                listener.selectStory();

                break;
            case R.id.button_feed:
                dismiss();
                listener.selectFeed();
                break;

            default:
                break;
        }
    }
}
