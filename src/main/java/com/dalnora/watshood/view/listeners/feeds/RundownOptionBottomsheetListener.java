/*
 * Declares one callback reporting a String option together with the RundownItem it applies to.
 */
package com.dalnora.watshood.view.listeners.feeds;

import com.dalnora.watshood.model.RundownItem;

public interface RundownOptionBottomsheetListener
{
    void onOptionSelected(RundownItem rundownItem, String rundownOption);
}
