/*
 * Declares no methods; implementing it adds nothing beyond the type itself.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface AddPaymentMethodFragmentListener
{
}
