package com.valteria.android.hotels.payment.activities;

import android.content.DialogInterface;

/**
 * Cancel button of the same dialog. It only dismisses it, keeping the user on this screen.
 */
class HotelPaymentFinishVTActivity$14$2 implements DialogInterface.OnClickListener {
    final HotelPaymentFinishVTActivity$14 task;

    HotelPaymentFinishVTActivity$14$2(HotelPaymentFinishVTActivity$14 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
