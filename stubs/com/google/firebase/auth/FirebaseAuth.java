// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
// Sign-in cannot be rebuilt here: nobody is ever signed in, so the current user is always null,
// and every sign-in attempt fails through the task's failure path with a FirebaseAuthException.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Always null: the stand-in signs nobody in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Nothing to clear: nobody is signed in. */
    public void signOut() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable();
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return unavailable();
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return unavailable();
    }

    static Task<AuthResult> unavailable() {
        return Tasks.forException(new FirebaseAuthException("ERROR_INTERNAL_ERROR",
                "Firebase sign-in is not available in this build"));
    }
}
