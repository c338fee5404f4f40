/*
 * Shows the user's payment methods and payment history in two lists, and starts a payment by
 * PayPal or by card. The presenter, started in onCreateView with init(this), drives the screen
 * through the PaymentFragmentView callbacks: list setup, history visibility, toasts and progress.
 * The host listener shows progress bars and opens the add-method screen. Tapping the add-method
 * row opens a method picker whose choice returns to onPaymentSelected: PayPal goes through a
 * Braintree fragment, and card opens CardPaymentActivity, whose nonce and device data come back in
 * onActivityResult. Both paths end in a ConfirmPaymentDialog given the nonce, the stored device
 * data and the amount "5.00".
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PaymentMethodType;
import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.RecyclerViewDecorator;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.activity.CardPaymentActivity;
import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;
import com.dalnora.watshood.view.dialog.ConfirmPaymentDialog;
import com.dalnora.watshood.view.dialog.SelectPaymentMethodDialog;
import com.dalnora.watshood.view.listeners.menu.ConfirmPaymentDialogListener;
import com.dalnora.watshood.view.listeners.menu.PaymentFragmentListener;
import com.dalnora.watshood.view.listeners.menu.SelectPaymentMethodDialogListener;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;
import com.dalnora.watshood.view.views.menu.PaymentFragmentView;
import com.paypal.android.sdk.onetouch.core.PayPalOneTouchCore;

import javax.inject.Inject;

public class PaymentFragment extends Fragment implements PaymentFragmentView, View.OnClickListener, SelectPaymentMethodDialogListener, ConfirmPaymentDialogListener {

    @BindView(R.id.payment_method_recyclerview)
    RecyclerView paymentMethodRecyclerView;
    @BindView(R.id.payment_history_recyclerview)
    RecyclerView paymentHistoryRecyclerView;
    @BindView(R.id.view_full_history)
    TextView buttonViewFullHistory;
    @BindView(R.id.no_payment_history)
    TextView tvNoPaymentHistoryFound;
    @BindView(R.id.addpayment_method)
    LinearLayout ll_add_payment_method;
    @Inject
    PaymentFragmentPresenter presenter;
    @Inject
    PaymentManager paymentManager;
    @Inject
    UserLoginManager loginManager;
    @Inject
    ToastUtils toastUtils;
    private View fragmentView;

    /**
     * Set only by the one-argument constructor; openAddPaymentMethodFragment and the progress
     * methods forward to it, so they need a fragment built that way.
     */
    private PaymentFragmentListener listener;
    /**
     * Stays null until PayPal is chosen; onConfigurationFetched hands this same instance to
     * DataCollector.
     */
    private BraintreeFragment fragment = null;
    /**
     * Starts empty and is overwritten by the card result or the DataCollector response; the
     * confirmation dialog gets whatever value it holds when it opens.
     */
    private String devicesData = "";

    /**
     * Injection happens in the constructor, so the injected fields are ready before onCreateView.
     * The no-arg constructor lets the system recreate this fragment, without a listener.
     */
    public PaymentFragment() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
    }

    public PaymentFragment(PaymentFragmentListener listener) {
        this();
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the system attaches the returned view to container itself.
        fragmentView = inflater.inflate(R.layout.fragment_payment, container, false);
        // Views are bound before presenter.init, so any setup call the presenter makes into this
        // view already finds its fields set.
        ButterKnife.bind(this, fragmentView);
        PayPalOneTouchCore.useHardcodedConfig(getViewContext(), true);
        presenter.init(this);
        initializeListeners();
        return fragmentView;
    }

    @Override
    public Context getViewContext() {
        // getActivity() is null before attach and after detach; the application context is
        // returned in that case.
        if (null != getActivity())
            return getActivity();
        else
            return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void setupPaymentMethodRecyclerView(PaymentMethodAdapter adapter) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        paymentMethodRecyclerView.setLayoutManager(layoutManager);
        // getDimension yields pixels as a float and the cast drops the fraction, so 12.75 px
        // becomes 12.
        RecyclerViewDecorator verticalSpace = new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.payment_fragment_vertical_padding), 0, 0);
        paymentMethodRecyclerView.addItemDecoration(verticalSpace);
        paymentMethodRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupPaymentHistoryRecyclerView(PaymentHistoryAdapter adapter) {
        // Uses the same layout manager type and spacing as the method list, so both lists keep the
        // same item gap.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        paymentHistoryRecyclerView.setLayoutManager(layoutManager);
        RecyclerViewDecorator verticalSpace = new RecyclerViewDecorator(0, (int) getResources().getDimension(R.dimen.payment_fragment_vertical_padding), 0, 0);
        paymentHistoryRecyclerView.addItemDecoration(verticalSpace);
        paymentHistoryRecyclerView.setAdapter(adapter);
    }

    @Override
    public void openAddPaymentMethodFragment() {
        listener.openAddPaymentMethodFragment();
    }

    @Override
    public void showPaymentHistoryList(boolean hasHistory) {
        // Exactly one of the two views is visible: true shows the list and hides the empty-history
        // text, false does the reverse.
        tvNoPaymentHistoryFound.setVisibility(hasHistory ? View.GONE : View.VISIBLE);
        paymentHistoryRecyclerView.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    private void initializeListeners() {
        // The dialog gets this fragment as its listener, so the chosen method comes back through
        // onPaymentSelected.
        ll_add_payment_method.setOnClickListener(view -> {
            new SelectPaymentMethodDialog(getViewContext(), this).show();
        });
    }

    @Override
    public void onPaymentSelected(PaymentMethodType paymentMethod) {
        // Only PAYPAL and CARD lead anywhere; any other value returns without effect.
        if (paymentMethod == PaymentMethodType.PAYPAL) {
            try {
                // The cast needs the host activity to be an AppCompatActivity, otherwise it throws
                // ClassCastException.
                fragment = paymentManager.getBrainTreeFragment((AppCompatActivity) getActivity());
                // The amount "5.00" goes in as a string, together with the logged-in user's name;
                // the confirmation dialog later uses the same amount.
                PayPalRequest request = paymentManager.getPayPalRequest("5.00", loginManager.getUserProfile().getUserName());
                PayPal.requestOneTimePayment(fragment, request, null);

            } catch (InvalidArgumentException e) {
                e.printStackTrace();
                toastUtils.showErrorToast(fragmentView, e.getLocalizedMessage());
            }
        } else if (paymentMethod == PaymentMethodType.CARD) {
            showCardPaymentScreen();
        }
    }

    /**
     * Called once PayPal has created a payment method nonce; asks the user to confirm the payment.
     */

    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        Log.i("Paypal_result", paymentMethodNonce.toString());
        confirmPaymentDetails(paymentMethodNonce);
    }

    private void showCardPaymentScreen() {
        Intent intent = new Intent(getViewContext(), CardPaymentActivity.class);
        // Asks the card screen to collect device data, which comes back under the "device_data"
        // extra.
        intent.putExtra("collect_device_data", true);
        // Request code 80 is the one onActivityResult matches, so the two must stay equal.
        startActivityForResult(intent, 80);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored and devicesData keeps its old value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 80: {
                    Parcelable paymentMethodNonce = data.getParcelableExtra("payment_result");
                    // devicesData is stored before the dialog opens, so the dialog below gets this
                    // card result's device data.
                    devicesData = data.getStringExtra("device_data");
                    // A missing extra (null) or one of another type fails this check, so no dialog
                    // opens, although devicesData has already been replaced.
                    if (paymentMethodNonce instanceof PaymentMethodNonce) {
                        confirmPaymentDetails((PaymentMethodNonce) paymentMethodNonce);
                    }
                    break;
                }
            }
        }
    }

    private void confirmPaymentDetails(PaymentMethodNonce paymentMethodNonce) {
        // This fragment is passed as the ConfirmPaymentDialogListener, whose makeTransaction is
        // the callback this class provides.
        new ConfirmPaymentDialog(getViewContext(), this, paymentMethodNonce, devicesData, "5.00").show();
    }

    @Override
    public void makeTransaction(PaymentMethodNonce paymentMethodNonce, String deviceData, Dialog dialog) {
    }

    public void onConfigurationFetched() {
        // The response arrives later, so a confirmation dialog opened before it still carries the
        // previous devicesData.
        DataCollector.collectDeviceData(fragment, new BraintreeResponseListener<String>() {
            @Override
            public void onResponse(String deviceData) {
                // Keep the device data for the payment confirmation
                PaymentFragment.this.devicesData = deviceData;
            }
        });
    }

    @Override
    public void showErrorText(String errorText) {
        // Toasts are anchored to the history list view rather than the root view.
        toastUtils.showErrorToast(paymentHistoryRecyclerView, errorText);
    }

    @Override
    public void showSuccessText(String successText) {
        toastUtils.showSuccessToast(paymentHistoryRecyclerView, successText);
    }

    @Override
    public void showProgressDialog() {
        // Forwards to the host listener, which owns the progress UI.
        listener.showProgressBar();
    }

    @Override
    public void hideProgressDialog() {
        listener.hideProgressBar();
    }
}
