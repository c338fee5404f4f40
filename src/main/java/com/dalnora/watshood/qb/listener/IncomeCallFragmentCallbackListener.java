package com.dalnora.watshood.qb.listener;

/**
 * Incoming call screen callback listener
 *
 */
public interface IncomeCallFragmentCallbackListener {
    /**
     * Called when the user accepts the ringing call.
     */
    void onAcceptCurrentSession();

    void onRejectCurrentSession();
}
