/*
 * Builds the list of phone contacts the user can invite and hands the chosen numbers to the view
 * as one SMS recipient string. loadContacts reads the device contacts on an IO thread into
 * phoneContactList. loadInvitationContacts then posts all those numbers to the backend and keeps,
 * in originalInviteContactModels, the contacts whose numbers come back, sorted by name.
 * showInviteContactModels is the filtered copy bound to the adapter: searchNewItems and
 * refreshSearchList refill it from the original list, and setItemSelected marks picks by number.
 * init must run before loadContacts, because both load steps call the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.InviteContactModel;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.InviteContactsAdapter;
import com.dalnora.watshood.view.listeners.menu.InviteContactAdapterListener;
import com.dalnora.watshood.view.views.menu.InviteContactsFragmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InviteContactsFragmentPresenter implements InviteContactAdapterListener {

    @Inject
    InviteContactsAdapter inviteContactsAdapter;
    @Inject
    BackendAPIProvider backendAPIProvider;
    @Inject
    UserLoginManager loginManager;
    @Inject
    StringUtils stringUtils;

    private InviteContactsFragmentView view;

    /**
     * The three lists share InviteContactModel objects. phoneContactList holds every number read
     * from the device, originalInviteContactModels the subset the backend returned, and
     * showInviteContactModels the current search result drawn from that subset. None of them is
     * reassigned after construction, so the list passed to setcontactList stays the one the
     * presenter refills.
     */
    ArrayList<InviteContactModel> originalInviteContactModels, showInviteContactModels, phoneContactList;

    public InviteContactsFragmentPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        originalInviteContactModels = new ArrayList<>();
        showInviteContactModels = new ArrayList<>();
        phoneContactList = new ArrayList<>();
    }


    public void init(InviteContactsFragmentView view) {
        this.view = view;
        initializeInviteContactAdapter();
    }

    /**
     * Keeps each contact whose name or number contains the query, ignoring case. An empty query
     * matches every contact, because every string contains the empty string. For example, the
     * query "55" keeps a contact numbered "+1 555 0100".
     */
    public void searchNewItems(String query) {
        showInviteContactModels.clear();
        for (InviteContactModel searchModel : originalInviteContactModels) {
            if (searchModel.getContactName().toLowerCase().contains(query.toLowerCase()) ||
                    searchModel.getContactNumber().toLowerCase().contains(query.toLowerCase())) {
                showInviteContactModels.add(searchModel);
            }
        }
        inviteContactsAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the whole invitable list again by copying every entry of originalInviteContactModels
     * back into the displayed list.
     */
    public void refreshSearchList() {
        showInviteContactModels.clear();
        for (InviteContactModel searchModel : originalInviteContactModels) {
            showInviteContactModels.add(searchModel);
        }
        inviteContactsAdapter.notifyDataSetChanged();
    }


    /**
     * The progress bar stays visible until a branch hides it. With no phone numbers found it is
     * hidden here; otherwise loadInvitationContacts takes over and hides it when the backend
     * answers. A failure while reading contacts hides it without an error message.
     */
    public void loadContacts() {
        view.showProgressBar();
        getContactList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (phoneContactList.size() > 0) {
                        loadInvitationContacts();
                    } else {
                        view.hideProgressBar();
                    }
                }, throwable -> view.hideProgressBar());
    }

    /**
     * Registers this presenter as the adapter's listener so row selections reach setItemSelected,
     * and binds the displayed list before the view receives the adapter.
     */
    private void initializeInviteContactAdapter() {
        inviteContactsAdapter.setListener(this);
        inviteContactsAdapter.setcontactList(showInviteContactModels);
        view.setupInviteContactsAdapter(inviteContactsAdapter);
    }

    /**
     * Matches each number the backend returned against phone contacts with stringUtils.isEqual and
     * adds only the first match, so a number stored on two contacts yields one entry. A null list
     * leaves the existing entries untouched. The final sort orders entries by display name,
     * ignoring case.
     */
    private void setupInvitationContacts(List<String> contactList) {
        if (contactList == null) {
            return;
        }
        for (String contact : contactList) {
            for (InviteContactModel contactModel : phoneContactList) {
                if (stringUtils.isEqual(contact, contactModel.getContactNumber())) {
                    originalInviteContactModels.add(contactModel);
                    break;
                }
            }
        }

        Collections.sort(originalInviteContactModels, (contactModel, t1) -> contactModel.getContactName().compareToIgnoreCase(t1.getContactName()));
    }

    private void loadInvitationContacts() {
        User user = loginManager.getUserProfile();
        view.showProgressBar();
        // Sends every device number as one comma-joined string. phoneContactList is non-empty here
        // because loadContacts checks its size first, and getSelectedUserString needs at least one
        // entry.
        backendAPIProvider.getBackendApi()
                .getInvitationContact(user.getId(), user.getKey(), getSelectedUserString(phoneContactList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(contactResponse -> {
            // On success the matches are added and copied into the displayed list. On a backend
            // failure the message is shown and the lists stay as they were. Either way the
            // progress bar is hidden.
            if (contactResponse.isSuccess()) {
                setupInvitationContacts(contactResponse.getUserData());
                refreshSearchList();
            } else {
                view.showErrorText(contactResponse.getMessage());
            }
            view.hideProgressBar();
        }, throwable -> {
            view.showErrorText(throwable.getLocalizedMessage());
            view.hideProgressBar();
        });
    }


    /**
     * Checks the full original list rather than the filtered one, so contacts picked before a
     * search narrowed the view still count and are sent.
     */
    public void inviteContacts() {
        if (isUserSelected()) {
            view.sendSmsToInviteContacts(getSelectedUserString(getSelectedContacts()));
        } else {
            view.showErrorText("No user selected");
        }
    }

    /**
     * Joins the contact numbers into one comma-separated string.
     */
    private String getSelectedUserString(List<InviteContactModel> selectedUsers) {
        // Reserves one character per entry for the commas, plus each number's length. For the
        // numbers "123" and "45" the capacity is 2 + 5 = 7, and the builder ends up holding
        // ",123,45", exactly 7 characters.
        int capacity = 1 * selectedUsers.size();
        for (InviteContactModel emails : selectedUsers) {
            capacity += emails.getContactNumber().length();
        }

        StringBuilder stringBuilder = new StringBuilder(capacity);
        for (InviteContactModel emails : selectedUsers) {
            stringBuilder.append(",").append(emails.getContactNumber());
        }
        // Dropping the first character removes the leading comma, giving "123,45" in that example.
        // The list must hold at least one entry for index 1 to exist.
        return stringBuilder.substring(1);
    }

    /**
     * Runs as an Observable so the content resolver queries can be moved off the main thread. It
     * walks every contact, and for each one flagged as having a phone number it queries the phone
     * table by contact id. It adds one InviteContactModel per number, so a contact with two
     * numbers appears twice under the same name.
     */
    private Observable<String> getContactList() {
        return Observable.create(emitter -> {
            try {
                ContentResolver cr = view.getViewContext().getContentResolver();
                Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                if ((cur != null ? cur.getCount() : 0) > 0) {
                    while (cur != null && cur.moveToNext()) {
                        String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                            Cursor pCur = cr.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    new String[]{id}, null);
                            while (pCur.moveToNext()) {
                                String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                InviteContactModel contactModel = new InviteContactModel();
                                contactModel.setContactName(name);
                                contactModel.setContactNumber(phoneNo);
                                phoneContactList.add(contactModel);
                            }
                            pCur.close();
                        }
                    }
                }
                if (cur != null) {
                    cur.close();
                }
                // The emitted string only signals completion; the subscriber in loadContacts
                // ignores it and reads phoneContactList instead.
                emitter.onNext("success");
                emitter.onComplete();
            } catch (Exception ex) {
                // Any exception from the queries goes to onError instead of being thrown, which
                // reaches the error handler in loadContacts.
                emitter.onError(ex);
            }
        });
    }

    /**
     * Sets the flag on every entry in both lists whose number equals the selected one, so entries
     * sharing a number toggle together, then redraws the rows.
     */
    @Override
    public void setItemSelected(InviteContactModel inviteContactModel, boolean isSelected) {
        for (InviteContactModel contactModel : originalInviteContactModels) {
            if (stringUtils.isEqual(inviteContactModel.getContactNumber(), contactModel.getContactNumber())){
                contactModel.setUserSelected(isSelected);
            }
        }
        for (InviteContactModel contactModel : showInviteContactModels) {
            if (stringUtils.isEqual(inviteContactModel.getContactNumber(), contactModel.getContactNumber())){
                contactModel.setUserSelected(isSelected);
            }
        }

        inviteContactsAdapter.notifyDataSetChanged();
    }


    /**
     * Stops at the first selected contact in the unfiltered list.
     */
    private boolean isUserSelected() {
        boolean isContactSelected = false;
        for (InviteContactModel contactModel : originalInviteContactModels) {
            if (contactModel.isUserSelected()) {
                isContactSelected = true;
                break;
            }
        }
        return isContactSelected;
    }

    /**
     * Collects selected contacts from the unfiltered list in its name-sorted order, which becomes
     * the order of the numbers in the SMS string.
     */
    private List<InviteContactModel> getSelectedContacts() {
        List<InviteContactModel> contactModels = new ArrayList<>();
        for (InviteContactModel selectedContacts : originalInviteContactModels) {
            if (selectedContacts.isUserSelected()){
                contactModels.add(selectedContacts);
            }
        }
        return contactModels;
    }

}
