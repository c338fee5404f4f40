/*
 * Drives the payment screen. The application component fills the injected adapters, login manager
 * and backend fields. Then init binds two list adapters to the view and requests the signed-in
 * user's payment history. The method list starts with two fixed entries, while the history list is
 * replaced by whatever the backend returns. The presenter also listens to both adapters and turns
 * the add-payment click into a view call. init must run before anything else, because every helper
 * calls into view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.PaymentHistoryItem;
import com.dalnora.watshood.model.PaymentItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.PaymentHistoryAdapter;
import com.dalnora.watshood.view.adapter.menu.PaymentMethodAdapter;
import com.dalnora.watshood.view.listeners.menu.PaymentHistoryAdapterListener;
import com.dalnora.watshood.view.listeners.menu.PaymentMethodAdapterListener;
import com.dalnora.watshood.view.views.menu.PaymentFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentFragmentPresenter implements PaymentHistoryAdapterListener, PaymentMethodAdapterListener {

    @Inject PaymentMethodAdapter paymentMethodAdapter;
    @Inject PaymentHistoryAdapter paymentHistoryAdapter;
    @Inject UserLoginManager loginManager;
    @Inject BackendAPIProvider backendAPIProvider;

    private PaymentFragmentView view;

    ArrayList<PaymentItem> paymentMethodItems;
    ArrayList<PaymentHistoryItem> paymentHistoryItems;

    public PaymentFragmentPresenter(){
        // Runs in the constructor so the @Inject fields are set before init uses the adapters and
        // the backend.
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        paymentMethodItems = new ArrayList<>();
        paymentHistoryItems = new ArrayList<>();
    }

    public void init(PaymentFragmentView view){
        this.view = view;

        // The adapters are bound before the request starts, so the recycler views are already in
        // place when the response calls showPaymentHistoryList.
        initializePaymentMethodAdapter();
        initializePaymentHistoryAdapter();

        loadPaymentHistory();
    }

    private void initializePaymentMethodAdapter(){
        paymentMethodItems.add(new PaymentItem("", "Paypal", "sample.payer@mail.example", R.mipmap.ic_paypal));
        paymentMethodItems.add(new PaymentItem("", "Visa", "**** **** **** 3489", R.mipmap.ic_visa));

        // The presenter registers itself as listener, so a click in the method list reaches
        // addPaymentMethodClicked.
        paymentMethodAdapter.setListener(this);
        paymentMethodAdapter.setPaymentItems(paymentMethodItems);
        view.setupPaymentMethodRecyclerView(paymentMethodAdapter);
    }

    private void initializePaymentHistoryAdapter(){
        paymentHistoryAdapter.setListener(this);
        paymentHistoryAdapter.setPaymentHistoryItems(paymentHistoryItems);
        view.setupPaymentHistoryRecyclerView(paymentHistoryAdapter);
    }

    @Override
    public void addPaymentMethodClicked() {
        view.openAddPaymentMethodFragment();
    }

    private void loadPaymentHistory(){
        User userProfile = loginManager.getUserProfile();
        view.showProgressDialog();

        // The request runs on the io scheduler and its result is handled on the Android main
        // thread, where the view and adapter may be touched.
        backendAPIProvider.getBackendApi().getPaymentHistory(userProfile.getId(), userProfile.getKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if(model.isSuccess()){
                        // A null list from the backend is swapped for an empty one, so the adapter
                        // and the size check below never receive null. With zero items,
                        // showPaymentHistoryList gets false.
                        model.setUserData(model.getUserData() == null ? new ArrayList<>() : model.getUserData());
                        paymentHistoryAdapter.setPaymentHistoryItems(model.getUserData());
                        view.showPaymentHistoryList(model.getUserData().size() > 0);
                    }else{
                        view.showErrorText(model.getMessage());
                    }

                    // Runs after both a successful and a failed response, and the error callback
                    // below also hides the dialog, so the dialog opened above closes on every
                    // outcome.
                    view.hideProgressDialog();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressDialog();
                });
    }
}
