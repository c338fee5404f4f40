/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here). Sign-in with a
 * phone credential is checked against the codes that were sent; this stand-in sends none (see
 * PhoneAuthProvider), so every credential is refused as invalid and no user is ever signed in.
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
        // No verification id was ever issued here, so no code can match one.
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                "The verification id " + credential.getVerificationId() + " was not issued for any code"));
    }

    /** No sign-in ever succeeds here, so there is no session to end. */
    public void signOut() {
    }
}
