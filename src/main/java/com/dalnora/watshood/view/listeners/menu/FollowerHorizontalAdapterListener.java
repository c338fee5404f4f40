/*
 * Declares no methods; implementers have nothing to provide.
 */
package com.dalnora.watshood.view.listeners.menu;

public interface FollowerHorizontalAdapterListener
{
}
