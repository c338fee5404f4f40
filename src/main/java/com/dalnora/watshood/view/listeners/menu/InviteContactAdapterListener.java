/*
 * Declares one callback reporting a contact and whether it is now selected.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.InviteContactModel;

public interface InviteContactAdapterListener
{
    void setItemSelected(InviteContactModel inviteSmsContact, boolean isSelected);
}
