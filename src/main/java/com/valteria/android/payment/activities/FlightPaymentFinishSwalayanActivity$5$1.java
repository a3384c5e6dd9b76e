package com.valteria.android.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

/**
 * The go-home choice of the dialog shown by the count task. It opens MainActivity with the stack
 * above it cleared, then finishes this screen.
 */
class FlightPaymentFinishSwalayanActivity$5$1 implements DialogInterface.OnClickListener {
    final FlightPaymentFinishSwalayanActivity$5 task;

    FlightPaymentFinishSwalayanActivity$5$1(FlightPaymentFinishSwalayanActivity$5 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.startThisClearTopActivity(this.task.this$0);
        this.task.this$0.finish();
    }
}
