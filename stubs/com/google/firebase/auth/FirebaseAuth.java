// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
// Sign-in cannot be rebuilt here. Only a custom token that the app's own account server (the
// stand-in server) minted for a member, "standin-custom-<member id>-<nonce>", signs that member in
// (uid = member id) until signOut; every other sign-in attempt fails through the task's failure
// path with a FirebaseAuthException.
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

    private static final String CUSTOM_TOKEN = "standin-custom-";

    private FirebaseUser currentUser;

    /** The member signed in with a custom token, else null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable();
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        int end = token == null ? -1 : token.lastIndexOf('-');
        if (end <= CUSTOM_TOKEN.length() || !token.startsWith(CUSTOM_TOKEN)) {
            return unavailable();
        }
        FirebaseUser user = new TokenUser(token.substring(CUSTOM_TOKEN.length(), end));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    /** A member signed in with a custom token: not anonymous, no provider data of its own. */
    private static final class TokenUser extends FirebaseUser {
        private final String uid;

        TokenUser(String uid) {
            this.uid = uid;
        }

        @Override
        public boolean isAnonymous() {
            return false;
        }

        @Override
        public java.util.List<? extends UserInfo> getProviderData() {
            return java.util.Collections.emptyList();
        }

        @Override
        public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
            return Tasks.forResult(new GetTokenResult(CUSTOM_TOKEN + uid));
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return "custom";
        }

        @Override
        public String getEmail() {
            return null;
        }

        @Override
        public String getDisplayName() {
            return null;
        }
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return unavailable();
    }

    static Task<AuthResult> unavailable() {
        return Tasks.forException(new FirebaseAuthException("ERROR_INTERNAL_ERROR",
                "Firebase sign-in is not available in this build"));
    }
}
