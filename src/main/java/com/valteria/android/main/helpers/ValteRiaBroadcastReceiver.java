/*
 * Forwards every broadcast it receives to a new ReferrerReceiver from the partytrack SDK, passing
 * the same context and intent unchanged.
 */
package com.valteria.android.main.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import it.partytrack.sdk.ReferrerReceiver;

public class ValteRiaBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ReferrerReceiver partyReceiver = new ReferrerReceiver();
        partyReceiver.onReceive(context, intent);
    }
}
