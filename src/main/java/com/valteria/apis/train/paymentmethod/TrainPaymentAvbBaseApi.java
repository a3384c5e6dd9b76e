/*
 * Fetches payment methods by turning the parameter object into JSON with the inherited gson. It
 * sends that JSON and the url set by a subclass to the inherited train-header call, which answers
 * the listener with a PaymentMethodListItem.
 */
package com.valteria.apis.train.paymentmethod;

import android.content.Context;
import android.util.Log;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodListItem;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentAvbBaseApi extends BaseApi<PaymentMethodListItem> {

    String url;

    public void callApi(Context context, PaymentMethodParam paymentMethodParam, ApiListener<PaymentMethodListItem> paymentMethodItemApiListener) {
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paymentMethodParam));
            // Serializes the parameter a second time only for logging; the request itself uses
            // params from the line above.
            Log.e("cekParamTrain", gson.toJson(paymentMethodParam));
            callApiWithHeaderTrain(context, this.url, params, PaymentMethodListItem.class, paymentMethodItemApiListener);
        } catch (JSONException e) {
            // On a JSON failure the listener gets the error and nothing is sent.
            paymentMethodItemApiListener.onApiError(e.getMessage());
        }
    }
}
