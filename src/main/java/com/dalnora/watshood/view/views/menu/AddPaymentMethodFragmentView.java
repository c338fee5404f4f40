/*
 * Declares a minimal screen contract whose only call returns the implementing view's Android
 * Context.
 */
package com.dalnora.watshood.view.views.menu;

import android.content.Context;

public interface AddPaymentMethodFragmentView {
    Context getViewContext();
}
