/*
 * The task works on fields it shares with the activity. The progress dialog is shown before the
 * query and dismissed after it. The count of PaymentItemDao rows whose ORDERID equals mOrderNumber
 * is taken off the main thread. The result is handled back on the main thread.
 */
package com.valteria.android.payment.activities;

import android.os.AsyncTask;

import com.valteria.android.R;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.history.activity.HistoryPayActivity;
import com.valteria.android.history.dao.PaymentItemDao;

/**
 * Recounts the stored payments of this order behind the progress dialog (countPaymentItemLoading).
 * None kept offers to go home; otherwise the payment list opens.
 */
class FlightPaymentFinishKlikBCAActivity$7 extends AsyncTask<Void, Void, Long> {
    final FlightPaymentFinishKlikBCAActivity activity;

    FlightPaymentFinishKlikBCAActivity$7(FlightPaymentFinishKlikBCAActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog.setMessage("Loading.. Please wait...");
        activity.progressDialog.show();
    }

    @Override
    protected Long doInBackground(Void... params) {
        // The order number is passed as a bound argument for the placeholder rather than joined
        // into the query text.
        return PaymentItemDao.count(PaymentItemDao.class, PaymentItemDao.ORDERID + " = ?", new String[]{activity.mOrderNumber});
    }

    @Override
    protected void onPostExecute(Long count) {
        activity.progressDialog.dismiss();
        // The count is stored in mCount before branching, so the activity holds the latest value
        // whichever path follows.
        activity.mCount = count;
        if (count == 0) {
            // Both dialog listeners are built with this task.
            AlertDialogHelpers.showDialogClose(activity.getResources().getString(R.string.go_to_home), activity,
                    new FlightPaymentFinishKlikBCAActivity$7$1(this), new FlightPaymentFinishKlikBCAActivity$7$2(this));
        } else {
            HistoryPayActivity.startThisActivity(activity);
        }
    }
}
