package com.valteria.android.payment.activities;

import android.os.AsyncTask;

import com.valteria.android.history.dao.PaymentItemDao;

/**
 * Counts the stored payments of this order in the background (countPaymentItem); the count lands
 * in mCount.
 */
class FlightPaymentFinishKlikBCAActivity$8 extends AsyncTask<Void, Void, Long> {
    final FlightPaymentFinishKlikBCAActivity activity;

    FlightPaymentFinishKlikBCAActivity$8(FlightPaymentFinishKlikBCAActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Long doInBackground(Void... params) {
        return PaymentItemDao.count(PaymentItemDao.class, PaymentItemDao.ORDERID + " = ?", new String[]{activity.mOrderNumber});
    }

    @Override
    protected void onPostExecute(Long count) {
        activity.mCount = count;
    }
}
