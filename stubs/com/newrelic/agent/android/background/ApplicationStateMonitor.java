// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which no registry serves.
// Counts started activities, as the agent does to tell foreground from background; nothing is
// reported anywhere.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {

    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private int activityCount;

    private ApplicationStateMonitor() {
    }

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        activityCount++;
    }

    public synchronized void activityStopped() {
        if (activityCount > 0) {
            activityCount--;
        }
    }

    public synchronized boolean isInForeground() {
        return activityCount > 0;
    }
}
