// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
// A credential only names its provider: nothing can be signed in with it here.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
