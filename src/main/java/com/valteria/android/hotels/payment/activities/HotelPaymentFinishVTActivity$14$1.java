package com.valteria.android.hotels.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

/**
 * Confirm button of the dialog shown after a positive count. It opens the main screen with
 * clear-top and then finishes the activity.
 */
class HotelPaymentFinishVTActivity$14$1 implements DialogInterface.OnClickListener {
    final HotelPaymentFinishVTActivity$14 task;

    HotelPaymentFinishVTActivity$14$1(HotelPaymentFinishVTActivity$14 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.startThisClearTopActivity(this.task.this$0);
        this.task.this$0.finish();
    }
}
