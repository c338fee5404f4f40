/*
 * Declares no methods, so an implementer has nothing to provide.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface AppCalenderEventAdapterListener
{
}
