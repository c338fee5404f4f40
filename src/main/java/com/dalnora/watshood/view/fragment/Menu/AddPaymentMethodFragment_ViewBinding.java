/*
 * Connects an AddPaymentMethodFragment to the card inputs and PayPal login view of its layout, and
 * releases them again in unbind. Each lookup is required, so a missing id or a view of another
 * type makes the constructor throw an exception that names the field.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class AddPaymentMethodFragment_ViewBinding implements Unbinder {
  private AddPaymentMethodFragment target;

  public AddPaymentMethodFragment_ViewBinding(AddPaymentMethodFragment target, View source) {
    this.target = target;

    target.inputCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'inputCardNumber'", EditText.class);
    target.inputCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'inputCardName'", EditText.class);
    target.inputExpiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'inputExpiryDate'", EditText.class);
    target.inputCVV = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'inputCVV'", EditText.class);
    target.buttonPaypalLogin = Utils.findRequiredViewAsType(source, R.id.paypal_login, "field 'buttonPaypalLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a repeated unbind throw
    // IllegalStateException rather than run twice.
    AddPaymentMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputCardNumber = null;
    target.inputCardName = null;
    target.inputExpiryDate = null;
    target.inputCVV = null;
    target.buttonPaypalLogin = null;
  }
}
