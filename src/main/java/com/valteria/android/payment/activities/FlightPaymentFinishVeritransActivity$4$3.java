/*
 * Dialog button handler that opens MainActivity with the back stack cleared and then finishes the
 * payment screen. It behaves the same as GoHomeFirstListener.
 */
package com.valteria.android.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

class GoHomeSecondListener implements DialogInterface.OnClickListener {
    final FlightPaymentFinishVeritransActivity activity;

    GoHomeSecondListener(FlightPaymentFinishVeritransActivity activity) {
      this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.startThisClearTopActivity(activity);
        activity.finish();
    }
}
