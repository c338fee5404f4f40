/*
 * Callbacks for selecting or removing a user account entry and for opening the add-account dialog.
 */
package com.dalnora.watshood.view.listeners.menu;

import com.dalnora.watshood.model.User;

public interface UserAccountsAdapterListener {
    void onUserItemClicked(User user);

    void removeUser(User user);

    void openAddAccountDialog();
}
