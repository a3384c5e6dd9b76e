// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// No Braze push can arrive without the Braze backend: every message is left to the app (false).
package com.braze.push;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class BrazeFirebaseMessagingService extends FirebaseMessagingService {

    /** Returns whether Braze handled the message: never, here. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
