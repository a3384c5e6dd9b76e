package com.valteria.android.payment.activities;

import android.content.DialogInterface;

/**
 * The stay choice of that dialog. It only closes the dialog and leaves the activity open.
 */
class FlightPaymentFinishSwalayanActivity$5$2 implements DialogInterface.OnClickListener {
    final FlightPaymentFinishSwalayanActivity$5 task;

    FlightPaymentFinishSwalayanActivity$5$2(FlightPaymentFinishSwalayanActivity$5 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
