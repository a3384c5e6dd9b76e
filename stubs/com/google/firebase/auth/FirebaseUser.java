// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
// The stand-in's only instances are members signed in with a custom token (FirebaseAuth); the type
// carries the members that callers use.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {

    public abstract boolean isAnonymous();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.unavailable();
    }

    public Task<AuthResult> startActivityForLinkWithProvider(Activity activity, FederatedAuthProvider provider) {
        return FirebaseAuth.unavailable();
    }
}
