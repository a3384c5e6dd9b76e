// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics-impl), which no registry serves.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Accepted and dropped: there is no analytics backend. */
    public void send(Map<String, String> params) {
    }
}
