// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves.
// Push cannot be rebuilt here: a push intent that reaches the app is displayed, it carries no
// Batch data to copy, and display reports go nowhere.
package com.batch.android;

import android.content.Context;
import android.content.Intent;

public final class Batch {

    private Batch() {
    }

    public static final class Push {

        private Push() {
        }

        public static boolean shouldDisplayPush(Context context, Intent intent) {
            return true;
        }

        public static void appendBatchData(Intent pushIntent, Intent target) {
        }

        public static void onNotificationDisplayed(Context context, Intent intent) {
        }
    }
}
