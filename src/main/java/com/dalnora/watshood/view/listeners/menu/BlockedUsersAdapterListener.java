/*
 * Declares one callback that receives the User to unblock.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.User;

public interface BlockedUsersAdapterListener
{
    void unblockUser(User user);
}
