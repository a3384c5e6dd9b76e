/*
 * Dialog button handler that closes whichever dialog it was clicked in.
 */
package com.valteria.android.hotels.payment.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
