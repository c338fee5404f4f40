/*
 * A read-only contacts ContentProvider for Robolectric, fed from the static ROWS list. Tests fill
 * ROWS with add() and register the class under ContactsContract.AUTHORITY, so the app's
 * ContentResolver queries reach query(). query() answers a phone-number query with one row per
 * matching number and any other URI with one row per distinct contact id. ROWS is static and
 * outlives a test, so each test must clear it before adding rows.
 */
package com.dalnora.watshood.jobs.menu;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's address book for the tests: a contacts provider under ContactsContract.AUTHORITY that
 * answers the two queries the invite screen makes (contacts, and the phone rows of one contact).
 */
public class DeviceContacts extends ContentProvider {

    /** {contact id, display name, number}; a contact may have several rows. */
    static final List<String[]> ROWS = new ArrayList<>();

    /**
     * Appends one address-book row; calling again with the same id adds a second number to that
     * contact. A null number means the contact has no phone.
     */
    static void add(String id, String name, String number) {
        ROWS.add(new String[]{id, name, number});
    }

    /**
     * Returning true marks the provider as loaded so the resolver routes queries to it.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Picks the cursor by URI prefix, so Phone.CONTENT_URI and any path under it get phone rows.
     * Every other URI, including Contacts.CONTENT_URI, gets the contact list. projection,
     * selection and sortOrder are ignored.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            MatrixCursor phones = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] row : ROWS) {
                // Rows without a number never appear here. Only selectionArgs[0] is read, as a
                // contact id; with null args every number of every contact is returned. For
                // example, args {"2"} give one row, ("2", "555-010-2222").
                if (row[2] != null && (selectionArgs == null || row[0].equals(selectionArgs[0]))) {
                    phones.addRow(new Object[]{row[0], row[2]});
                }
            }
            return phones;
        }
        // Each contact row carries _ID, DISPLAY_NAME and HAS_PHONE_NUMBER, in ROWS order.
        MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        List<String> seen = new ArrayList<>();
        for (String[] row : ROWS) {
            // Only the first row of each id is listed, so a contact with several numbers shows
            // once, with that first row's name.
            if (!seen.contains(row[0])) {
                seen.add(row[0]);
                // HAS_PHONE_NUMBER comes from the first row of the id only: 0 when its number is
                // null (as for "Erin" in the invite test), otherwise 1.
                contacts.addRow(new Object[]{row[0], row[1], row[2] == null ? 0 : 1});
            }
        }
        return contacts;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Insert, delete and update all throw UnsupportedOperationException, so any write by the app
     * fails the test instead of silently changing ROWS.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
