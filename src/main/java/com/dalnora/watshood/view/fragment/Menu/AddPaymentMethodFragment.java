/*
 * Shows the add-payment-method form, with card number, name, expiry and CVV inputs and a PayPal
 * login text, and hands itself to an injected presenter as its view. onCreateView inflates the
 * layout, binds the widgets, initialises the presenter and then attaches click handling.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.view.listeners.menu.AddPaymentMethodFragmentListener;
import com.dalnora.watshood.view.presenter.menu.AddPaymentMethodFragmentPresenter;
import com.dalnora.watshood.view.views.menu.AddPaymentMethodFragmentView;

import javax.inject.Inject;

public class AddPaymentMethodFragment extends Fragment implements AddPaymentMethodFragmentView, View.OnClickListener {

    @BindView(R.id.card_number)     EditText inputCardNumber;
    @BindView(R.id.card_name)       EditText inputCardName;
    @BindView(R.id.expiry_date)     EditText inputExpiryDate;
    @BindView(R.id.cvv)             EditText inputCVV;
    @BindView(R.id.paypal_login)    TextView buttonPaypalLogin;


    private View fragmentView;
    @Inject
    AddPaymentMethodFragmentPresenter presenter;
    private AddPaymentMethodFragmentListener listener;

    /**
     * Dependencies are injected from the application component before the listener is stored, so
     * presenter is already set by the time onCreateView runs.
     */
    public AddPaymentMethodFragment(AddPaymentMethodFragmentListener listener) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_add_payment_method, container, false);
        ButterKnife.bind(this, fragmentView);
        presenter.init(this);
        // Must follow ButterKnife.bind: before binding, buttonPaypalLogin is null and setting its
        // click listener would throw.
        setupListeners();
        return fragmentView;
    }

    private void setupListeners() {
        buttonPaypalLogin.setOnClickListener(this);
    }

    /**
     * Returns the host activity while attached and falls back to the application context when
     * getActivity is null, so callers still get a usable context after detachment.
     */
    @Override
    public Context getViewContext() {
        Activity activity = getActivity();
        if (activity != null) return activity;
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
