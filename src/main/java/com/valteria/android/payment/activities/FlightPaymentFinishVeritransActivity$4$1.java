/*
 * Dialog button handler that opens MainActivity with the back stack cleared above it, then
 * finishes the payment screen so the user cannot return to it.
 */
package com.valteria.android.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

class GoHomeFirstListener implements DialogInterface.OnClickListener {
    final FlightPaymentFinishVeritransActivity activity;

    GoHomeFirstListener(FlightPaymentFinishVeritransActivity activity) {
      this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // The main screen has to start before finish runs, otherwise the task can be left with no
        // visible screen.
        MainActivity.startThisClearTopActivity(activity);
        activity.finish();
    }
}
