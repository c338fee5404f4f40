/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): thrown when a
 * credential (for instance a wrong or unknown SMS code) is refused.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        // The error code is only prefixed to the message, while Firebase's class keeps it for
        // getErrorCode.
        super(errorCode + ": " + message);
    }
}
