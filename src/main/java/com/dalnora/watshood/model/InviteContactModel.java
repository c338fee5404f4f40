/*
 * A plain holder for a contact's name and number plus a selection flag. It has no Gson keys and is
 * filled only through setters.
 */
package com.dalnora.watshood.model;

/**
 * A contact of the device offered for an invitation, and whether it is picked.
 */
public class InviteContactModel {

    private String contactName;
    private String contactNumber;
    /**
     * Starts false, and only setUserSelected changes it.
     */
    private boolean userSelected;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

}
