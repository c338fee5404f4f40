/*
 * Holds the view for the add-payment-method screen. After the component injects it during
 * construction, init only stores the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.view.views.menu.AddPaymentMethodFragmentView;

public class AddPaymentMethodFragmentPresenter {

    private AddPaymentMethodFragmentView view;

    public AddPaymentMethodFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);

    }

    public void init(AddPaymentMethodFragmentView view){
        this.view = view;
    }
}
