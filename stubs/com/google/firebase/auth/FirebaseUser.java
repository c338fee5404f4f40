/* Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): a signed-in user. */
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
