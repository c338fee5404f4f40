/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here). Sign-in with a
 * phone credential is checked against the codes PhoneAuthProvider issued: the code issued for the
 * credential's verification id signs in; any other code, or an unknown id, is refused as invalid.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String issued = PhoneAuthProvider.ISSUED_CODES.get(credential.getVerificationId());
        if (issued == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification id " + credential.getVerificationId() + " was not issued for any code"));
        }
        if (!issued.equals(credential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS code is not the one sent for " + credential.getVerificationId()));
        }
        // The returned task is already complete, and its user carries no data. Firebase completes
        // it after a network call and makes that user the current one.
        FirebaseUser user = new FirebaseUser() {
        };
        return Tasks.forResult(() -> user);
    }

    /** The signed-in user is only handed back with the sign-in's result, so there is no session to end. */
    public void signOut() {
    }
}
