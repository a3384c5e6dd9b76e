/*
 * Turns the parameter object into JSON with the inherited gson and logs it. It then hands the JSON
 * and the url set by a subclass to the inherited train-header call, which answers the listener
 * with a PaymentTransDao.
 */
package com.valteria.apis.train.paymentatmpermata;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentAtmPermataBaseApi extends BaseApi<PaymentTransDao> {

    String url;

    public void callApi(Context context, PaymentTransParam paymentTransParam, ApiListener<PaymentTransDao> paymentMethodItemApiListener) {
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paymentTransParam));
            Log.e("json", params.toString());

            callApiWithHeaderTrain(context, this.url, params, PaymentTransDao.class, paymentMethodItemApiListener);
        } catch (JSONException e) {
            // A JSON failure goes to the listener as an error, and no request is sent.
            paymentMethodItemApiListener.onApiError(e.getMessage());
        }
    }
}
