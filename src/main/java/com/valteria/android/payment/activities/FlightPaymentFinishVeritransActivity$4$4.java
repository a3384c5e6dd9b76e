/*
 * Dialog button handler that closes the dialog and leaves the payment screen open. It behaves the
 * same as DismissFirstListener.
 */
package com.valteria.android.payment.activities;

import android.content.DialogInterface;

class DismissSecondListener implements DialogInterface.OnClickListener {
    final FlightPaymentFinishVeritransActivity activity;

    DismissSecondListener(FlightPaymentFinishVeritransActivity activity) {
      this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
