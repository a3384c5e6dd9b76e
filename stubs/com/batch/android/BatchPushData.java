// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves.
// Without the Batch backend a push carries no Batch payload, so there is no deep link.
package com.batch.android;

import android.content.Context;
import android.content.Intent;

public class BatchPushData {

    public BatchPushData(Context context, Intent intent) {
    }

    public boolean hasDeeplink() {
        return false;
    }

    public String getDeeplink() {
        return null;
    }
}
