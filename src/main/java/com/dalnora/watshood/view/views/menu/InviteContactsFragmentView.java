package com.dalnora.watshood.view.views.menu;

import android.content.Context;

import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;

/**
 <h1>InviteContactsFragmentView Interface</h1>
 <p>
 This interface provide logic to invite contact items using sms.
 </p>
 **/
public interface InviteContactsFragmentView {
    Context getViewContext();
    void setupInviteContactsAdapter(InviteContactsAdapter inviteContactsAdapter);
    void showErrorText(String s);
    void showProgressBar();
    void hideProgressBar();
    /**
     * All numbers come in one string, in a format the SMS sender must accept.
     */
    void sendSmsToInviteContacts(String phoneNumbers);
    void showSuccessText(String s);
}
