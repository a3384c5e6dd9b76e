// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
