// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

public interface UserInfo {

    String getUid();

    String getProviderId();

    String getEmail();

    String getDisplayName();
}
