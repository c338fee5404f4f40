/* Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): a sign-in result. */
package com.google.firebase.auth;

public interface AuthResult {
    /**
     * Only getUser is declared here, while Firebase's AuthResult also has getCredential and
     * getAdditionalUserInfo.
     */
    FirebaseUser getUser();
}
