/*
 * Sends a payment request: callApi serializes the PaymentVitiParam with gson, parses the result
 * into a JSONObject, and passes it with url to callApiWithHeaderTrain.
 */
package com.valteria.apis.train.paymentvititrans;

import android.content.Context;

import com.valteria.apis.BaseApi;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymentvititrans.dao.PaymentVitiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainPaymentVititransBaseApi extends BaseApi<PaymentTransDao> {

    /**
     * Null until a subclass constructor assigns the endpoint.
     */
    String url;

    public void callApi(Context context, PaymentVitiParam paymentVitiParam, ApiListener<PaymentTransDao> apiListener) {
        try {
            JSONObject param = new JSONObject(gson.toJson(paymentVitiParam));

            callApiWithHeaderTrain(context, url, param, PaymentTransDao.class, apiListener);
        } catch (JSONException e) {
            // A JSONException is reported through onApiError, and no request is made.
            apiListener.onApiError(e.getMessage());
        }
    }
}
