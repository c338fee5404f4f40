/*
 * Lets the user enter one call-to-action link of four kinds (call us, visit us, play now,
 * download) and hand the chosen one back to a listener. The constructor injects StringUtils and
 * ToastUtils, inflates and binds the layout, pre-fills the input that matches an existing item's
 * type, and registers clicks. Each add button reads its own input and, if StringUtils accepts the
 * text, replaces callToActionItem with a new item of that type. OK then passes the current item to
 * the listener, so only the last added link is kept. Cancel shows a message and closes without
 * calling the listener.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.CallToActionType;
import com.dalnora.watshood.model.CallToActionItem;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.listeners.menu.CallToActionDialogListener;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public class EstablishmentAddCallToActionDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.button_cancel)
    TextView btnCancel;
    @BindView(R.id.button_ok)
    TextView btnOk;
    @BindView(R.id.add_link_call_us)
    TextView buttonAddLinkCallus;
    @BindView(R.id.add_link_visit_us)
    TextView buttonAddLinkVisitUs;
    @BindView(R.id.add_link_play_now)
    TextView buttonAddLinkPlayNow;
    @BindView(R.id.add_link_download)
    TextView buttonAddLinkDownload;
    @BindView(R.id.input_link_callus)
    EditText inputLinkCallUs;
    @BindView(R.id.input_link_visit_us)
    EditText inputLinkVisitUs;
    @BindView(R.id.input_link_play_now)
    EditText inputLinkPlayNow;
    @BindView(R.id.input_link_download)
    EditText inputLinkDownload;

    private CallToActionDialogListener dialogListener;
    /**
     * Holds either the item passed in, which may be null, or the latest one made by an add button.
     * OK sends this value as it is, so it is null if none was passed and none was added.
     */
    private CallToActionItem callToActionItem;
    @Inject
    StringUtils stringUtils;
    @Inject
    ToastUtils toastUtils;

    public EstablishmentAddCallToActionDialog(Context context, CallToActionDialogListener dialogListener, CallToActionItem callToActionItem) {
        super(context);

        // Injection comes first so stringUtils and toastUtils are set before setupListeners
        // registers the clicks that use them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // Must precede setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.establishment_add_call_to_action_dialog);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Binds all ten views; setupCallToActionItem and setupListeners both dereference them.
        ButterKnife.bind(this);

        this.dialogListener = dialogListener;
        this.callToActionItem = callToActionItem;

        // Must come after binding, because it writes into the bound EditTexts.
        setupCallToActionItem();
        setupListeners();
    }

    private void setupCallToActionItem() {
        // A null item leaves all four inputs empty, as for a new entry.
        if (callToActionItem == null) {
            return;
        }
        // Only the input that matches the item's type is filled; for example, a DOWNLOAD item
        // fills inputLinkDownload and leaves the other three blank. A type outside these four
        // fills nothing.
        if (callToActionItem.getActionType() == CallToActionType.CALL_US) {
            inputLinkCallUs.setText(callToActionItem.getActionLink());
        } else if (callToActionItem.getActionType() == CallToActionType.VISIT_US) {
            inputLinkVisitUs.setText(callToActionItem.getActionLink());
        } else if (callToActionItem.getActionType() == CallToActionType.PLAY_NOW) {
            inputLinkPlayNow.setText(callToActionItem.getActionLink());
        } else if (callToActionItem.getActionType() == CallToActionType.DOWNLOAD) {
            inputLinkDownload.setText(callToActionItem.getActionLink());
        }
    }

    private void setupListeners() {
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        buttonAddLinkCallus.setOnClickListener(this);
        buttonAddLinkDownload.setOnClickListener(this);
        buttonAddLinkPlayNow.setOnClickListener(this);
        buttonAddLinkVisitUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // Sends callToActionItem without reading any input field, so text typed but not
                // confirmed with an add button is not included.
                dialogListener.addCallToAction(callToActionItem);
                dismiss();
                break;
            case R.id.button_cancel:
                // Passes inputLinkCallUs as the toast's view argument; the dialog then closes
                // without calling the listener, so no item is reported.
                toastUtils.showErrorToast(inputLinkCallUs, "All changes will be deleted");
                dismiss();
                break;
            case R.id.add_link_call_us:
                addCallUsLink();
                break;
            case R.id.add_link_download:
                addDownloadLink();
                break;
            case R.id.add_link_play_now:
                addPlayNowLink();
                break;
            case R.id.add_link_visit_us:
                addVisitUsLink();
                break;
        }
    }


    /**
     * On accepted text, replaces the current item with a CALL_US one and reports success through
     * the listener. Otherwise it shows an error toast and keeps the previous item. Add buttons
     * never dismiss the dialog.
     */
    private void addCallUsLink() {
        String inputText = inputLinkCallUs.getText().toString();
        if (stringUtils.isNotBlankOrEmpty(inputText)) {
            // Overwrites an item of any other type; adding a download link and then a call-us
            // number leaves only the CALL_US item for OK to send.
            callToActionItem = new CallToActionItem(inputText, CallToActionType.CALL_US);
            dialogListener.showTextMessage("Call to Action added");
        } else {
            toastUtils.showErrorToast(inputLinkCallUs, "Please enter a phone number");
        }
    }

    /**
     * Same flow as addCallUsLink, but with the download input and type DOWNLOAD.
     */
    private void addDownloadLink() {
        String inputText = inputLinkDownload.getText().toString();
        if (stringUtils.isNotBlankOrEmpty(inputText)) {
            callToActionItem = new CallToActionItem(inputText, CallToActionType.DOWNLOAD);
            dialogListener.showTextMessage("Call to Action added");
        } else {
            toastUtils.showErrorToast(inputLinkDownload, "Please enter a download link");
        }
    }

    /**
     * Same flow with the play-now input and type PLAY_NOW; rejected text keeps the previous item.
     */
    private void addPlayNowLink() {
        String inputText = inputLinkPlayNow.getText().toString();
        if (stringUtils.isNotBlankOrEmpty(inputText)) {
            callToActionItem = new CallToActionItem(inputText, CallToActionType.PLAY_NOW);
            dialogListener.showTextMessage("Call to Action added");
        } else {
            toastUtils.showErrorToast(inputLinkPlayNow, "Please enter a link");
        }
    }

    /**
     * Same flow with the visit-us input and type VISIT_US.
     */
    private void addVisitUsLink() {
        String inputText = inputLinkVisitUs.getText().toString();
        if (stringUtils.isNotBlankOrEmpty(inputText)) {
            callToActionItem = new CallToActionItem(inputText, CallToActionType.VISIT_US);
            dialogListener.showTextMessage("Call to Action added");
        } else {
            toastUtils.showErrorToast(inputLinkVisitUs, "Please enter a address");
        }
    }
}
