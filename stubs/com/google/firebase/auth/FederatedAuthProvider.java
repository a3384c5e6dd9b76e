// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {

    public abstract String getProviderId();
}
