/*
 * A payment history listener type that declares no methods, so implementing it requires nothing.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface PaymentHistoryAdapterListener {
}
