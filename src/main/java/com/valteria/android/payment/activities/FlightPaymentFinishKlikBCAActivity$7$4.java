package com.valteria.android.payment.activities;

import android.content.DialogInterface;

/**
 * Cancel choice: only dismisses the dialog, and the activity stays open.
 */
class FlightPaymentFinishKlikBCAActivity$7$4 implements DialogInterface.OnClickListener {
    final FlightPaymentFinishKlikBCAActivity$7 task;

    FlightPaymentFinishKlikBCAActivity$7$4(FlightPaymentFinishKlikBCAActivity$7 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
