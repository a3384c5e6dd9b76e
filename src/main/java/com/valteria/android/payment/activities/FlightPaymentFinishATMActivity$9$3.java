package com.valteria.android.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

/**
 * Go-home button of the loading task's dialog. Opens MainActivity with the top cleared and closes
 * this activity.
 */
class FlightPaymentFinishATMActivity$9$3 implements DialogInterface.OnClickListener {

    final FlightPaymentFinishATMActivity$9 loadingTask;

    FlightPaymentFinishATMActivity$9$3(FlightPaymentFinishATMActivity$9 loadingTask) {
        this.loadingTask = loadingTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.startThisClearTopActivity(loadingTask.this$0);
        loadingTask.this$0.finish();
    }
}
