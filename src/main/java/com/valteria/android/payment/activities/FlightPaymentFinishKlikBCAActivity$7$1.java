/*
 * Dialog button handler tied to the $7 task. It opens the main screen with the back stack cleared,
 * then finishes the payment activity that the task holds.
 */
package com.valteria.android.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

class FlightPaymentFinishKlikBCAActivity$7$1 implements DialogInterface.OnClickListener {
    final FlightPaymentFinishKlikBCAActivity$7 task;

    FlightPaymentFinishKlikBCAActivity$7$1(FlightPaymentFinishKlikBCAActivity$7 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.startThisClearTopActivity(task.activity);
        task.activity.finish();
    }

}
