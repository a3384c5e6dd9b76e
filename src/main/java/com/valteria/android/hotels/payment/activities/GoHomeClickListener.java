/*
 * Dialog button handler that leaves the payment finish screen. It starts the main activity as a
 * clear-top start, then finishes the screen it holds.
 */
package com.valteria.android.hotels.payment.activities;

import android.content.DialogInterface;

import com.valteria.android.main.activities.MainActivity;

class GoHomeClickListener implements DialogInterface.OnClickListener
{
	final HotelPaymentFinishVeritransActivity activity;

	GoHomeClickListener(HotelPaymentFinishVeritransActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
		MainActivity.startThisClearTopActivity(activity);
		activity.finish();
    }
}
