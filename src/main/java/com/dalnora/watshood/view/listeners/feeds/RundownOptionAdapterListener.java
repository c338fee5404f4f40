/*
 * Declares one callback that reports a chosen option as a plain String.
 */
package com.dalnora.watshood.view.listeners.feeds;

public interface RundownOptionAdapterListener
{
    void onOptionSelected(String option);
}
