/*
 * Dialog button handler that only closes the dialog, so the user stays on the payment screen.
 */
package com.valteria.android.payment.activities;

import android.content.DialogInterface;

class DismissFirstListener implements DialogInterface.OnClickListener {
    final FlightPaymentFinishVeritransActivity activity;

    DismissFirstListener(FlightPaymentFinishVeritransActivity activity) {
      this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
