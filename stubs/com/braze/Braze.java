// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// Engagement tracking cannot be rebuilt here: custom events are accepted and dropped; the current
// user is kept in memory (anonymous until changeUser is called).
package com.braze;

import com.braze.models.outgoing.BrazeProperties;

public class Braze {

    private BrazeUser currentUser = new BrazeUser(null);

    protected Braze() {
    }

    public synchronized BrazeUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void changeUser(String userId) {
        if (userId != null && !userId.isEmpty() && !userId.equals(currentUser.getUserId())) {
            currentUser = new BrazeUser(userId);
        }
    }

    /** Accepted and dropped: there is no Braze backend. */
    public void logCustomEvent(String eventName) {
    }

    /** Accepted and dropped: there is no Braze backend. */
    public void logCustomEvent(String eventName, BrazeProperties properties) {
    }
}
