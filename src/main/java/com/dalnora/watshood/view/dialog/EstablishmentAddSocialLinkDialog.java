/*
 * Shows a dialog that lists social-link entries in a RecyclerView and hands the collected links to
 * a listener supplied by the caller. The constructor registers the dialog with the presenter as
 * its AddSocialLinkDialogView. Pressing OK asks the presenter to gather the items. The presenter
 * answers through submitEstablishmentLinkItems, which forwards the list and closes the dialog, or
 * through the toast methods. Cancel closes the dialog without notifying the listener.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.listeners.menu.SocialMediaLinkDialogListener;
import com.dalnora.watshood.view.presenter.AddSocialLinkDialogPresenter;
import com.dalnora.watshood.view.views.menu.AddSocialLinkDialogView;

import java.util.List;

import javax.inject.Inject;

public class EstablishmentAddSocialLinkDialog extends Dialog implements View.OnClickListener, AddSocialLinkDialogView {

    @Inject
    AddSocialLinkDialogPresenter presenter;

    @BindView(R.id.addItem_recyclerview)
    RecyclerView addItemRecyclerView;

    @BindView(R.id.button_ok)
    TextView btnOk;

    @BindView(R.id.button_cancel)
    TextView btnCancel;

    @Inject
    ToastUtils toastUtils;

    @Inject
    StringUtils stringUtils;


    private SocialMediaLinkDialogListener listener;

    public EstablishmentAddSocialLinkDialog(@NonNull Context context, SocialMediaLinkDialogListener listener) {
        super(context);
        // Injection comes first because presenter and toastUtils are used later in this
        // constructor and in click handling.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Android requires window features to be requested before content is set, so this call
        // must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.establishment_add_social_link_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Binding searches the window's views, so it must follow setContentView. It also comes
        // before presenter.init, so any view-interface callback made during init, such as
        // setupRecyclerView, finds non-null views.
        ButterKnife.bind(this);
        this.listener = listener;
        presenter.init(this);
        setupListeners();
    }

    private void setupListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                // The dialog stays open here. It closes only when the presenter calls
                // submitEstablishmentLinkItems.
                presenter.addSocialLinkItems();
                break;

            case R.id.button_cancel:
                toastUtils.showToast(getContext(), "All changes will be deleted");
                dismiss();
                break;
        }
    }

    @Override
    public void setupRecyclerView(AddSocialLinkItemAdapter adapter) {
        addItemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call adds one more decoration, so the spacing stacks if this runs twice.
        // getDimension returns pixels as a float, and the cast truncates it; for example, 12.75
        // becomes 12.
        addItemRecyclerView.addItemDecoration(new RecyclerViewDecorator(
                (int) getContext().getResources().getDimension(R.dimen.event_layout_layout_vertical_margin),
                0,
                0,
                0));
        addItemRecyclerView.setAdapter(adapter);
    }

    @Override
    public void submitEstablishmentLinkItems(List<SocialLinkItem> linkItems) {
        // The listener from the constructor is called without a null check, so callers must pass
        // one.
        listener.addSocialMediaItem(linkItems);
        dismiss();
    }

    @Override
    public void showErrorText(String errorText) {
        toastUtils.showErrorToast(addItemRecyclerView, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(addItemRecyclerView, successText);
    }
}
