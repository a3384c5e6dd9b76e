package com.valteria.android.payment.activities;

import android.content.DialogInterface;

/**
 * Cancel button of the loading task's dialog. It only closes the dialog, so the screen stays.
 */
class FlightPaymentFinishATMActivity$9$2
    implements DialogInterface.OnClickListener {

    final FlightPaymentFinishATMActivity$9 loadingTask;

    FlightPaymentFinishATMActivity$9$2(FlightPaymentFinishATMActivity$9 loadingTask) {
        this.loadingTask = loadingTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
