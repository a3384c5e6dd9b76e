// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// serves. Crash reporting cannot be rebuilt here: logs and exceptions are accepted and dropped.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records nothing: there is no crash-reporting backend. */
    public void recordException(Throwable throwable) {
    }

    /** Records nothing: there is no crash-reporting backend. */
    public void log(String message) {
    }
}
