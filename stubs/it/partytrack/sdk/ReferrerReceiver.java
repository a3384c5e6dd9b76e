// Stand-in for the Partytrack SDK (it.partytrack.sdk), which no registry serves. Install
// attribution cannot be rebuilt here: the referrer broadcast is accepted and dropped.
package it.partytrack.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
